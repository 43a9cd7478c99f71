/*
 * Looks up every view MembershipView needs in the given root view, stores each one in the target's
 * fields, and wires five click listeners that forward to the target's handler methods. The five
 * clickable views are also kept in this object's own fields, so unbind() can still reach them to
 * remove their listeners after the target's fields are nulled. The constructor fills everything in
 * one pass, and unbind() undoes it at most once afterwards.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of MembershipView; unbind() clears both again, and may be called
 * only once per binding.
 */
public class MembershipView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value here is how a second unbind() is
   * detected.
   */
  private MembershipView target;

  /**
   * Kept so unbind() can remove the listener set on this view; the same holds for the four view
   * fields below.
   */
  private View view7f080091;

  private View view7f0801df;

  private View view7f080098;

  private View view7f0801e3;

  private View view7f080141;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type, so a layout lacking any of these views makes construction fail; the quoted strings only
   * name the field and method in that error message.
   */
  public MembershipView_ViewBinding(final MembershipView target, View source) {
    this.target = target;

    View view;
    // The field current_member_level_text is filled from the view with id
    // current_member_type_text, so renaming either one does not rename the other.
    target.current_member_level_text = Utils.findRequiredViewAsType(source, R.id.current_member_type_text, "field 'current_member_level_text'", TextView.class);
    target.validityPeriodTitle = Utils.findRequiredViewAsType(source, R.id.validity_period_title, "field 'validityPeriodTitle'", TextView.class);
    target.validityPeriodText = Utils.findRequiredViewAsType(source, R.id.validity_period_text, "field 'validityPeriodText'", TextView.class);
    target.validityPeriodArea = Utils.findRequiredViewAsType(source, R.id.validity_period_area, "field 'validityPeriodArea'", ViewGroup.class);
    target.creditCardWithMask = Utils.findRequiredViewAsType(source, R.id.credit_card_number_with_mask, "field 'creditCardWithMask'", TextView.class);
    target.creditCardThru = Utils.findRequiredViewAsType(source, R.id.credit_card_thru, "field 'creditCardThru'", TextView.class);
    target.creditCardTypeImage = Utils.findRequiredViewAsType(source, R.id.credit_card_type_image, "field 'creditCardTypeImage'", ImageView.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered in a view field and then given a listener; the other four clickable views follow
    // the same steps.
    view = Utils.findRequiredView(source, R.id.btn_modify_payment, "field 'modifyVipBtn' and method 'onClickModifyPayment'");
    target.modifyVipBtn = Utils.castView(view, R.id.btn_modify_payment, "field 'modifyVipBtn'", TextView.class);
    view7f080091 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onClickModifyPayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModifyPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.upgrade_now, "field 'upgradeBtn' and method 'onClickUpgrade'");
    target.upgradeBtn = Utils.castView(view, R.id.upgrade_now, "field 'upgradeBtn'", TextView.class);
    view7f0801df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpgrade();
      }
    });
    // The view with id cancel_vip is bound into cancalVipArea, and the cast requires it to be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.cancel_vip, "field 'cancalVipArea' and method 'onClickCancelVIP'");
    target.cancalVipArea = Utils.castView(view, R.id.cancel_vip, "field 'cancalVipArea'", TextView.class);
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelVIP();
      }
    });
    target.orTag = Utils.findRequiredViewAsType(source, R.id.or, "field 'orTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_referral, "field 'referralBtn' and method 'onClickUserReferral'");
    target.referralBtn = Utils.castView(view, R.id.user_referral, "field 'referralBtn'", TextView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserReferral();
      }
    });
    target.modifyVipArea = Utils.findRequiredViewAsType(source, R.id.modify_vip, "field 'modifyVipArea'", ViewGroup.class);
    target.vipSuspend = Utils.findRequiredViewAsType(source, R.id.vip_suspend, "field 'vipSuspend'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.membership_record, "field 'membershipRecord' and method 'onClickMembershipRecord'");
    target.membershipRecord = Utils.castView(view, R.id.membership_record, "field 'membershipRecord'", TextView.class);
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMembershipRecord();
      }
    });
    // futurePlanArea and futurePlan come from the member_status_waiting_list views; the cast means
    // the layout must use a RecyclerView for the second one.
    target.futurePlanArea = Utils.findRequiredViewAsType(source, R.id.member_status_waiting_list_area, "field 'futurePlanArea'", ViewGroup.class);
    target.futurePlan = Utils.findRequiredViewAsType(source, R.id.member_status_waiting_list, "field 'futurePlan'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.table_title = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'table_title'", TextView.class);
    target.free_to_vip_table = Utils.findRequiredViewAsType(source, R.id.free_vip_table, "field 'free_to_vip_table'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MembershipView target = this.target;
    // A second call finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    target.current_member_level_text = null;
    target.validityPeriodTitle = null;
    target.validityPeriodText = null;
    target.validityPeriodArea = null;
    target.creditCardWithMask = null;
    target.creditCardThru = null;
    target.creditCardTypeImage = null;
    target.modifyVipBtn = null;
    target.upgradeBtn = null;
    target.cancalVipArea = null;
    target.orTag = null;
    target.referralBtn = null;
    target.modifyVipArea = null;
    target.vipSuspend = null;
    target.membershipRecord = null;
    target.futurePlanArea = null;
    target.futurePlan = null;
    target.mScrollView = null;
    target.mLoading = null;
    target.table_title = null;
    target.free_to_vip_table = null;

    // Listeners are removed through this object's own references, because the target's fields were
    // already nulled above.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
  }
}
