/*
 * Supplies fragments for a pager of HTML pages and asks the listener for every position-to-page
 * mapping. In landscape, each position maps to a pair of pages, using oddFirst, and is shown in a
 * landscape fragment. In portrait, each position maps to one page index and is shown in a
 * single-page fragment.
 */
package com.zalveren.reader.adapters.reading;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.issuecontent.PdfContract;

public class PdfPagerAdapter extends FragmentStatePagerAdapter {

    private final PdfContract.HtmlListener mHtmlListener;
    private final boolean isLandscape, oddFirst;

    public PdfPagerAdapter(FragmentManager fm, PdfContract.HtmlListener listener, boolean isLandscape, boolean oddFirst) {
        super(fm);
        mHtmlListener = listener;
        this.isLandscape = isLandscape;
        this.oddFirst = oddFirst;
    }

    @Override
    public Fragment getItem(int position) {
        if (isLandscape) {
            final TwoPages twoPages = mHtmlListener.getLandscapePagesByIndex(position, oddFirst);
            return HtmlSinglePageLandscape.newInstance(mHtmlListener.getHtmlPages(twoPages));
        } else {
            final int pageIndex = mHtmlListener.getPortraitPageByIndex(position);
            return HtmlSinglePageFragment.newInstance(mHtmlListener.getHtmlPage(pageIndex));
        }
    }

    @Override
    public int getCount() {
        // The count uses the same orientation and oddFirst as getItem, so every position the pager
        // requests has a mapping.
        return isLandscape
                ? mHtmlListener.getLandscapePagesSize(oddFirst)
                : mHtmlListener.getPortraitPageSize();
    }
}
