/*
 * Binds ResetPasswordView to its layout. It finds three TextInputEditText fields, an error
 * TextView and a confirm button under source, and stores the views on target. Touches on the three
 * fields go to onTouchEditTexts and confirm clicks go to onClickConfirm. unbind undoes all of
 * this, once.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zalveren.reader.R;

public class ResetPasswordView_ViewBinding implements Unbinder {
  private ResetPasswordView target;

  /**
   * view7f08024c keeps the old password view so that unbind can remove its touch listener.
   */
  private View view7f08024c;

  private View view7f08023c;

  private View view7f0800e0;

  private View view7f08010e;

  public ResetPasswordView_ViewBinding(final ResetPasswordView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id; the string describes the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.old_password_field, "field 'mOldPasswordField' and method 'onTouchEditTexts'");
    target.mOldPasswordField = Utils.castView(view, R.id.old_password_field, "field 'mOldPasswordField'", TextInputEditText.class);
    view7f08024c = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The target's return value is passed straight through, so onTouchEditTexts decides
        // whether the touch is consumed.
        return target.onTouchEditTexts(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_password_field, "field 'mNewPasswordField' and method 'onTouchEditTexts'");
    target.mNewPasswordField = Utils.castView(view, R.id.new_password_field, "field 'mNewPasswordField'", TextInputEditText.class);
    view7f08023c = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEditTexts(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_password_field, "field 'mCheckPasswordField' and method 'onTouchEditTexts'");
    target.mCheckPasswordField = Utils.castView(view, R.id.check_password_field, "field 'mCheckPasswordField'", TextInputEditText.class);
    view7f0800e0 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEditTexts(p0, p1);
      }
    });
    // The error TextView only gets a field and no listener, so unbind just clears the field.
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClickConfirm'");
    view7f08010e = view;
    // The debouncing listener drops clicks that arrive too soon after one it has already handled,
    // so rapid taps call onClickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPasswordField = null;
    target.mNewPasswordField = null;
    target.mCheckPasswordField = null;
    target.mErrorMsg = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment.
    view7f08024c.setOnTouchListener(null);
    view7f08024c = null;
    view7f08023c.setOnTouchListener(null);
    view7f08023c = null;
    view7f0800e0.setOnTouchListener(null);
    view7f0800e0 = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
  }
}
