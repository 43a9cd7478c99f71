/*
 * Shows one article image with an optional caption. Each bind shows the loading bar, hides the
 * image and removes its click handler. The image is then loaded by path through the shared image
 * loader. The image becomes visible and tappable only in the success callback, and a tap posts an
 * event on the default EventBus to open it full screen.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.SelectableTextView;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingImageCell extends ArticleRenderingBaseCell {

    private final ImageView mArticleImage;
    private final SelectableTextView mImageCaption;
    private final KonoLibraryManager mKonoLibraryManager;
    private final ProgressBar mProgressbar;

    public ArticleRenderingImageCell(View cell, Activity activity, KonoLibraryManager konoLibraryManager, SelectableTextView.Action action) {
        super(cell, activity);
        mArticleImage = cell.findViewById(R.id.main_image_view);
        mProgressbar = cell.findViewById(R.id.loading);
        mImageCaption = cell.findViewById(R.id.caption);

        mKonoLibraryManager = konoLibraryManager;
        mImageCaption.setTextSelectable(action);
    }

    @Override
    public void setDataItem(BaseDataItem dataItem, Article article, float userFontScale, boolean isNight) {
        final ImageDataItem imageDataItem = ((ImageDataItem) dataItem);
        final String imagePath = mKonoLibraryManager.getFitReadingImagePath(mActivity, article.bid, imageDataItem.id);
        mProgressbar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the image's space in the layout while the loading bar
        // shows.
        mArticleImage.setVisibility(View.INVISIBLE);
        // Clears a handler left by an earlier bind, so a recycled holder cannot open the previous
        // image before the new one loads.
        mArticleImage.setOnClickListener(null);
        setMarginInDp(mArticleImage, 0.045, 20 * userFontScale);
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                .imageView(mArticleImage)
                .url(imagePath)
                .build();
        // The callback captures imagePath and the item's caption, so the full-screen event uses
        // the values of this bind.
        ImageLoader.getInstance().loadImage(mActivity, imageLoaderOptions, new Callback() {
            @Override
            public void onSuccess() {
                mProgressbar.setVisibility(View.GONE);
                mArticleImage.setVisibility(View.VISIBLE);
                mArticleImage.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        FullScreenMediaItem mediaItem = FullScreenMediaItem.getImageItem(imagePath, imageDataItem.caption);
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FULL_SCREEN_MEDIA,
                                new GoToFragmentEvent.FullScreenData(mediaItem, mArticleImage)));
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // An empty or null caption hides the view. Otherwise it is shown and restyled, so a
        // recycled holder never keeps an earlier caption.
        if (imageDataItem.caption == null || imageDataItem.caption.length() <= 0) {
            mImageCaption.setVisibility(View.GONE);
        } else {
            mImageCaption.setVisibility(View.VISIBLE);
            mImageCaption.setHtml(imageDataItem.caption);
            mImageCaption.setTextSize(12 * userFontScale);
            mImageCaption.setTextColor(ContextCompat.getColor(mActivity, isNight ? R.color.my_kono_background : R.color.kono_gray_2));
            setMarginInDp(mImageCaption, 0.045, 6 * userFontScale);
        }
    }
}
