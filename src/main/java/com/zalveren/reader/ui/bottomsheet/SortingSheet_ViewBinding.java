/*
 * Looks up SortingSheet's RecyclerView in the inflated layout and nulls the field on unbind.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SortingSheet_ViewBinding implements Unbinder {
  private SortingSheet target;

  public SortingSheet_ViewBinding(SortingSheet target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortingSheet target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
