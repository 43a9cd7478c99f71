/*
 * Writes a BookmarkView's mBookmarkGroup into the state Bundle as a Parcelable under the key
 * "mBookmarkGroup", and reads it back on restore. This lets the group survive the fragment being
 * recreated.
 */
package com.zalveren.reader.ui.mykono.bookmark;

import android.os.Bundle;

import com.zalveren.reader.model.bookmark.BookmarkGroup;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookmarkView$$Icepick<T extends BookmarkView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.bookmark.BookmarkView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the field keeps the value newInstance gave it.
    if (state == null) return;
    target.mBookmarkGroup = (BookmarkGroup) H.getParcelable(state, "mBookmarkGroup");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mBookmarkGroup", target.mBookmarkGroup);
  }
}
