/*
 * Binds FitReadingView's layout views to its fields with ButterKnife and routes taps on two of
 * them to its handler methods. The constructor looks up each required view in the source view and
 * casts it to the field's type, keeping the two clickable views so unbind can later detach their
 * listeners and null every bound field; unbind may run only once.
 */
package com.zalveren.reader.ui.issuecontent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

public class FitReadingView_ViewBinding implements Unbinder {
  private FitReadingView target;

  private View view7f08027b;

  private View view7f080279;

  /**
   * Lookups use ButterKnife's required helpers, so an id missing from source or a view of the
   * wrong type fails here instead of leaving a null field; the quoted strings only name the field
   * and method in that failure message.
   */
  public FitReadingView_ViewBinding(final FitReadingView target, View source) {
    this.target = target;

    View view;
    target.mMainField = Utils.findRequiredViewAsType(source, R.id.main_field, "field 'mMainField'", ViewGroup.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fitreading_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'mTopImage'", ImageView.class);
    // mTopImageBlur is kept as a plain View, so no cast is made.
    target.mTopImageBlur = Utils.findRequiredView(source, R.id.top_image_blur, "field 'mTopImageBlur'");
    target.mIssue = Utils.findRequiredViewAsType(source, R.id.magazine_issue, "field 'mIssue'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", SelectableTextView.class);
    target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title_view, "field 'mSubTitleView'", SelectableTextView.class);
    target.mFitReadingView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mFitReadingView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
    // The view is looked up once and used both for the field and for its click listener, and it is
    // kept in view7f08027b so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.preview_layout, "field 'mPreview' and method 'OnClickPreviewImage'");
    target.mPreview = Utils.castView(view, R.id.preview_layout, "field 'mPreview'", ViewGroup.class);
    view7f08027b = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickPreviewImage();
      }
    });
    target.mPreviewText = Utils.findRequiredViewAsType(source, R.id.preview_text, "field 'mPreviewText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'mPreviewBtn' and method 'onClickPreviewBtn'");
    target.mPreviewBtn = Utils.castView(view, R.id.preview_btn, "field 'mPreviewBtn'", TextView.class);
    view7f080279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the preview image handler, this one receives the clicked view.
        target.onClickPreviewBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    FitReadingView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainField = null;
    target.mAppBarLayout = null;
    target.mTopImage = null;
    target.mTopImageBlur = null;
    target.mIssue = null;
    target.mTitleView = null;
    target.mSubTitleView = null;
    target.mFitReadingView = null;
    target.mLoading = null;
    target.mErrorMessage = null;
    target.mPreview = null;
    target.mPreviewText = null;
    target.mPreviewBtn = null;

    // Listeners are removed as well as the references, so a late click can no longer call into the
    // released fragment.
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
  }
}
