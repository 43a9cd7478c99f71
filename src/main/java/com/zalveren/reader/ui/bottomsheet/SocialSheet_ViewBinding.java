/*
 * Binds SocialSheet's list view from the inflated layout and clears it again on unbind.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SocialSheet_ViewBinding implements Unbinder {
  private SocialSheet target;

  public SocialSheet_ViewBinding(SocialSheet target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view of type RecyclerView, and the field-name string is
    // used only in that error message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SocialSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
