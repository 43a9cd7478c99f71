/*
 * Base holder for every article rendering cell. It keeps the Activity that subclasses use for
 * resources, colors and UI-thread posting. Each subclass must fill its views in setDataItem. A
 * shared helper applies margins made of a percentage of the width on the sides and dp values on
 * the top and bottom.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;

public abstract class ArticleRenderingBaseCell extends RecyclerView.ViewHolder {

    private static final String TAG = ArticleRenderingBaseCell.class.getSimpleName();
    protected final Activity mActivity;

    protected ArticleRenderingBaseCell(View itemView, Activity activity) {
        super(itemView);
        mActivity = activity;
    }

    public abstract void setDataItem(BaseDataItem dataItem, Article article, float userFontScale, boolean isNight);

    /**
     * A no-op by default, so only cells that support highlight styling need to override it.
     */
    public void setHighlightText(int text_size, int dp_size, int color){};

    protected void setMarginInDp(View view, double scale, float dp) {
        setMarginInDp(view, scale, dp, 0f);
    }

    /**
     * Both side margins use pixelsByPercentage of scale, so they are equal. A scale of 0.0 leaves
     * only the top and bottom margins. The view's layout params must be MarginLayoutParams, or the
     * cast throws ClassCastException.
     */
    protected void setMarginInDp(View view, double scale, float topDp, float bottomDp) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int marginInPixels = LayoutUtils.pixelsByPercentage(mActivity, scale, 0);
        layoutParams.setMargins(marginInPixels, LayoutUtils.dpToPx(mActivity, topDp),
                marginInPixels, LayoutUtils.dpToPx(mActivity, bottomDp));
    }
}
