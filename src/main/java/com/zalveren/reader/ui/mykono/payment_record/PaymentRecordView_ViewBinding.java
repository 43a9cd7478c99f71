/*
 * Binds PaymentRecordView's record list, empty-record hint and progress bar to views found under a
 * given root, then clears those references on unbind. Unbind may run only once.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PaymentRecordView_ViewBinding implements Unbinder {
  private PaymentRecordView target;

  public PaymentRecordView_ViewBinding(PaymentRecordView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The quoted field name
    // appears in that error.
    target.recordList = Utils.findRequiredViewAsType(source, R.id.member_record, "field 'recordList'", RecyclerView.class);
    target.noRecordHint = Utils.findRequiredViewAsType(source, R.id.member_no_record, "field 'noRecordHint'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentRecordView target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.noRecordHint = null;
    target.loadingLayout = null;
  }
}
