/*
 * Saves and restores the mTitleIds field of an OobeResultView through a Bundle, under a key the
 * helper builds from the class prefix and the field name; restore does nothing when the Bundle is
 * null, leaving the field unchanged.
 */
package com.zalveren.reader.ui.oobe;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OobeResultView$$Icepick<T extends OobeResultView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.oobe.OobeResultView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mTitleIds = H.getStringArray(state, "mTitleIds");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putStringArray(state, "mTitleIds", target.mTitleIds);
  }
}
