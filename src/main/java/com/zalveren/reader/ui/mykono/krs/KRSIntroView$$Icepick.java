/*
 * Copies KRSIntroView's mReadingSpot into and out of a Bundle as a Parcelable under the key
 * "mReadingSpot", and chains to the superclass injector in both directions.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.os.Bundle;

import com.zalveren.reader.model.krs.ReadingSpot;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class KRSIntroView$$Icepick<T extends KRSIntroView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.krs.KRSIntroView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the field keeps its current value.
    if (state == null) return;
    target.mReadingSpot = H.getParcelable(state, "mReadingSpot");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mReadingSpot", target.mReadingSpot);
  }
}
