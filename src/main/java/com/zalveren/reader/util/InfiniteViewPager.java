/*
 * Both setCurrentItem overloads pass the index through wrap, which folds it into the adapter's
 * range. Both touch handlers return false while scrolling is off.
 */
package com.zalveren.reader.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that loops: asking for the page after the last one shows the first, and before the
 * first one the last. Swiping can be turned off with setScrollable.
 */
public class InfiniteViewPager extends ViewPager {

    private boolean mScrollable = true;

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(wrap(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(wrap(item), smoothScroll);
    }

    private int wrap(int item) {
        // With no adapter or no pages, the index goes to ViewPager unchanged.
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count == 0) {
            return item;
        }
        // The extra + count handles negative indexes: with 5 pages, -1 gives 4 and 7 gives 2.
        return ((item % count) + count) % count;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent keeps the pager from swiping, while its
        // children still get their touches.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }
}
