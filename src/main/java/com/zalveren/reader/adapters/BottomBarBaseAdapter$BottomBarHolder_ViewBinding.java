/*
 * Connects a bottom-bar holder's four view fields to views in the cell layout by id, and clears
 * them again on unbind.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class BottomBarBaseAdapter$BottomBarHolder_ViewBinding implements Unbinder {
  private BottomBarBaseAdapter.BottomBarHolder target;

  public BottomBarBaseAdapter$BottomBarHolder_ViewBinding(BottomBarBaseAdapter.BottomBarHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the cell or the view has the
    // wrong type, so a layout change shows up on first bind.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ViewGroup.class);
    target.mTabImage = Utils.findRequiredViewAsType(source, R.id.tab_image, "field 'mTabImage'", ImageView.class);
    target.mTabTitle = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'mTabTitle'", TextView.class);
    target.mTabDot = Utils.findRequiredViewAsType(source, R.id.tab_dot, "field 'mTabDot'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomBarBaseAdapter.BottomBarHolder target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTabImage = null;
    target.mTabTitle = null;
    target.mTabDot = null;
  }
}
