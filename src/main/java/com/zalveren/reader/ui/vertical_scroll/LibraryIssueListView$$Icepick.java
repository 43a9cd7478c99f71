/*
 * Copies the six state fields of a LibraryIssueListView into a Bundle and back, each under its own
 * field name, through a helper built with this class's name as a key prefix and a shared bundler
 * map. Restore reads the fields first and then calls the parent restore, while save calls the
 * parent save first and then writes the fields.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Injecting and saving state for LibraryIssueListView.
 */
public class LibraryIssueListView$$Icepick<T extends LibraryIssueListView> extends Injector.Object<T> {
  /**
   * Nothing is ever added to this map, so no field here uses a custom bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.vertical_scroll.LibraryIssueListView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle the fields keep their current values, such as those set by newInstance.
    if (state == null) {
      return;
    }
    target.mTitleId = H.getString(state, "mTitleId");
    target.mYear = H.getInt(state, "mYear");
    target.mSource = H.getString(state, "mSource");
    target.mPreviewMagazine = (Magazine) H.getParcelable(state, "mPreviewMagazine");
    target.showPreview = H.getBoolean(state, "showPreview");
    target.mCachedMagazines = H.getParcelableArrayList(state, "mCachedMagazines");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mTitleId", target.mTitleId);
    H.putInt(state, "mYear", target.mYear);
    H.putString(state, "mSource", target.mSource);
    H.putParcelable(state, "mPreviewMagazine", target.mPreviewMagazine);
    H.putBoolean(state, "showPreview", target.showPreview);
    H.putParcelableArrayList(state, "mCachedMagazines", target.mCachedMagazines);
  }
}
