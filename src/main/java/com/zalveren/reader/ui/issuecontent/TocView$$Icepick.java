/*
 * Copies TocView's @State fields into a Bundle in save() and back out in restore(). A fragment
 * rebuilt after its state was saved thus gets back the issue, lists and position that getInstance
 * first gave it.
 */
package com.zalveren.reader.ui.issuecontent;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TocView$$Icepick<T extends TocView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * Each key is prefixed with this class's name, keeping its entries apart from others in the same
   * Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.issuecontent.TocView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, as on first creation, the fields stay as getInstance set them.
    if (state == null) return;
    target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mThumbnails = H.getParcelableArrayList(state, "mThumbnails");
    target.mArticleId = H.getString(state, "mArticleId");
    target.mPage = H.getInt(state, "mPage");
    target.oddFirst = H.getBoolean(state, "oddFirst");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putParcelableArrayList(state, "mThumbnails", target.mThumbnails);
    H.putString(state, "mArticleId", target.mArticleId);
    H.putInt(state, "mPage", target.mPage);
    H.putBoolean(state, "oddFirst", target.oddFirst);
  }
}
