/*
 * Supplies a tabbed screen's pages, titles and page count to SlidingTabAdapter.
 */
package com.zalveren.reader.tools.tab_tools;

import androidx.fragment.app.Fragment;

/**
 * The pages of a tabbed screen: what SlidingTabAdapter asks its owner for.
 */
public interface SlidingTabInterface {

    Fragment getItem(int position);

    String getTitle(int position);

    int getCount();
}
