/*
 * Binds SearchTabView's view pager from a source view and clears it again: the constructor finds
 * R.id.view_pager as a required ViewPager, and unbind nulls it.
 */
package com.zalveren.reader.ui.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchTabView_ViewBinding implements Unbinder {
    private SearchTabView target;

    public SearchTabView_ViewBinding(SearchTabView target, View source) {
        this.target = target;

        // Throws immediately if the id is missing or the view is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchTabView target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
