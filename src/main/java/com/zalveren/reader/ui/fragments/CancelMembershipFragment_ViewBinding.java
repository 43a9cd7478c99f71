/*
 * Wires CancelMembershipFragment to its layout. The constructor looks up each required view,
 * stores some of them in the fragment's fields, and attaches listeners that forward events to
 * fragment methods. The views that get listeners are also kept here, because unbind needs them to
 * detach those listeners.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of CancelMembershipFragment; unbind() clears both again, and may be
 * called only once per binding.
 */
public class CancelMembershipFragment_ViewBinding implements Unbinder {
  private CancelMembershipFragment target;

  /**
   * Views with listeners are held only so that unbind can remove those listeners.
   */
  private View view7f080090;

  private View view7f080157;

  private View view7f0800a2;

  private View view7f0800a3;

  private View view7f0800a4;

  private View view7f0800a5;

  private View view7f0800a6;

  private View view7f0800a7;

  private View view7f0800c4;

  public CancelMembershipFragment_ViewBinding(final CancelMembershipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the string only names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view7f080090 = view;
    // ButterKnife's debouncing listener drops a click that comes before it re-enables, so a quick
    // double tap calls onClickContinue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'otherText' and method 'onTouchOtherText'");
    target.otherText = Utils.castView(view, R.id.other, "field 'otherText'", EditText.class);
    view7f080157 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed.
        return target.onTouchOtherText(p0, p1);
      }
    });
    // No listener is attached here, so this view is not kept for unbind.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    // All six checkboxes share one handler, which receives the changed button as p0.
    view = Utils.findRequiredView(source, R.id.checkbox1, "method 'onCheckChangedCheckbox'");
    view7f0800a2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedCheckbox(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox2, "method 'onCheckChangedCheckbox'");
    view7f0800a3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedCheckbox(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox3, "method 'onCheckChangedCheckbox'");
    view7f0800a4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedCheckbox(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox4, "method 'onCheckChangedCheckbox'");
    view7f0800a5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedCheckbox(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox5, "method 'onCheckChangedCheckbox'");
    view7f0800a6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedCheckbox(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox6, "method 'onCheckChangedCheckbox'");
    view7f0800a7 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChangedCheckbox(p0, p1);
      }
    });
    // Looked up by a numeric id rather than an R constant, and bound to back.
    view = Utils.findRequiredView(source, 2131230916, "method 'back'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CancelMembershipFragment target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.otherText = null;
    target.divider = null;
    target.mScroll = null;

    // The listeners capture the fragment, so removing them stops calls into it after unbinding.
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f080157.setOnTouchListener(null);
    view7f080157 = null;
    ((CompoundButton) view7f0800a2).setOnCheckedChangeListener(null);
    view7f0800a2 = null;
    ((CompoundButton) view7f0800a3).setOnCheckedChangeListener(null);
    view7f0800a3 = null;
    ((CompoundButton) view7f0800a4).setOnCheckedChangeListener(null);
    view7f0800a4 = null;
    ((CompoundButton) view7f0800a5).setOnCheckedChangeListener(null);
    view7f0800a5 = null;
    ((CompoundButton) view7f0800a6).setOnCheckedChangeListener(null);
    view7f0800a6 = null;
    ((CompoundButton) view7f0800a7).setOnCheckedChangeListener(null);
    view7f0800a7 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
