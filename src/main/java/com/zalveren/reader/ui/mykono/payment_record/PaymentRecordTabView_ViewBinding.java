/*
 * Binds the one view PaymentRecordTabView needs: the constructor finds the ViewPager in source and
 * stores it in target.mViewPager, and unbind clears it.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PaymentRecordTabView_ViewBinding implements Unbinder {
  private PaymentRecordTabView target;

  public PaymentRecordTabView_ViewBinding(PaymentRecordTabView target, View source) {
    this.target = target;

    // Fails with an exception naming mViewPager if source has no view_pager or it is not a
    // ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PaymentRecordTabView target = this.target;
    // Because target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
