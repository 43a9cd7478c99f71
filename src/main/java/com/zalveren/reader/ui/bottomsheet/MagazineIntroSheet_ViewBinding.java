/*
 * Binds the intro sheet's list to the view with id recycler_view, failing at bind time if that
 * view is missing or is not a RecyclerView, and clears the field on unbind.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class MagazineIntroSheet_ViewBinding implements Unbinder {
  private MagazineIntroSheet target;

  public MagazineIntroSheet_ViewBinding(MagazineIntroSheet target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MagazineIntroSheet target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
