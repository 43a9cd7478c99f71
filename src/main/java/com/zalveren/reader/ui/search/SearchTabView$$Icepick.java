/*
 * Saves and restores a SearchTabView's keyword and titles fields to and from a Bundle through
 * Icepick's helper, under keys prefixed with this class's name.
 */
package com.zalveren.reader.ui.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchTabView$$Icepick<T extends com.zalveren.reader.ui.search.SearchTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.search.SearchTabView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle returns early, so the fields keep the values they already have.
    if (state == null) return;
    target.keyword = H.getString(state, "keyword");
    target.titles = H.getStringArray(state, "titles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Saving runs the superclass first, while restoring assigns these fields before calling the
    // superclass.
    super.save(target, state);
    H.putString(state, "keyword", target.keyword);
    H.putStringArray(state, "titles", target.titles);
  }
}
