/*
 * Wires a TelecomBindingView's fields and handlers to the views of its three-step binding layout.
 * The constructor looks up each required view by id in source, casts it to the field's type and
 * stores it on the target. For the five views with handlers, it attaches a click or touch listener
 * that forwards to a method on the target, and keeps that view in a field of this class. unbind is
 * valid once after construction: it nulls the target's view fields, detaches those five listeners,
 * and throws IllegalStateException on a second call.
 */
package com.zalveren.reader.ui.telecom;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.CustomPinEntryEditText;

public class TelecomBindingView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private TelecomBindingView target;

  /**
   * Keeps the email confirm button so unbind can remove its click listener without looking it up
   * again; the four view fields below do the same for their listeners.
   */
  private View view7f08034e;

  private View view7f080354;

  private View view7f080352;

  private View view7f08035b;

  private View view7f080359;

  public TelecomBindingView_ViewBinding(final TelecomBindingView target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mEmailConfirmErrorMsg = Utils.findRequiredViewAsType(source, R.id.tstar_step1_error_msg, "field 'mEmailConfirmErrorMsg'", TextView.class);
    target.mEmailConfirmProgressBar = Utils.findRequiredViewAsType(source, R.id.tstar_step1_progress_bar, "field 'mEmailConfirmProgressBar'", ProgressBar.class);
    // The description names both the field and the handler, so if the id is missing from the
    // layout, ButterKnife's error states what needed the view.
    view = Utils.findRequiredView(source, R.id.tstar_step1_btn, "field 'mEmailConfirmBtn' and method 'onClickEmailConfirm'");
    target.mEmailConfirmBtn = Utils.castView(view, R.id.tstar_step1_btn, "field 'mEmailConfirmBtn'", TextView.class);
    view7f08034e = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a fast double tap runs onClickEmailConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEmailConfirm();
      }
    });
    target.mPhoneConfirmLayout = Utils.findRequiredViewAsType(source, R.id.tstar_step2, "field 'mPhoneConfirmLayout'", ViewGroup.class);
    target.mPhoneConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tstar_step2_title, "field 'mPhoneConfirmTitle'", TextView.class);
    target.mPhoneConfirmText = Utils.findRequiredViewAsType(source, R.id.tstar_step2_text, "field 'mPhoneConfirmText'", TextView.class);
    target.mPhoneConfirmErrorMsg = Utils.findRequiredViewAsType(source, R.id.tstar_step2_error_msg, "field 'mPhoneConfirmErrorMsg'", TextView.class);
    target.mPhoneConfirmProgressBar = Utils.findRequiredViewAsType(source, R.id.tstar_step2_progress_bar, "field 'mPhoneConfirmProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tstar_step2_phone_field, "field 'mPhoneConfirmEditText' and method 'onTouchPhoneField'");
    target.mPhoneConfirmEditText = Utils.castView(view, R.id.tstar_step2_phone_field, "field 'mPhoneConfirmEditText'", EditText.class);
    view7f080354 = view;
    // The target's return value goes back to Android unchanged: returning true consumes the touch,
    // so the EditText's own focus and cursor handling then depends on onTouchPhoneField.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchPhoneField(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.tstar_step2_btn, "field 'mPhoneConfirmBtn' and method 'onClickSendingPhone'");
    target.mPhoneConfirmBtn = Utils.castView(view, R.id.tstar_step2_btn, "field 'mPhoneConfirmBtn'", TextView.class);
    view7f080352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSendingPhone();
      }
    });
    target.mVerificationLayout = Utils.findRequiredViewAsType(source, R.id.tstar_step3, "field 'mVerificationLayout'", LinearLayout.class);
    target.mVerificationTitle = Utils.findRequiredViewAsType(source, R.id.tstar_step3_title, "field 'mVerificationTitle'", TextView.class);
    target.mVerificationText = Utils.findRequiredViewAsType(source, R.id.tstar_step3_text, "field 'mVerificationText'", TextView.class);
    target.mVerificationErrorMsg = Utils.findRequiredViewAsType(source, R.id.tstar_step3_error_msg, "field 'mVerificationErrorMsg'", TextView.class);
    target.mVerificationProgressBar = Utils.findRequiredViewAsType(source, R.id.tstar_step3_progress_bar, "field 'mVerificationProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tstar_step3_pin_entry, "field 'mPinEntryEditText' and method 'onTouchPinEntry'");
    target.mPinEntryEditText = Utils.castView(view, R.id.tstar_step3_pin_entry, "field 'mPinEntryEditText'", CustomPinEntryEditText.class);
    view7f08035b = view;
    // As with the phone field, the return value of onTouchPinEntry decides whether the pin field
    // still gets its normal touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchPinEntry(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.tstar_step3_btn, "field 'mVerificationBtn' and method 'onClickSendingVerificationCode'");
    target.mVerificationBtn = Utils.castView(view, R.id.tstar_step3_btn, "field 'mVerificationBtn'", TextView.class);
    view7f080359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSendingVerificationCode();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled before the work below, so any later unbind call hits
    // the null check and fails.
    TelecomBindingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's references keeps views from a destroyed layout from being reached
    // through the target object.
    target.mScrollView = null;
    target.mEmailConfirmErrorMsg = null;
    target.mEmailConfirmProgressBar = null;
    target.mEmailConfirmBtn = null;
    target.mPhoneConfirmLayout = null;
    target.mPhoneConfirmTitle = null;
    target.mPhoneConfirmText = null;
    target.mPhoneConfirmErrorMsg = null;
    target.mPhoneConfirmProgressBar = null;
    target.mPhoneConfirmEditText = null;
    target.mPhoneConfirmBtn = null;
    target.mVerificationLayout = null;
    target.mVerificationTitle = null;
    target.mVerificationText = null;
    target.mVerificationErrorMsg = null;
    target.mVerificationProgressBar = null;
    target.mPinEntryEditText = null;
    target.mVerificationBtn = null;

    // Each anonymous listener captures target, so the views would keep it reachable until their
    // listeners are removed here.
    view7f08034e.setOnClickListener(null);
    view7f08034e = null;
    view7f080354.setOnTouchListener(null);
    view7f080354 = null;
    view7f080352.setOnClickListener(null);
    view7f080352 = null;
    view7f08035b.setOnTouchListener(null);
    view7f08035b = null;
    view7f080359.setOnClickListener(null);
    view7f080359 = null;
  }
}
