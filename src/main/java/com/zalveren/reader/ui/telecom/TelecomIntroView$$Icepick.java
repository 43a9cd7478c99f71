/*
 * Saves and restores TelecomIntroView's mCarrier in a Bundle through Icepick. The Helper prefixes
 * each key with the class name passed to it. Restore returns early on a null bundle and otherwise
 * sets mCarrier before letting the parent injector run. Save lets the parent write first, then
 * adds mCarrier.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TelecomIntroView$$Icepick<T extends TelecomIntroView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.telecom.TelecomIntroView$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so mCarrier keeps whatever value the fragment
    // already has.
    if (state == null) {
      return;
    }
    target.mCarrier = H.getInt(state, "mCarrier");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mCarrier", target.mCarrier);
  }

}
