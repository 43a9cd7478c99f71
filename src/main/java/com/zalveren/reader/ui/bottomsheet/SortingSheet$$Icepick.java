/*
 * Saves and restores SortingSheet's key and string items in a Bundle, so a recreated sheet
 * rebuilds the same list.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SortingSheet$$Icepick<T extends SortingSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.SortingSheet$$Icepick.", BUNDLERS);

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle the fields keep what newInstance assigned.
    if (state == null) return;
    target.mKey = H.getString(state, "mKey");
    target.mItems = H.getStringArray(state, "mItems");
    super.restore(target, state);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public void save(T target, Bundle state) {
    // Superclass state is written first and restored last, so save and restore mirror each other.
    super.save(target, state);
    H.putString(state, "mKey", target.mKey);
    H.putStringArray(state, "mItems", target.mItems);
  }
}
