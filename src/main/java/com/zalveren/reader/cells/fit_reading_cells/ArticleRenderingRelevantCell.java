/*
 * Renders one related article: setDataItem reads a RelatedArticleDataItem that pairs the article
 * with its magazine. It loads the square cover through ImageLoader, rebuilds the description with
 * ArticleDescriptionView and writes a line made of the magazine name and issue. Title and gap
 * colours follow the night-mode flag. A tap calls no listener. Instead it posts a
 * GoToFragmentEvent on the default EventBus that targets the article screen with the magazine's
 * bid and the article id, so whichever subscriber handles that event opens it.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelatedArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

/**
 * Relevant Articles
 */
public class ArticleRenderingRelevantCell extends ArticleRenderingBaseCell {

    private final ImageView mArticleCover;
    private final ImageView mHasMedia;
    private final TextView mMagazineTitle;
    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;
    private final View mGap;
    private final KonoLibraryManager mKonoLibraryManager;

    public ArticleRenderingRelevantCell(View itemView, Activity activity,
                                        KonoLibraryManager konoLibraryManager) {
        super(itemView, activity);
        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mMagazineTitle = itemView.findViewById(R.id.magazine_title);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mGap = itemView.findViewById(R.id.gap);

        mKonoLibraryManager = konoLibraryManager;
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float fontScale, boolean isNightMode) {
        // Any data item of another type throws ClassCastException here.
        final RelatedArticleDataItem articleDataItem = (RelatedArticleDataItem)dataItem;
        // The badge is visible for audio, video or both, and GONE otherwise so it takes no space.
        mHasMedia.setVisibility(articleDataItem.article.has_audio || articleDataItem.article.has_video ? View.VISIBLE : View.GONE);
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoLibraryManager.getArticleCoverPath(articleDataItem.article.article_id, ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        // Emptied first so a rebind shows only this article's description, not ones added before.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, articleDataItem.article));

        // set title
        mArticleTitle.setText(articleDataItem.article.title);
        mArticleTitle.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity,
                isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));
        mGap.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);

        // set magazine name and issue
        final String magazineText = articleDataItem.magazine.name + " " + articleDataItem.magazine.issue;
        mMagazineTitle .setText(magazineText);

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Captures the item from the latest bind, since each bind replaces the listener.
                // The third argument is the fixed string article.related.
                GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(articleDataItem.magazine.bid, articleDataItem.article.article_id, "article.related");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
            }
        });
    }
}
