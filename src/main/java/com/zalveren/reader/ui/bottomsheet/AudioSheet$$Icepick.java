/*
 * Copies AudioSheet's article and audio item list into a Bundle and back, so both outlive
 * recreation of the fragment; save writes superclass state first, while restore sets this class's
 * fields before delegating.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import com.zalveren.reader.model.Article;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AudioSheet$$Icepick<T extends AudioSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H
      = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.AudioSheet$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // With no saved Bundle, the values from newInstance stay in place.
    if (state == null) {
      return;
    }
    target.mArticle = (Article) H.getParcelable(state, "mArticle");
    target.mItems = H.getParcelableArrayList(state, "mItems");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mArticle", target.mArticle);
    H.putParcelableArrayList(state, "mItems", target.mItems);
  }
}
