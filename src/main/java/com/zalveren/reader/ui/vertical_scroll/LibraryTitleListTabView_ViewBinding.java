/*
 * Binds the view_pager view found in source into the target's mViewPager on construction, and
 * clears it again on unbind, which may run only once.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class LibraryTitleListTabView_ViewBinding implements Unbinder {
  private LibraryTitleListTabView target;

  public LibraryTitleListTabView_ViewBinding(LibraryTitleListTabView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LibraryTitleListTabView target = this.target;
    // A second unbind throws here, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
