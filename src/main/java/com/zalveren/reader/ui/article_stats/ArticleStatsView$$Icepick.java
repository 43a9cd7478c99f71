/*
 * Saves ArticleStatsView's mAid string and mArticleStatsList parcelable list into a Bundle, and
 * reads them back, under the field names passed to the helper.
 */
package com.zalveren.reader.ui.article_stats;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Icepick class generated for com.zalveren.reader.ui.article_stats.ArticleStatsView.
 * Do not modify!
 */
public class ArticleStatsView$$Icepick<T extends ArticleStatsView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.article_stats.ArticleStatsView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves both fields exactly as they were and also skips the superclass restore.
    if (state == null) {
      return;
    }
    target.mAid = H.getString(state, "mAid");
    target.mArticleStatsList = H.getParcelableArrayList(state, "mArticleStatsList");
    // Restore reads this class's fields before the superclass's, while save writes the
    // superclass's state first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mAid", target.mAid);
    H.putParcelableArrayList(state, "mArticleStatsList", target.mArticleStatsList);
  }
}
