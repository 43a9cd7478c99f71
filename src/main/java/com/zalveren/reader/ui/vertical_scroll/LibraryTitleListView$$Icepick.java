/*
 * Copies the fragment's mLibrary string and mCategory parcelable into a Bundle on save and back
 * into the fragment on restore, with Icepick's helper building each key from the class-name prefix
 * it is given. Superclass state is written before these fields and restored after them.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;

import com.zalveren.reader.model.Category;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LibraryTitleListView$$Icepick<T extends LibraryTitleListView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.vertical_scroll.LibraryTitleListView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, both fields keep whatever values they already hold.
    if (state == null) {
      return;
    }
    target.mLibrary = H.getString(state, "mLibrary");
    target.mCategory = (Category) H.getParcelable(state, "mCategory");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mLibrary", target.mLibrary);
    H.putParcelable(state, "mCategory", target.mCategory);
  }
}
