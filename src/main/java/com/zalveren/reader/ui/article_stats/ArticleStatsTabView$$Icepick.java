/*
 * Saves the two state fields of ArticleStatsTabView into a Bundle and restores them from it, keyed
 * by field name under a fixed class prefix. restore reads this class's fields before delegating to
 * the superclass, and save delegates first and then writes them.
 */
package com.zalveren.reader.ui.article_stats;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ArticleStatsTabView$$Icepick<T extends ArticleStatsTabView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The prefix keeps these keys separate from those of other classes that share the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.article_stats.ArticleStatsTabView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on a first creation, leaves the fields as they are.
    if (state == null) {
      return;
    }
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    target.cachedCurrentTab = H.getInt(state, "cachedCurrentTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putInt(state, "cachedCurrentTab", target.cachedCurrentTab);
  }
}
