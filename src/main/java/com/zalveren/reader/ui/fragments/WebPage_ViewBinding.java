/*
 * Binds WebPage's mWebView to the required WebView with id web_view in the given view hierarchy.
 * unbind clears that field and the target, and throws if it is called a second time.
 */
package com.zalveren.reader.ui.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class WebPage_ViewBinding implements Unbinder {
  private WebPage target;

  public WebPage_ViewBinding(WebPage target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
