/*
 * Binds and releases TimelineFragment's three views for ButterKnife. The constructor looks each
 * view up by id in the given root view and writes it into the fragment's field. unbind clears the
 * same fields and drops the fragment reference.
 */
package com.zalveren.reader.ui.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TimelineFragment_ViewBinding implements Unbinder {
  private TimelineFragment target;

  public TimelineFragment_ViewBinding(TimelineFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.my_list_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'my_list_view'", RecyclerView.class);
    target.my_follow_btn = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'my_follow_btn'", Button.class);
  }

  @Override
  public void unbind() {
    TimelineFragment target = this.target;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.my_list_view = null;
    target.my_follow_btn = null;
  }
}
