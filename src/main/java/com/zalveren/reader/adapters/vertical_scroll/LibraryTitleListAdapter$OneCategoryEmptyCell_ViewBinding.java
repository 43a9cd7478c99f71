/*
 * Binds the empty-state cell's recommendation button to the cell's onClickRecommendation through a
 * debouncing click listener. unbind detaches that listener and drops both references, and it may
 * run only once per binding.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class LibraryTitleListAdapter$OneCategoryEmptyCell_ViewBinding implements Unbinder {
  private LibraryTitleListAdapter.OneCategoryEmptyCell target;

  private View recommendationBtnView;

  public LibraryTitleListAdapter$OneCategoryEmptyCell_ViewBinding(
      final LibraryTitleListAdapter.OneCategoryEmptyCell target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout lacks recommendation_btn, so the empty-view
    // layout must contain it.
    view = Utils.findRequiredView(source, R.id.recommendation_btn, "method 'onClickRecommendation'");
    recommendationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRecommendation();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    recommendationBtnView.setOnClickListener(null);
    recommendationBtnView = null;
  }
}
