package com.zalveren.reader.tools.tab_tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages a tabbed screen; pages, titles and count come from the screen itself.
 */
public class SlidingTabAdapter extends FragmentStatePagerAdapter {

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
}
