/*
 * Wires VipPlanBigCell's five view fields to views found by id under the given root, and clears
 * them again on unbind.
 */
package com.zalveren.reader.cells.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class VipPlanBigCell_ViewBinding implements Unbinder {
  private VipPlanBigCell target;

  public VipPlanBigCell_ViewBinding(VipPlanBigCell target, View source) {
    this.target = target;

    // Required lookups throw if an id is absent or, for the typed ones, the view is not a
    // TextView, so a layout mismatch fails when the holder is built.
    target.mToggleButton = Utils.findRequiredView(source, R.id.checked, "field 'mToggleButton'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vip_plan_title, "field 'mTitle'", TextView.class);
    target.mIso = Utils.findRequiredViewAsType(source, R.id.vip_plan_iso, "field 'mIso'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.vip_plan_price, "field 'mPrice'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.vip_plan_description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    VipPlanBigCell target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mTitle = null;
    target.mIso = null;
    target.mPrice = null;
    target.mDescription = null;
  }
}
