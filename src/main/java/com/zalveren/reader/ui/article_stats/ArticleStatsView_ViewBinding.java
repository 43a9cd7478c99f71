/*
 * Binds the RecyclerView with id stats_list_view into ArticleStatsView.mListView when constructed.
 * It clears that reference on unbind, which may run only once.
 */
package com.zalveren.reader.ui.article_stats;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ArticleStatsView_ViewBinding implements Unbinder {
  private ArticleStatsView target;

  public ArticleStatsView_ViewBinding(ArticleStatsView target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.stats_list_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleStatsView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
