/*
 * Binds BookShelfView's list and empty-state views from an inflated layout through ButterKnife,
 * and clears them on unbind. The target reference is nulled, so a second unbind throws instead of
 * silently repeating.
 */
package com.zalveren.reader.ui.vertical_scroll;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class BookShelfView_ViewBinding implements Unbinder {
  private BookShelfView target;

  public BookShelfView_ViewBinding(BookShelfView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or has the wrong view type, so the
    // layout must contain both views.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.bookshelf_list_view, "field 'mListView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.bookshelf_empty_screen, "field 'mEmptyLayout'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShelfView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyLayout = null;
  }
}
