/*
 * Saves a TTSPlayerView's article and magazine fields into a Bundle as parcelables and reads them
 * back. Each field is stored under a key that the helper builds from the class-name prefix and the
 * field name.
 */
package com.zalveren.reader.ui.custom_view;

import android.os.Bundle;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TTSPlayerView$$Icepick<T extends TTSPlayerView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.custom_view.TTSPlayerView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on a first creation, leaves the fields unchanged.
    if (state == null) {
      return;
    }
    target.mArticle = H.getParcelable(state, "mArticle");
    target.mMagazine = H.getParcelable(state, "mMagazine");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mArticle", target.mArticle);
    H.putParcelable(state, "mMagazine", target.mMagazine);
  }
}
