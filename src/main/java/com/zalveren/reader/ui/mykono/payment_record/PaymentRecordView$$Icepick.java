/*
 * Saves and restores PaymentRecordView's two @State fields in a Bundle, using keys prefixed by the
 * helper's class-name string. save writes the superclass state first, then isMembershipRecord and
 * mRecords; restore reads them first and then lets the superclass restore its own.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymentRecordView$$Icepick<T extends PaymentRecordView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so both fields keep their current values.
    if (state == null) return;
    target.isMembershipRecord = H.getBoolean(state, "isMembershipRecord");
    target.mRecords = H.getParcelableArrayList(state, "mRecords");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isMembershipRecord", target.isMembershipRecord);
    H.putParcelableArrayList(state, "mRecords", target.mRecords);
  }
}
