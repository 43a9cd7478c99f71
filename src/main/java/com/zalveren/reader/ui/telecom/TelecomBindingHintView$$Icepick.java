/*
 * Saves and restores TelecomBindingHintView's mCarrier to and from a Bundle through Icepick's
 * helper, with keys prefixed by this class's full name.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TelecomBindingHintView$$Icepick<T extends TelecomBindingHintView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.telecom.TelecomBindingHintView$$Icepick.", TelecomBindingHintView$$Icepick.BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state, restore returns at once, so mCarrier keeps whatever getInstance
    // assigned.
    if (state == null) return;
    target.mCarrier = H.getInt(state, "mCarrier");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mCarrier", target.mCarrier);
  }
}
