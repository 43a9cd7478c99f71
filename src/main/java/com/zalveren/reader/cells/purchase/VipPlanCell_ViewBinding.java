/*
 * Binds VipPlanCell's five TextView fields, including the plan tag, to views found by id under the
 * given root, and nulls them on unbind.
 */
package com.zalveren.reader.cells.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class VipPlanCell_ViewBinding implements Unbinder {
  private VipPlanCell target;

  public VipPlanCell_ViewBinding(VipPlanCell target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the layout must
    // provide all five.
    target.mIso = Utils.findRequiredViewAsType(source, R.id.vip_plan_iso, "field 'mIso'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.vip_plan_price, "field 'mPrice'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vip_plan_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.vip_plan_description, "field 'mDescription'", TextView.class);
    target.mPlanTag = Utils.findRequiredViewAsType(source, R.id.plan_tag, "field 'mPlanTag'", TextView.class);
  }

  @Override
  public void unbind() {
    VipPlanCell target = this.target;
    // Because target is cleared first, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIso = null;
    target.mPrice = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mPlanTag = null;
  }
}
