package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the text mode's issue, articles and place, which newInstance sets only as
 * plain fields.
 */
public class WebContentView$$Icepick<T extends WebContentView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.WebContentView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mMagazine = H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mSource = H.getString(state, "mSource");
    target.isTranslation = H.getBoolean(state, "isTranslation");
    target.mCurrIndex = H.getInt(state, "mCurrIndex");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putString(state, "mSource", target.mSource);
    H.putBoolean(state, "isTranslation", target.isTranslation);
    H.putInt(state, "mCurrIndex", target.mCurrIndex);
  }
}
