/*
 * Saves and restores FullScreenVideoView's mFullScreenMediaItem as a Parcelable in a Bundle, under
 * a key built from this class's prefix. Save writes it after the parent injector's fields, and
 * restore reads it before them.
 */
package com.zalveren.reader.ui.media;

import android.os.Bundle;

import com.zalveren.reader.model.FullScreenMediaItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FullScreenVideoView$$Icepick<T extends FullScreenVideoView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.media.FullScreenVideoView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state, as on first creation, leaves the field as newInstance set it.
    if (state == null) return;
    target.mFullScreenMediaItem = (FullScreenMediaItem) H.getParcelable(state, "mFullScreenMediaItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mFullScreenMediaItem", target.mFullScreenMediaItem);
  }
}
