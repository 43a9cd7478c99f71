/*
 * Adapts a SlidingTabInterface to FragmentStatePagerAdapter, passing every page, title and count
 * query straight to the owner.
 */
package com.zalveren.reader.tools.tab_tools;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages a tabbed screen; pages, titles and count come from the screen itself.
 */
public class SlidingTabAdapter extends FragmentStatePagerAdapter {

    /**
     * The owner's getCount must agree with the positions its getItem and getTitle can answer,
     * since both are asked for positions below that count.
     */
    private final SlidingTabInterface mSlidingTabInterface;

    public SlidingTabAdapter(FragmentManager fm, SlidingTabInterface slidingTabInterface) {
        super(fm);
        mSlidingTabInterface = slidingTabInterface;
    }

    @Override
    public Fragment getItem(int position) {
        return mSlidingTabInterface.getItem(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSlidingTabInterface.getTitle(position);
    }

    @Override
    public int getCount() {
        return mSlidingTabInterface.getCount();
    }

    /**
     * The screens detach this adapter (setAdapter(null)) when their view goes, which removes the
     * pages; the pager's saved state then names pages that no longer exist, and they are made anew.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // An IllegalStateException from the saved state is dropped, and the pager falls back
            // to getItem for the pages.
            super.restoreState(state, loader);
        } catch (IllegalStateException e) {
            // "Fragment no longer exists for key f<n>"
        }
    }
}
