/*
 * Saves and restores three fields of FullScreenMediaView in a Bundle, under keys that begin with
 * this class's name. save writes the base class's state first and restore reads it last, so the
 * subclass and superclass state always move together.
 */
package com.zalveren.reader.ui.media;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FullScreenMediaView$$Icepick<T extends FullScreenMediaView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.media.FullScreenMediaView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means a fresh start. Returning early keeps the items and index that
    // getInstance placed on the new fragment.
    if (state == null) return;
    target.mFullScreenMediaItems = H.getParcelableArrayList(state, "mFullScreenMediaItems");
    target.mIndex = H.getInt(state, "mIndex");
    target.isCaptionShown = H.getBoolean(state, "isCaptionShown");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mFullScreenMediaItems", target.mFullScreenMediaItems);
    H.putInt(state, "mIndex", target.mIndex);
    H.putBoolean(state, "isCaptionShown", target.isCaptionShown);
  }
}
