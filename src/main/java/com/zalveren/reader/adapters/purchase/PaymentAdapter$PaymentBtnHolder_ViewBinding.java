/*
 * Wires the confirm-row holder's three view fields to the views with matching ids inside its row
 * view, and clears them again on unbind. The constructor fails if any of the views is missing or
 * has the wrong type, and unbind may run only once per binding.
 */
package com.zalveren.reader.adapters.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PaymentAdapter$PaymentBtnHolder_ViewBinding implements Unbinder {

  private PaymentAdapter.PaymentBtnHolder target;

  @UiThread
  public PaymentAdapter$PaymentBtnHolder_ViewBinding(PaymentAdapter.PaymentBtnHolder target,
      View source) {
    this.target = target;

    target.mChecked = Utils
        .findRequiredViewAsType(source, R.id.checked, "field 'mChecked'", ImageView.class);
    target.mCheckField = Utils
        .findRequiredViewAsType(source, R.id.checked_field, "field 'mCheckField'", ViewGroup.class);
    target.mConfirmBtn = Utils
        .findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentAdapter.PaymentBtnHolder target = this.target;
    // A second unbind finds the target already dropped and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChecked = null;
    target.mCheckField = null;
    target.mConfirmBtn = null;
  }
}
