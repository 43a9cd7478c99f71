/*
 * Copies the fragment's mCarrier int into a saved-state Bundle and back, and lets the superclass
 * injector handle its own part of the state.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TelecomBindingView$$Icepick<T extends com.zalveren.reader.ui.telecom.TelecomBindingView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.telecom.TelecomBindingView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the carrier set by the factory methods is kept.
    if (state == null) return;
    target.mCarrier = H.getInt(state, "mCarrier");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mCarrier", target.mCarrier);
  }
}
