/*
 * Supplies a pager with a fixed number of pages and hands the building of each page's Fragment to
 * a Listener.
 */
package com.zalveren.reader.adapters.reading;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class WebContentPagerAdapter extends FragmentPagerAdapter {

    private final Listener mListener;

    /**
     * Fixed at construction, so a different page count needs a new adapter.
     */
    private final int mSize;

    public WebContentPagerAdapter(FragmentManager fm, Listener listener, int size) {
        super(fm);
        mListener = listener;
        mSize = size;
    }

    @Override
    public Fragment getItem(int pos) {
        return mListener.getItem(pos);
    }

    @Override
    public int getCount() {
        return mSize;
    }

    public interface Listener {
        Fragment getItem(int pos);
    }

}
