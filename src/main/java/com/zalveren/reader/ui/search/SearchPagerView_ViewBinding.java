/*
 * Binds three views from an inflated layout into a SearchPagerView's fields, failing fast if an id
 * is missing or mistyped, and nulls them again on unbind.
 */
package com.zalveren.reader.ui.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchPagerView_ViewBinding implements Unbinder {
  private SearchPagerView target;

  public SearchPagerView_ViewBinding(SearchPagerView target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", RecyclerView.class);
    target.mBusyCircle = Utils.findRequiredViewAsType(source, R.id.busy_circle, "field 'mBusyCircle'", ProgressBar.class);
    target.mEmptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPagerView target = this.target;
    // A repeat unbind throws, because target is cleared before the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mBusyCircle = null;
    target.mEmptyMessage = null;
  }
}
