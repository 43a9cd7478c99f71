/*
 * Looks up the swipe_refresh and recycler_view children of a source view with ButterKnife's
 * required lookups and stores them in KRSView. Those lookups throw when an id is missing or of
 * another type. The fields are nulled again on unbind.
 */
package com.zalveren.reader.ui.mykono.krs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class KRSView_ViewBinding implements Unbinder {
  private KRSView target;

  public KRSView_ViewBinding(KRSView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KRSView target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
  }
}
