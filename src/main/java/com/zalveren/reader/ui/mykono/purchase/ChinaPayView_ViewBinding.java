/*
 * Connects ChinaPayView's fields and two listener methods to views inside a given root view, using
 * ButterKnife. The constructor looks up seven views by resource id and assigns them to the
 * target's fields. It also attaches a touch listener to the promotion code box and a debounced
 * click listener to the button that applies it. unbind reverses all of this once and then refuses
 * a second call.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ChinaPayView_ViewBinding implements Unbinder {
  private ChinaPayView target;

  /**
   * The two views that carry listeners are kept here so unbind can detach those listeners after
   * the target's fields have been cleared.
   */
  private View view7f080289;

  private View view7f08028a;

  public ChinaPayView_ViewBinding(ChinaPayView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type. The string argument only feeds that error message.
    target.mPlanList = Utils.findRequiredViewAsType(source, R.id.braintree_plan, "field 'mPlanList'", RecyclerView.class);
    target.mLoginScroll = Utils.findRequiredViewAsType(source, R.id.login_scroll, "field 'mLoginScroll'", NestedScrollView.class);
    target.mPromotionField = Utils.findRequiredViewAsType(source, R.id.promotion_field, "field 'mPromotionField'", ViewGroup.class);
    target.mPromotionName = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'mPromotionName'", TextView.class);
    // This view is looked up once and then cast, because the same view serves both the field and
    // the touch listener.
    view = Utils.findRequiredView(source, R.id.promotion_code, "field 'mPromotionCodeField' and method 'onTouchPromotionCode'");
    target.mPromotionCodeField = Utils.castView(view, R.id.promotion_code, "field 'mPromotionCodeField'", EditText.class);
    view7f080289 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The target's return value is passed straight back, so returning true from
        // onTouchPromotionCode consumes the touch event.
        return target.onTouchPromotionCode(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_code_use, "field 'mPromotionUseBtn' and method 'onClickPromotion'");
    target.mPromotionUseBtn = Utils.castView(view, R.id.promotion_code_use, "field 'mPromotionUseBtn'", TextView.class);
    view7f08028a = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still being
    // debounced, so rapid taps call onClickPromotion only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPromotion(clickedView);
      }
    });
    target.mPaymentMethodList = Utils.findRequiredViewAsType(source, R.id.payment_method_list, "field 'mPaymentMethodList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChinaPayView target = this.target;
    // A second call to unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanList = null;
    target.mLoginScroll = null;
    target.mPromotionField = null;
    target.mPromotionName = null;
    target.mPromotionCodeField = null;
    target.mPromotionUseBtn = null;
    target.mPaymentMethodList = null;

    // The listeners are removed so these views stop referring to the old target.
    view7f080289.setOnTouchListener(null);
    view7f080289 = null;
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
  }
}
