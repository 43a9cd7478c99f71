/*
 * Saves and restores a CurationView's channel and source fields to and from a Bundle. Each value
 * is stored under a key prefixed with the class-name constant, through one shared Injector.Helper.
 * Save writes the superclass state before these fields, and restore reads these fields before the
 * superclass state.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;

import com.zalveren.reader.model.curation.CurationChannel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CurationView$$Icepick<T extends CurationView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final String BUNDLE_KEY = "com.zalveren.reader.ui.curation.CurationView$$Icepick.";
  private static final Injector.Helper H = new Injector.Helper(BUNDLE_KEY, BUNDLERS);

  @Override public void restore(T target, Bundle data) {
    // A null bundle leaves the target's fields as they were, for example as set by newInstance.
    if (data == null) {
      return;
    }

    target.mChannel = H.getParcelable(data, "mChannel");
    target.mSource = H.getString(data, "mSource");
    super.restore(target, data);
  }

  @Override public void save(T target, Bundle data) {
    super.save(target, data);

    H.putParcelable(data, "mChannel", target.mChannel);
    H.putString(data, "mSource", target.mSource);
  }
}
