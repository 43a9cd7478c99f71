/*
 * Reserves space in getItemOffsets and paints in onDraw, and both ask the same DividerProvider for
 * each adapter position. The provider must give the same answer for a position on both calls, or
 * the drawn divider will not fit the gap reserved for it.
 */
package com.zalveren.reader.tools.item_decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below each item of a vertical list. The provider picks the divider for an
 * adapter position; null leaves that item without one.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface DividerProvider {
        Drawable getDivider(int position);
    }

    private final DividerProvider mDividerProvider;

    public MyDividerItemDecoration(Drawable divider) {
        // A single drawable becomes a provider that returns it for every position.
        this(position -> divider);
    }

    public MyDividerItemDecoration(DividerProvider dividerProvider) {
        mDividerProvider = dividerProvider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset rather than a
        // provider call with -1.
        Drawable divider = position == RecyclerView.NO_POSITION ? null : mDividerProvider.getDivider(position);
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the list's inner width, between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Drawable divider = mDividerProvider.getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bottomMargin puts the divider below the item's margin, inside the offset reserved
            // above. Adding translationY keeps it attached to the item while the item animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
