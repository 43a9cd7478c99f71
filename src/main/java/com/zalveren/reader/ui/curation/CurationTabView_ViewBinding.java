/*
 * Butter Knife binding that finds the view_pager child of a source view, stores it as a ViewPager
 * in target.mViewPager, and clears it on unbind.
 */
package com.zalveren.reader.ui.curation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class CurationTabView_ViewBinding implements Unbinder {
    private CurationTabView target;

    public CurationTabView_ViewBinding(CurationTabView target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CurationTabView target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
