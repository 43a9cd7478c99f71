/*
 * Connects a LibraryIssueListTabView to its ViewPager: the constructor looks the pager up in
 * source by R.id.view_pager, and unbind clears it.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class LibraryIssueListTabView_ViewBinding implements Unbinder {
  private LibraryIssueListTabView target;

  public LibraryIssueListTabView_ViewBinding(LibraryIssueListTabView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LibraryIssueListTabView target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
