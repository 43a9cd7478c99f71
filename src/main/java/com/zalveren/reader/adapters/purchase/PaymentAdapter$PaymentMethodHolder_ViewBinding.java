/*
 * Fills the payment-method holder's check icon and content container from its row view by id,
 * failing if either is absent or of the wrong type, and releases both references when unbound.
 */
package com.zalveren.reader.adapters.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PaymentAdapter$PaymentMethodHolder_ViewBinding implements Unbinder {

  private PaymentAdapter.PaymentMethodHolder target;

  @UiThread
  public PaymentAdapter$PaymentMethodHolder_ViewBinding(PaymentAdapter.PaymentMethodHolder target,
      View source) {
    this.target = target;

    target.mChecked = Utils
        .findRequiredViewAsType(source, R.id.checked, "field 'mChecked'", ImageView.class);
    target.mPaymentField = Utils
        .findRequiredViewAsType(source, R.id.payment_field, "field 'mPaymentField'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PaymentAdapter.PaymentMethodHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields makes any later unbind call hit the
    // already-cleared check and throw.
    this.target = null;

    target.mChecked = null;
    target.mPaymentField = null;
  }
}
