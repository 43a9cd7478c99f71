/*
 * Shows a teaser for the following article: the constructor looks up the cover, media badge,
 * title, description container and gap views once and tints the next button's background, and
 * setDataItem fills them from a NextArticleDataItem. The cover URL comes from the library
 * manager's square cover path and is loaded through the shared ImageLoader. The description is
 * rebuilt by ArticleDescriptionView, and colours switch on the night-mode flag. A click on the
 * whole cell goes to the ParentActionListener given at construction rather than to the event bus,
 * so the parent screen decides how to move on.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

/**
 * Next Article
 */
public class ArticleRenderingNextCell extends ArticleRenderingBaseCell {

    private final ImageView mArticleCover;
    private final ImageView mHasMedia;
    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;
    private final View mGap;
    private final KonoLibraryManager mKonoLibraryManager;
    /**
     * Held for the cell's whole life because each bind installs a new click listener that calls
     * it.
     */
    private final FitReadingContract.ParentActionListener mActionListener;

    public ArticleRenderingNextCell(View itemView, Activity activity,
                                    KonoLibraryManager konoLibraryManager,
                                    FitReadingContract.ParentActionListener actionListener) {
        super(itemView, activity);
        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mGap = itemView.findViewById(R.id.gap);

        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;

        View nextBtn = itemView.findViewById(R.id.next_btn);

        Drawable drawable = nextBtn.getBackground();

        // Only a button that has a background is tinted; without one the whole tint step is
        // skipped.
        if (drawable != null) {
            Drawable wrappedDrawable = DrawableCompat.wrap(nextBtn.getBackground());
            // mutate() gives this view its own drawable state, so the green tint does not carry
            // over to other views built from the same resource.
            DrawableCompat.setTint(wrappedDrawable.mutate(), androidx.core.content.ContextCompat.getColor(activity, R.color.kono_dark_green_2));

            nextBtn.setBackground(drawable);
        }
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float fontScale, boolean isNightMode) {
        // The cast expects only NextArticleDataItem here, and any other item type throws
        // ClassCastException. What is shown is the item's own article, not the article parameter.
        final Article nextArticle = ((NextArticleDataItem) dataItem).article;
        // The badge shows when the article has audio, video or both, and is removed from layout
        // otherwise.
        mHasMedia.setVisibility(nextArticle.has_audio || nextArticle.has_video ? View.VISIBLE : View.GONE);
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoLibraryManager.getArticleCoverPath(nextArticle.article_id, ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        // Cleared before adding, so binding the cell again does not stack descriptions from
        // earlier articles.
        mArticleDescription.removeAllViews();
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, nextArticle));

        // set title
        mArticleTitle.setText(nextArticle.title);
        mArticleTitle.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity,
                isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));
        mGap.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);
        // The gap spacing grows with the reading font: at fontScale 1.5 the value passed is 30.
        setMarginInDp(mGap, 0, 20 * fontScale);

        // Replaces any listener from an earlier bind.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mActionListener.onClickNextArticle();
            }
        });
    }
}
