/*
 * Saves and restores KRSView's list of reading spots and last location through a Bundle, so both
 * survive the fragment being recreated.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.location.Location;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class KRSView$$Icepick<T extends KRSView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.krs.KRSView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the target keeps its current field values
    // and the super restore is skipped.
    if (state == null) {
      return;
    }
    // Keys match the field names used in save, so each value is read back under the key it was
    // written with.
    target.mReadingSpots = H.getParcelableArrayList(state, "mReadingSpots");
    target.mLastLocation = H.getParcelable(state, "mLastLocation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mReadingSpots", target.mReadingSpots);
    H.putParcelable(state, "mLastLocation", target.mLastLocation);
  }
}
