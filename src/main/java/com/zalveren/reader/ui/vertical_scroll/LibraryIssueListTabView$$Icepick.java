/*
 * Writes five LibraryIssueListTabView fields into a Bundle and reads them back, keyed by field
 * name under a prefix built from this class's full name. save() writes the parent's state first,
 * and restore() reads the parent's state last. A null Bundle leaves the target untouched.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LibraryIssueListTabView$$Icepick<T extends LibraryIssueListTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the fields keep the values that newInstance or getInstance set.
    if (state == null) return;
    target.mTitleId = H.getString(state, "mTitleId");
    target.mSource = H.getString(state, "mSource");
    target.mPreviewMagazine = (Magazine) H.getParcelable(state, "mPreviewMagazine");
    // The unchecked cast relies on save() having stored an ArrayList<Integer> under this key.
    target.mYears = (ArrayList<Integer>) H.getSerializable(state, "mYears");
    target.mTitle = (Title) H.getParcelable(state, "mTitle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mTitleId", target.mTitleId);
    H.putString(state, "mSource", target.mSource);
    H.putParcelable(state, "mPreviewMagazine", target.mPreviewMagazine);
    H.putSerializable(state, "mYears", target.mYears);
    H.putParcelable(state, "mTitle", target.mTitle);
  }
}
