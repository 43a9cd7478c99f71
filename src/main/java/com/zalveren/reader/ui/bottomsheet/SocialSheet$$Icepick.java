/*
 * Saves and restores the @State fields of SocialSheet to and from a Bundle through Icepick's
 * Injector.Helper, so a recreated sheet gets back its magazine, article lists, source tag and item
 * list.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import com.zalveren.reader.model.Magazine;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SocialSheet$$Icepick<T extends SocialSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * BUNDLERS stays empty, so every field goes through the Helper's built-in Bundle accessors, and
   * the class-qualified prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.SocialSheet$$Icepick.", BUNDLERS);

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep the values the factory set.
    if (state == null) return;
    target.mMagazine = (Magazine) H.getParcelable(state, "mMagazine");
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.mHighlightArticles = H.getParcelableArrayList(state, "mHighlightArticles");
    target.mSource = H.getString(state, "mSource");
    target.mItems = (SocialSheet.Item[]) H.getSerializable(state, "mItems");
    super.restore(target, state);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMagazine", target.mMagazine);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putParcelableArrayList(state, "mHighlightArticles", target.mHighlightArticles);
    H.putString(state, "mSource", target.mSource);
    H.putSerializable(state, "mItems", target.mItems);
  }
}
