/*
 * Links PeopleListFragment's RecyclerView field to the list view in the inflated layout, and
 * unbind clears that link exactly once.
 */
package com.zalveren.reader.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PeopleListFragment_ViewBinding implements Unbinder {
  private PeopleListFragment target;

  public PeopleListFragment_ViewBinding(PeopleListFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no list_view, or if that view is not a
    // RecyclerView.
    target.my_list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'my_list_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PeopleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_list_view = null;
  }
}
