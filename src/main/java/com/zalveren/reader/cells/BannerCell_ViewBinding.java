/*
 * Fills BannerCell's pager and indicator fields from the views with ids banner_pager and
 * banner_indicator under the given root, and nulls them again on unbind.
 */
package com.zalveren.reader.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.util.InfiniteViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class BannerCell_ViewBinding implements Unbinder {
    private BannerCell target;

    public BannerCell_ViewBinding(BannerCell target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not of the given class,
        // naming the field in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mViewPager'", InfiniteViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'mIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        BannerCell target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicator = null;
    }
}
