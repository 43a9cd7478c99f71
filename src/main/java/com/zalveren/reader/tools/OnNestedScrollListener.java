/*
 * Turns the view tree's argument-less scroll callback into scroll deltas for one NestedScrollView.
 * It remembers the previous offsets and passes subclasses the change since the last callback.
 */
package com.zalveren.reader.tools;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

public abstract class OnNestedScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private NestedScrollView mScrollView;
    private int mScrollX = 0;
    private int mScrollY = 0;

    protected OnNestedScrollListener(NestedScrollView scrollView) {
        this.mScrollView = scrollView;
    }

    public abstract void onScrollChanged(int scrolledX, int scrolledY);

    @Override
    public void onScrollChanged() {
        // The stored offsets start at 0, so the first callback reports the view's full current
        // offset. Example: scrollY 300 then 340 reports 300, then 40.
        onScrollChanged(mScrollView.getScrollX() - mScrollX, mScrollView.getScrollY() - mScrollY);
        mScrollX = mScrollView.getScrollX();
        mScrollY = mScrollView.getScrollY();
    }

}
