package com.zalveren.reader.ui.bookmark_group;

import android.os.Bundle;

import com.zalveren.reader.model.bookmark.BookmarkItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the launch fields so a recreated screen still knows its bookmarks.
 */
public class UpdateGroupView$$Icepick<T extends UpdateGroupView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bookmark_group.UpdateGroupView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    ArrayList<BookmarkItem> bookmarkItems = H.getParcelableArrayList(state, "mBookmarkItems");
    target.mBookmarkItems = bookmarkItems == null ? null : bookmarkItems.toArray(new BookmarkItem[0]);
    target.isCopying = H.getBoolean(state, "isCopying");
    target.mSource = H.getString(state, "mSource");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // As a list of Parcelables, since a bookmark cannot be serialized.
    H.putParcelableArrayList(state, "mBookmarkItems",
        target.mBookmarkItems == null ? null : new ArrayList<>(Arrays.asList(target.mBookmarkItems)));
    H.putBoolean(state, "isCopying", target.isCopying);
    H.putString(state, "mSource", target.mSource);
  }
}
