/*
 * Persists CustomActivity's isFullScreen flag across recreation: save writes it into the state
 * Bundle after the parent injector's fields, and restore reads it back before handing on to the
 * parent.
 */
package com.zalveren.reader;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CustomActivity$$Icepick<T extends CustomActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.CustomActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start, so the field keeps the value onCreate gave it.
    if (state == null) return;
    target.isFullScreen = H.getBoolean(state, "isFullScreen");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isFullScreen", target.isFullScreen);
  }
}
