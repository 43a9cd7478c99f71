/*
 * Looks up LibraryTitleListView's swipe-refresh layout, recycler view and progress bar in a source
 * view by id and assigns them to its fields; unbind later clears those fields together with the
 * stored target, and can run only once.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class LibraryTitleListView_ViewBinding implements Unbinder {
  private LibraryTitleListView target;

  public LibraryTitleListView_ViewBinding(LibraryTitleListView target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LibraryTitleListView target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing, so each
    // binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mProgressBar = null;
  }
}
