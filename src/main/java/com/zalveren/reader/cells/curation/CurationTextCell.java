/*
 * Shows a recommended article as a text card with a plan tag, title, intro, magazine name and
 * issue, and a square cover. Each bind asks the recently-read manager whether the article was
 * read, and greys the title when it was. A click posts an article navigation event. Channel id 0
 * uses a different source string and a different analytics call from every other channel.
 */
package com.zalveren.reader.cells.curation;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class CurationTextCell extends CurationBaseCell {

    private static final String TAG = CurationTextCell.class.getSimpleName();

    private final CardView mCardView;
    private final TextView mArticleTag;
    private final TextView mArticleTitle;
    private final TextView mMagInfo;
    private final TextView mArticleDescription;
    private final ImageView mArticleCover;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;

    public CurationTextCell(View itemView, Activity activity,
                            KonoMembershipManager konoMembershipManager,
                            RecentlyReadManager recentlyReadManager) {
        super(itemView, activity);

        mCardView = itemView.findViewById(R.id.card_view);
        mArticleTag = itemView.findViewById(R.id.article_tag);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mMagInfo = itemView.findViewById(R.id.mag_info);
        mArticleDescription = itemView.findViewById(R.id.article_description);
        mArticleCover = itemView.findViewById(R.id.article_cover);

        mKonoMembershipManager = konoMembershipManager;
        mRecentlyReadManager = recentlyReadManager;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(mActivity, R.animator.raise_animator));
        }
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, final String source) {
        // The cast relies on the adapter sending only RecommendArticle data here; any other type
        // throws ClassCastException.
        final RecommendArticle recommendArticle = (RecommendArticle) dataItem.getData();

        // Plan type 0 is shown as free and any other value as VIP, with colors that differ from
        // the article cell.
        if (recommendArticle.article.plan_type == 0) {
            mArticleTag.setText(R.string.free);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_green));
        } else {
            mArticleTag.setText(R.string.vip);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_dark_yellow));
        }

        mArticleTitle.setText(recommendArticle.article.title);
        mArticleDescription.setText(recommendArticle.article.intro);
        // The title color changes only when the observable emits a value. Completion and errors
        // are ignored, so in those cases the color stays as it was.
        checkArticleIsRead(recommendArticle.article.article_id);

        // Name and issue are joined by a bar, so name "A" and issue "B" give "A|B".
        String magazine = recommendArticle.magazine.name + "|" + recommendArticle.magazine.issue;

        mMagInfo.setText(magazine);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(recommendArticle.article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Channel id 0 tags the navigation with its own source and logs through
                // openRecommendArticle without the channel, source or VIP event. Every other
                // channel behaves like the article cell.
                if (channel.id == 0) {
                    GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(recommendArticle, "curation.recommend_article");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));

                    AmplitudeEventLogger.openRecommendArticle(recommendArticle);
                } else {
                    GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(recommendArticle, "curation");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));
                    AmplitudeEventLogger.openCurationPostArticle(channel, recommendArticle, source, mKonoMembershipManager.getVipEvent());
                }
            }
        });
    }

    /**
     * Colors the title by read state: the disabled title color when the manager reports the
     * article as read, and the normal title color otherwise.
     */
    private void checkArticleIsRead(String articleId) {
        mRecentlyReadManager.checkArticleIsRead(articleId)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean isRead) {
                        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity, isRead ? R.color.curation_title_disabled : R.color.curation_title));
                    }
                });
    }

}
