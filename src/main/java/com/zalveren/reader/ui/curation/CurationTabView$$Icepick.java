/*
 * Stores CurationTabView's mSource and mChannels in a Bundle and reads them back, so the source
 * and the channel list survive state recreation. Keys are prefixed with this class name through
 * the helper. restore does nothing for a null Bundle and runs the parent restore after its own
 * fields, while save runs the parent save first.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CurationTabView$$Icepick<T extends com.zalveren.reader.ui.curation.CurationTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.curation.CurationTabView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mSource = H.getString(state, "mSource");
    target.mChannels = H.getParcelableArrayList(state, "mChannels");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSource", target.mSource);
    H.putParcelableArrayList(state, "mChannels", target.mChannels);
  }
}
