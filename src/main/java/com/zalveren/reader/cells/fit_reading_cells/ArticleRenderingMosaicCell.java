/*
 * A gallery cell that lays the same media out as a vertical grid: three columns on phones and four
 * on tablets. It replaces only the list setup of its parent and keeps its data binding and tap
 * handling. The grid is padded on both sides, and each item's width comes from the space left
 * over.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveren.reader.adapters.reading.ImageVideoListAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class ArticleRenderingMosaicCell extends ArticleRenderingGalleryCell {

    public ArticleRenderingMosaicCell(View cell, Activity activity, KonoUserManager konoUserManager,
                                      KonoLibraryManager konoLibraryManager, SelectableTextView.Action action) {
        super(cell, activity, konoUserManager, konoLibraryManager, action);
    }

    @Override
    void setAdapter() {
        // The side padding is 4.5% of the width minus 5dp. If 0.045 gives 48px and 5dp is 15px,
        // the padding is 33px.
        final int spacingPixels = LayoutUtils.pixelsByPercentage(mActivity, 0.045, 0) - LayoutUtils.dpToPx(mActivity, 5f);
        // The full width less both paddings. With a 1080px width and 33px padding, that is 1014px
        // for the grid.
        int availableWidth = LayoutUtils.pixelsByPercentage(mActivity, 1.0, 0) - 2 * spacingPixels;
        int spanCount = LayoutUtils.isTablet(mActivity) ? 4 : 3;
        // This override replaces the parent's setup, so the only item decoration is the 5dp
        // spacing added below.
        setAdapter(availableWidth, spanCount);

        mListView.setNestedScrollingEnabled(false);

        mListView.addItemDecoration(new SpaceItemDecoration(mActivity, 5));
        mListView.setPadding(spacingPixels, 0, spacingPixels, 0);
    }

    private void setAdapter(int containerWidth, int spanCount) {
        // The 5 passed here matches the SpaceItemDecoration spacing, so the computed item width
        // agrees with the gaps between columns.
        int itemWidth = LayoutUtils.getWidth(mActivity, containerWidth, spanCount, 5);
        mListView.setLayoutManager(new GridLayoutManager(mActivity, spanCount, GridLayoutManager.VERTICAL, false));
        mListView.setAdapter(new ImageVideoListAdapter(mActivity, itemWidth, this::onClickImage));
    }
}
