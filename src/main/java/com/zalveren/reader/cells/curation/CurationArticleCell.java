/*
 * Binds a recommended article and its magazine into a card of fixed width. The constructor sizes
 * the card, the cover and a half-height blur overlay once, from the width and ratio it is given,
 * and picks the cover crop type from that ratio. setDataItem then fills the plan tag, the titles
 * and both images, and replaces the click listener. A click posts an article navigation event on
 * the default EventBus. It then logs the open with the channel, the source and the membership
 * manager's VIP event.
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

public class CurationArticleCell extends CurationBaseCell {

    private static final String TAG = CurationArticleCell.class.getSimpleName();

    private final CardView mCardView;
    private final ImageView mArticleCover;
    private final TextView mArticleTag;
    private final TextView mArticleTitle;
    private final ImageView mMagCover;
    private final TextView mMagTitle;
    private final TextView mMagInfo;
    private final KonoMembershipManager mKonoMembershipManager;
    /**
     * Set once in the constructor and used by every later bind to choose which crop of the
     * article's main image to load.
     */
    private ArticleCover.TYPE mCoverType;

    public CurationArticleCell(View itemView, Activity activity,
                               KonoMembershipManager konoMembershipManager,
                               int cardWidth, float heightRatio) {
        super(itemView, activity);

        mCardView = itemView.findViewById(R.id.card_view);
        mArticleCover = itemView.findViewById(R.id.article_cover);
        mArticleTag = itemView.findViewById(R.id.article_tag);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mMagCover = itemView.findViewById(R.id.mag_cover);
        mMagTitle = itemView.findViewById(R.id.mag_title);
        mMagInfo = itemView.findViewById(R.id.mag_info);

        View articleBlur = itemView.findViewById(R.id.article_blur);

        mKonoMembershipManager = konoMembershipManager;
        mCardView.getLayoutParams().width = cardWidth;
        // A 300 px card with ratio 1.5 gets a 450 px cover.
        mArticleCover.getLayoutParams().height = (int) (cardWidth * heightRatio);
        // The blur overlay is half the cover height, so a 450 px cover gets a 225 px overlay;
        // integer division drops an odd pixel.
        articleBlur.getLayoutParams().height = mArticleCover.getLayoutParams().height / 2;

        // This is an exact float comparison: only a ratio of precisely 1F selects SQUARE, so
        // 0.999F falls through to CURATION.
        mCoverType = (heightRatio == 1F) ? ArticleCover.TYPE.SQUARE : ArticleCover.TYPE.CURATION;

        // State list animators exist only from API 21 on, so older devices keep a card with no
        // press animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(mActivity, R.animator.raise_animator));
        }
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, final String source) {
        // The cast relies on the adapter sending only RecommendArticle data to this cell; any
        // other type throws ClassCastException.
        final RecommendArticle recommendArticle = (RecommendArticle) dataItem.getData();

        // Plan type 0 is shown as free. Every other value, including unexpected ones, is shown as
        // VIP.
        if (recommendArticle.article.plan_type == 0) {
            mArticleTag.setText(R.string.free);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_blue));
        } else {
            mArticleTag.setText(R.string.vip);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_yellow));
        }

        mArticleTitle.setText(recommendArticle.article.title);
        mMagTitle.setText(recommendArticle.magazine.name);
        mMagInfo.setText(recommendArticle.magazine.issue);

        // The article cover uses the crop type fixed at construction, while the magazine cover
        // always uses the small cover URL.
        setCover(recommendArticle.article.main_image.getCoverPath(mCoverType), mArticleCover);
        setCover(recommendArticle.magazine.covers.small.url, mMagCover);

        // The listener is replaced on every bind, so a recycled card opens the article it
        // currently shows and not an earlier one.
        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(recommendArticle, "curation");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));
                // The analytics call runs after the navigation event is posted and reads the VIP
                // event at click time, not at bind time.
                AmplitudeEventLogger.openCurationPostArticle(channel, recommendArticle, source, mKonoMembershipManager.getVipEvent());

            }
        });
    }

    /**
     * Loads url into imageView through the shared ImageLoader, with the cover-border placeholder
     * shown until the image arrives; used for both the article cover and the magazine cover.
     */
    private void setCover(String url, ImageView imageView) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(imageView)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);
    }

}
