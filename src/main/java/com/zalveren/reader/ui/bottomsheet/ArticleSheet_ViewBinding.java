/*
 * Connects ArticleSheet's list field to the recycler_view in the inflated dialog and later clears
 * it; the constructor runs from ButterKnife.bind in BaseBottomSheet.onCreateDialog.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ArticleSheet_ViewBinding implements Unbinder {
  private ArticleSheet target;

  @UiThread
  public ArticleSheet_ViewBinding(ArticleSheet target, View source) {
    this.target = target;

    // Throws if recycler_view is absent or is not a RecyclerView, naming the field in the message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleSheet target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
