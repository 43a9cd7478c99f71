/*
 * Saves and restores the fragment's mCategories list in a Bundle under the key "mCategories",
 * chaining to the parent injector. Restoring from a null Bundle returns early, so the field keeps
 * whatever value it already had.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LibraryTitleListTabView$$Icepick<T extends LibraryTitleListTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mCategories = H.getParcelableArrayList(state, "mCategories");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mCategories", target.mCategories);
  }
}
