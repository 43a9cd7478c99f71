/*
 * Binds three views of a LibraryIssueListView through ButterKnife when constructed, and clears
 * those fields again on unbind.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class LibraryIssueListView_ViewBinding implements Unbinder {
  private LibraryIssueListView target;

  public LibraryIssueListView_ViewBinding(LibraryIssueListView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if source lacks the id or the
    // view has another type. This means a layout change breaks binding at once, not on first use.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LibraryIssueListView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
  }
}
