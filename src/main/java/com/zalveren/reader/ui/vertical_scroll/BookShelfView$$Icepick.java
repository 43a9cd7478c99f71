/*
 * Saves mBookShelfTitleItem into a Bundle as a parcelable, and restores it from the Bundle under
 * the same key, so the title filter survives the fragment being recreated.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;

import com.zalveren.reader.data_items.BookShelfTitleItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookShelfView$$Icepick<T extends BookShelfView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.vertical_scroll.BookShelfView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, restore leaves the field as it is, for example the value set by
    // newInstance.
    if (state == null) {
      return;
    }
    target.mBookShelfTitleItem = (BookShelfTitleItem) H.getParcelable(state, "mBookShelfTitleItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mBookShelfTitleItem", target.mBookShelfTitleItem);
  }
}
