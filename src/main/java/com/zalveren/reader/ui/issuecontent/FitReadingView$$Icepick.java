/*
 * Saves a FitReadingView's article, magazine and source into an Android Bundle and reads them
 * back. The helper is built once with a prefix string and a shared, initially empty, bundler map.
 */
package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FitReadingView$$Icepick<T extends FitReadingView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.FitReadingView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle returns at once, so the fields keep whatever values they already hold.
    if (state == null) {
      return;
    }
    target.mArticle = H.getParcelable(state, "mArticle");
    target.mMagazine = H.getParcelable(state, "mMagazine");
    target.mSource = H.getString(state, "mSource");

    // Superclass restore runs after these fields are read, and superclass save runs before they
    // are written.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);

    H.putParcelable(state, "mArticle", target.mArticle);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putString(state, "mSource", target.mSource);
  }
}
