/*
 * Finds the plan list, promotion code views and scroll view of VipPlanView, and wires one touch
 * listener and four click listeners to its handlers. Three of the clickable views have no field on
 * the target, so they are kept only in this object, which lets unbind() remove their listeners.
 * unbind() may run once and throws on a second call.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of VipPlanView; unbind() clears both again, and may be called only
 * once per binding.
 */
public class VipPlanView_ViewBinding implements Unbinder {
  private VipPlanView target;

  private View view7f080172;

  private View view7f080173;

  private View view7f080096;

  private View view7f08008f;

  private View view7f0800ff;

  public VipPlanView_ViewBinding(final VipPlanView target, View source) {
    this.target = target;

    View view;
    target.mPlanList = Utils.findRequiredViewAsType(source, R.id.braintree_plan, "field 'mPlanList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.promotion_code, "field 'mPromotionCodeField' and method 'onTouchPromotionCode'");
    target.mPromotionCodeField = Utils.castView(view, R.id.promotion_code, "field 'mPromotionCodeField'", EditText.class);
    view7f080172 = view;
    // A plain OnTouchListener, not debounced: the boolean from onTouchPromotionCode goes back to
    // the view, and true consumes the touch so the EditText's own touch handling does not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchPromotionCode(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_code_use, "field 'mPromotionUseBtn' and method 'onClickPromotion'");
    target.mPromotionUseBtn = Utils.castView(view, R.id.promotion_code_use, "field 'mPromotionUseBtn'", TextView.class);
    view7f080173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickPromotion receives the clicked view, unlike the other handlers, which take no
        // argument.
        target.onClickPromotion(p0);
      }
    });
    target.mPromotionName = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'mPromotionName'", TextView.class);
    target.mLoginScroll = Utils.findRequiredViewAsType(source, R.id.login_scroll, "field 'mLoginScroll'", ScrollView.class);
    // button_ok, braintree_tag and ibon are bound by method only, so the target has no field for
    // them; the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onClickOk'");
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.braintree_tag, "method 'onClickBraintreeTag'");
    view7f08008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBraintreeTag();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibon, "method 'onClickIbon'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIbon();
      }
    });
  }

  @Override
  public void unbind() {
    VipPlanView target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanList = null;
    target.mPromotionCodeField = null;
    target.mPromotionUseBtn = null;
    target.mPromotionName = null;
    target.mLoginScroll = null;

    // The touch listener is removed with setOnTouchListener, matching how it was set; the other
    // four are click listeners.
    view7f080172.setOnTouchListener(null);
    view7f080172 = null;
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
