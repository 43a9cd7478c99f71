/*
 * Saves and restores the view's popular article list in a Bundle as a parcelable array list. The
 * list is stored under a key prefixed with this class's name, and each operation also chains to
 * the superclass injector.
 */
package com.zalveren.reader.ui.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchRecommendView$$Icepick<T extends SearchRecommendView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.search.SearchRecommendView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // When the bundle is null, the method returns at once and the current field value is kept.
    if (state == null) return;
    target.mPopularArticles = H.getParcelableArrayList(state, "mPopularArticles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mPopularArticles", target.mPopularArticles);
  }
}
