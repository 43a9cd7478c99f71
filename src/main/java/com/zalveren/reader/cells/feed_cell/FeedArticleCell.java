/*
 * Binds a feed article to a recycled list row: a cover image sized from the given width, the
 * title, the magazine name and issue, a media badge, a description subview and an optional social
 * count. All shown data comes from the item cast to FeedArticle, and the library manager builds
 * the cover URL from the article id. Taps never navigate directly. The count label and the article
 * content area each post a GoToFragmentEvent on the default EventBus, and navigation is left to
 * whatever subscribes. FeedArticleSocialCell reuses this binding and adds its own fields.
 */
package com.zalveren.reader.cells.feed_cell;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.feed.FeedArticle;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class FeedArticleCell extends RecyclerView.ViewHolder implements FeedCellInterface {
    private final ImageView mMainImage;
    private final TextView mTree;
    private final TextView mTitle;
    private final TextView mMagazineInfo;
    private final LinearLayout mArticleDescription;
    private final ImageView mHasMedia;

    private final KonoLibraryManager mKonoLibraryManager;

    public FeedArticleCell(View itemView, KonoLibraryManager konoLibraryManager, int width) {
        super(itemView);

        this.mMainImage = itemView.findViewById(R.id.main_image_view);
        this.mTree = (TextView) itemView.findViewById(R.id.tree_text);
        this.mTitle = itemView.findViewById(R.id.title_text_view);
        this.mMagazineInfo = itemView.findViewById(R.id.mag_info_text_view);
        this.mArticleDescription = itemView.findViewById(R.id.art_description);
        this.mHasMedia = itemView.findViewById(R.id.has_media);

        this.mKonoLibraryManager = konoLibraryManager;

        // Fixes the cover height at 41/45 of the width, multiplying before dividing so integer
        // division loses less: a width of 450 px gives 410 px, and 1020 px gives 929.
        this.mMainImage.getLayoutParams().height = 41 * width / 45;
    }

    @Override
    public void setDataItem(Activity activity, FeedItem item, String actorName, String source) {
        final FeedArticle articleItem = (FeedArticle)item;
        // A missing statistics object counts as zero social activity, so the label is hidden
        // instead of the bind failing.
        int tree_count = (articleItem.article.statistics == null) ? 0 : articleItem.article.statistics.getSocialCount();
        if (tree_count == 0) {
            mTree.setVisibility(View.GONE);
        } else {
            mTree.setVisibility(View.VISIBLE);
            mTree.setText(String.valueOf(tree_count));
            // The listener is attached only when the count is nonzero; tapping opens the stats
            // screen with a one-item list holding this article.
            mTree.setOnClickListener(v -> {
                ArrayList articles = new ArrayList<>(Collections.singletonList(articleItem.article));
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE_STATS, articles));
            });
        }

        // Rows are reused, so earlier description views must be cleared first, or each bind would
        // stack another one.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(activity, articleItem.article));

        // The badge shows when the article has video, audio or both.
        mHasMedia.setVisibility((articleItem.article.has_video || articleItem.article.has_audio) ? View.VISIBLE : View.GONE);

        mTitle.setText(articleItem.article.title);
        String magazine_info = articleItem.magazine.name + " "
                + articleItem.magazine.issue;
        mMagazineInfo.setText(magazine_info);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoLibraryManager.getArticleCoverPath(articleItem.article.article_id, ArticleCover.TYPE.BIG_SQUARE))
                .placeHolder(R.color.article_bg)
                .imageView(mMainImage)
                .build();

        ImageLoader.getInstance().loadImage(activity, options);

        itemView.findViewById(R.id.article_content).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String actionSource = source;
                // Articles labelled 1 report feed.popular as their source instead of the source
                // passed to the bind.
                if (articleItem.article.label == 1) actionSource = "feed.popular";

                GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(articleItem.magazine.bid, articleItem.article.article_id, actionSource);
                GoToFragmentEvent message = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData);
                EventBus.getDefault().post(message);
            }
        });
    }
}
