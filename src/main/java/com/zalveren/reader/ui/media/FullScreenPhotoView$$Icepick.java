/*
 * Keeps the photo page's media item across state loss: save lets the superclass write first and
 * then stores the item as a Parcelable under the key mFullScreenMediaItem, and restore reads the
 * same key back.
 */
package com.zalveren.reader.ui.media;

import android.os.Bundle;

import com.zalveren.reader.model.FullScreenMediaItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FullScreenPhotoView$$Icepick<T extends FullScreenPhotoView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.media.FullScreenPhotoView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle there is nothing to restore, so the field keeps what newInstance set.
    if (state == null) return;
    target.mFullScreenMediaItem = (FullScreenMediaItem) H.getParcelable(state, "mFullScreenMediaItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mFullScreenMediaItem", target.mFullScreenMediaItem);
  }
}
