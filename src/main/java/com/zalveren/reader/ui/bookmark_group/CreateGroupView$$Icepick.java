/*
 * Copies the three handoff fields of CreateGroupView into and out of a saved-state Bundle, so the
 * edited group, the chosen bookmarks and the source label survive recreation. The keys are the
 * field names and must be the same in save and restore. restore returns at once when there is no
 * saved Bundle, leaving whatever values the fields already hold.
 */
package com.zalveren.reader.ui.bookmark_group;

import android.os.Bundle;

import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CreateGroupView$$Icepick<T extends CreateGroupView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bookmark_group.CreateGroupView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mBookmarkGroup = (BookmarkGroup) H.getParcelable(state, "mBookmarkGroup");
    target.mBookmarkItems = (BookmarkItem[]) H.getSerializable(state, "mBookmarkItems");
    target.mSource = H.getString(state, "mSource");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mBookmarkGroup", target.mBookmarkGroup);
    // The array is stored as a Serializable and the group as a Parcelable; restore casts each
    // back.
    H.putSerializable(state, "mBookmarkItems", target.mBookmarkItems);
    H.putString(state, "mSource", target.mSource);
  }
}
