/*
 * Looks up the fragment's web view, progress bar and preview views in the given root, stores them
 * in the fragment's fields and wires the touch and click handlers to its methods. The constructor
 * does all the binding at once and fails through Utils when a required view is missing. unbind()
 * reverses it: it first nulls the fragment's fields, then removes the listeners from the views it
 * kept itself.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of HtmlSinglePageFragment; unbind() clears both again, and may be
 * called only once per binding.
 */
public class HtmlSinglePageFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is how a second unbind() is detected.
   */
  private HtmlSinglePageFragment target;

  /**
   * The three views that carry listeners are also held here, so unbind() can still reach them
   * after the fragment's fields are cleared.
   */
  private View view7f0801f8;

  private View view7f08016a;

  private View view7f080169;

  public HtmlSinglePageFragment_ViewBinding(final HtmlSinglePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView' and method 'onTouchWebView'");
    target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'", WebView.class);
    view7f0801f8 = view;
    // The handler's boolean goes back to the WebView's touch dispatch, so a true from
    // onTouchWebView consumes the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchWebView(p0, p1);
      }
    });
    target.mBusyCircle = Utils.findRequiredViewAsType(source, R.id.busy_circle, "field 'mBusyCircle'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.preview_image, "field 'mPreviewImage' and method 'OnClickPreviewImage'");
    target.mPreviewImage = Utils.castView(view, R.id.preview_image, "field 'mPreviewImage'", ImageView.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPreviewImage();
      }
    });
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'mPreview'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'mPreviewBtn' and method 'onClickPreviewBtn'");
    target.mPreviewBtn = Utils.castView(view, R.id.preview_btn, "field 'mPreviewBtn'", TextView.class);
    view7f080169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviewBtn(p0);
      }
    });
    target.mPreviewText = Utils.findRequiredViewAsType(source, R.id.preview_text, "field 'mPreviewText'", TextView.class);
  }

  @Override
  public void unbind() {
    HtmlSinglePageFragment target = this.target;
    // A second call throws here instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBusyCircle = null;
    target.mPreviewImage = null;
    target.mPreview = null;
    target.mPreviewBtn = null;
    target.mPreviewText = null;

    view7f0801f8.setOnTouchListener(null);
    view7f0801f8 = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f080169.setOnClickListener(null);
    view7f080169 = null;
  }
}
