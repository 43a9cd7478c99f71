/*
 * Saves and restores SharingSheetView's five share strings in instance-state Bundles through
 * Icepick's helper. A null Bundle is ignored and the fields keep their current values. Otherwise
 * each field is read back under the same key it was saved with.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SharingSheetView$$Icepick<T extends SharingSheetView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mSharingText = H.getString(state, "mSharingText");
    target.mSharingUrl = H.getString(state, "mSharingUrl");
    target.mFbQuote = H.getString(state, "mFbQuote");
    target.mEmailTitle = H.getString(state, "mEmailTitle");
    target.mEmailText = H.getString(state, "mEmailText");
    // The subclass fields are restored before the parent state, while save writes the parent state
    // first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSharingText", target.mSharingText);
    H.putString(state, "mSharingUrl", target.mSharingUrl);
    H.putString(state, "mFbQuote", target.mFbQuote);
    H.putString(state, "mEmailTitle", target.mEmailTitle);
    H.putString(state, "mEmailText", target.mEmailText);
  }
}
