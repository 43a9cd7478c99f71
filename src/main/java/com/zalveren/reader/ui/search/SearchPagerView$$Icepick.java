/*
 * Saves and restores the keyword, tab position and result list of a SearchPagerView through an
 * Android Bundle, using Icepick's helper keyed by each field name. The restore method does nothing
 * for a null Bundle, and save writes the superclass state before its own fields.
 */
package com.zalveren.reader.ui.search;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchPagerView$$Icepick<T extends SearchPagerView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The prefix passed here qualifies keys the helper stores, and BUNDLERS stays empty because
   * every field uses a built-in Bundle type.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.search.SearchPagerView$$Icepick.", BUNDLERS);
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = H.getString(state, "keyword");
    target.position = H.getInt(state, "position");
    // A list that was null when saved comes back as null, which the fragment reads as "no search
    // run yet".
    target.parcelableList = H.getParcelableArrayList(state, "parcelableList");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "keyword", target.keyword);
    H.putInt(state, "position", target.position);
    H.putParcelableArrayList(state, "parcelableList", target.parcelableList);
  }
}
