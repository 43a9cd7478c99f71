/*
 * Binds SharingSheetView's RecyclerView from the inflated layout and clears it on unbind; a second
 * unbind throws IllegalStateException because the first one drops the target.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SharingSheetView_ViewBinding implements Unbinder {
  private SharingSheetView target;

  public SharingSheetView_ViewBinding(SharingSheetView target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view of type RecyclerView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharingSheetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
