/*
 * Copies the seven @State fields of a PdfView between the fragment and a Bundle, each under a
 * fixed string key. save writes them after the superclass state. restore reads them back before
 * the superclass restore. A field must use the same key in both methods, or its saved value is not
 * found on restore.
 */
package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PdfView$$Icepick<T extends PdfView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.PdfView$$Icepick.", BUNDLERS);

  /**
   * A null bundle returns at once, so the fields keep what newInstance or the field defaults gave
   * them.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mMagazine = H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mThumbnails = H.getParcelableArrayList(state, "mThumbnails");
    target.mHtmlKey = H.getString(state, "mHtmlKey");
    target.mSource = H.getString(state, "mSource");
    target.mCurrPage = H.getInt(state, "mCurrPage");
    target.oddFirst = H.getBoolean(state, "oddFirst");
    super.restore(target, state);
  }

  /**
   * Superclass state is written first; then the key and field pairs from restore are written in
   * the same order.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putParcelableArrayList(state, "mThumbnails", target.mThumbnails);
    H.putString(state, "mHtmlKey", target.mHtmlKey);
    H.putString(state, "mSource", target.mSource);
    H.putInt(state, "mCurrPage", target.mCurrPage);
    H.putBoolean(state, "oddFirst", target.oddFirst);
  }
}
