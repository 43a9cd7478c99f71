/*
 * Connects a landscape HTML fragment to its inflated layout. The constructor finds the web view
 * and the progress bar by id, stores them on the fragment and routes touches on the web view to
 * the fragment's onTouchWebView. unbind undoes all three.
 */
package com.zalveren.reader.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class HtmlSinglePageLandscape_ViewBinding implements Unbinder {
  private HtmlSinglePageLandscape target;

  private View view7f0803bc;

  public HtmlSinglePageLandscape_ViewBinding(final HtmlSinglePageLandscape target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView' and method 'onTouchWebView'");
    target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'", WebView.class);
    view7f0803bc = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchWebView(touchedView, event);
      }
    });
    target.mBusyCircle = Utils.findRequiredViewAsType(source, R.id.busy_circle, "field 'mBusyCircle'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HtmlSinglePageLandscape target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mBusyCircle = null;

    view7f0803bc.setOnTouchListener(null);
    view7f0803bc = null;
  }
}
