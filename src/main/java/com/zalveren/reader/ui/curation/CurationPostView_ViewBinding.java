/*
 * Connects a CurationPostView to its layout: the constructor looks up 12 views by id in source,
 * casts each to its declared type, stores it on the target and makes the btn_move view forward
 * clicks to onClickBtnMove. unbind reverses this by nulling every view field and removing the
 * click listener, and it can succeed only once per binding.
 */
package com.zalveren.reader.ui.curation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class CurationPostView_ViewBinding implements Unbinder {
  private CurationPostView target;

  /**
   * Kept separately so that unbind can still detach the click listener after target has been
   * cleared.
   */
  private View btnMoveView;

  public CurationPostView_ViewBinding(CurationPostView target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.curation_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'", ImageView.class);
    // Looked up without a type, so the field holds a plain View.
    target.mTitleBlur = Utils.findRequiredView(source, R.id.title_blur, "field 'mTitleBlur'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", SelectableTextView.class);
    // Found as a plain View first, because the same object is both cast into mBtnMove and given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_move, "field 'mBtnMove' and method 'onClickBtnMove'");
    target.mBtnMove = Utils.castView(view, R.id.btn_move, "field 'mBtnMove'", LinearLayout.class);
    btnMoveView = view;
    // Butter Knife's debouncing listener drops rapid repeated clicks before doClick reaches the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnMove();
      }
    });
    target.mTextMove = Utils.findRequiredViewAsType(source, R.id.text_move, "field 'mTextMove'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", SelectableTextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CurationPostView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are, so a failure partway through still leaves the binding
    // marked as unbound.
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingToolbar = null;
    target.mScrollView = null;
    target.mToolbar = null;
    target.mTopImage = null;
    target.mTitleBlur = null;
    target.mTitle = null;
    target.mBtnMove = null;
    target.mTextMove = null;
    target.mText = null;
    target.mListView = null;
    target.mLoading = null;

    // Removing the listener releases its reference to the former target.
    btnMoveView.setOnClickListener(null);
    btnMoveView = null;
  }
}
