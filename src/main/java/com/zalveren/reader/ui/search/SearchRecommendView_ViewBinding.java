/*
 * Looks up four views of a SearchRecommendView by resource ID when it is constructed and stores
 * them in the view's fields, then clears those fields on unbind, which may run only once.
 */
package com.zalveren.reader.ui.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SearchRecommendView_ViewBinding implements Unbinder {
  private SearchRecommendView target;

  public SearchRecommendView_ViewBinding(SearchRecommendView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has another type;
    // the quoted field name goes into that error message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mMagazineView = Utils.findRequiredViewAsType(source, R.id.popular_magazine, "field 'mMagazineView'", RecyclerView.class);
    target.mArticleView = Utils.findRequiredViewAsType(source, R.id.popular_article, "field 'mArticleView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchRecommendView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mMagazineView = null;
    target.mArticleView = null;
    target.mProgressBar = null;
  }
}
