/*
 * Adds spacing around items in getItemOffsets and can paint it in onDraw. In a grid, each cell's
 * start and end insets come from its span index, so every cell loses the same width. Horizontal
 * lists swap the two axes. onDraw can fill each item's decorated bounds with a per-position color
 * and draw a header view above position 0.
 */
package com.zalveren.reader.tools.item_decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * Spaces the items of a list or grid. Values are in dp: space goes between items and before the
 * first and after the last row, edge on both sides across the scrolling direction. A cell width
 * from LayoutUtils.getWidth with the same values fills the row exactly.
 * The first headerCount items (e.g. a banner) get no spacing.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public interface ColorProvider {
        int getColor(int position);
    }

    private final int mSpace;
    private final int mEdge;
    private final int mHeaderCount;
    private ColorProvider mColorProvider;
    private View mHeaderView;
    /**
     * The Paint is reused for every item, and only its color changes per position.
     */
    private final Paint mPaint = new Paint();

    public SpaceItemDecoration(Context context, int margin) {
        this(context, margin, 0);
    }

    public SpaceItemDecoration(Context context, int margin, int headerCount) {
        mSpace = LayoutUtils.dpToPx(context, margin);
        // With a single margin the edges equal the gaps, so a row of span cells spends (span+1)
        // margins.
        mEdge = mSpace;
        mHeaderCount = headerCount;
    }

    /**
     * margins is {space between items, edge}.
     */
    public SpaceItemDecoration(Context context, int[] margins) {
        mSpace = LayoutUtils.dpToPx(context, margins[0]);
        mEdge = LayoutUtils.dpToPx(context, margins[1]);
        mHeaderCount = 0;
    }

    /**
     * Fills each item's spacing with the color given for its adapter position.
     */
    public void setColorProvider(ColorProvider colorProvider) {
        mColorProvider = colorProvider;
    }

    /**
     * Draws the view (already measured) above the first item; the list's top padding makes room
     * for it.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Headers stay flush because the first mHeaderCount items, and views without a position,
        // get zero insets.
        if (position == RecyclerView.NO_POSITION || position < mHeaderCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        // Outside a grid, only the first item after the headers is in the first row and gets the
        // leading space.
        boolean firstRow = position == mHeaderCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            spanCount = gridLayoutManager.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            // In a grid, the first row is the span group of the first non-header item, so every
            // cell beside it also gets the leading space.
            firstRow = lookup.getSpanGroupIndex(position, spanCount)
                    == lookup.getSpanGroupIndex(mHeaderCount, spanCount);
        }

        // Each of spanCount cells gives up the same share of the edges and gaps of its row.
        float share = (2f * mEdge + (spanCount - 1) * mSpace) / spanCount;
        // Example: spanCount 3, edge 16 px, space 8 px gives share (32 + 16) / 3 = 16. Start is
        // 16, 8 and 0 for indexes 0, 1 and 2, and end is 0, 8 and 16. Each cell loses 16 px, and
        // each gap between cells adds up to 8.
        int start = Math.round(mEdge + spanIndex * (mSpace - share));
        int lastIndex = spanIndex + spanSize - 1;
        // end comes from the cell's last column, so a full-width item in the example above
        // (spanIndex 0, spanSize 3) gets start 16 and end 16.
        int end = Math.round(share - (mEdge + lastIndex * (mSpace - share)));
        // Only the first row gets space before it, but every row gets mSpace after it, so rows are
        // separated by exactly one mSpace.
        int before = firstRow ? mSpace : 0;

        boolean horizontal = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL;
        // Here before and after run along x, and start and end along y. GridLayoutManager extends
        // LinearLayoutManager, so horizontal grids also take this path.
        if (horizontal) {
            outRect.set(before, start, mSpace, end);
        } else {
            outRect.set(start, before, end, mSpace);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Without a layout manager there are no decorated bounds to read.
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (mColorProvider != null) {
                mPaint.setColor(mColorProvider.getColor(position));
                // The decorated rect includes the item itself. onDraw paints before the children,
                // so an opaque item covers the middle and only its spacing shows in this color.
                c.drawRect(layoutManager.getDecoratedLeft(child), layoutManager.getDecoratedTop(child),
                        layoutManager.getDecoratedRight(child), layoutManager.getDecoratedBottom(child), mPaint);
            }
            // The header is drawn only while position 0 is attached, so it scrolls away with the
            // first item.
            if (mHeaderView != null && position == 0) {
                // Places the header so that its bottom meets the top of item 0's decorated bounds.
                int top = layoutManager.getDecoratedTop(child) - mHeaderView.getMeasuredHeight();
                // The header is laid out at the origin and then drawn through a translated canvas,
                // which needs the measured size the caller set. save and restore undo the
                // translate for the items drawn after it.
                mHeaderView.layout(0, 0, mHeaderView.getMeasuredWidth(), mHeaderView.getMeasuredHeight());
                c.save();
                c.translate(0, top);
                mHeaderView.draw(c);
                c.restore();
            }
        }
    }
}
