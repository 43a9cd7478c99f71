/*
 * Binds a RecommendResultView's header, content, loading and view-pager fields to views found in a
 * source view, and wires clicks on two views to the fragment's onClickCloseBtn. The constructor
 * does every lookup at once; unbind undoes them and may run only once.
 */
package com.zalveren.reader.ui.recommendation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class RecommendResultView_ViewBinding implements Unbinder {
  private RecommendResultView target;

  private View view7f0800fc;

  private View view7f080234;

  public RecommendResultView_ViewBinding(RecommendResultView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // without any of these ids fails at binding time.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", ViewGroup.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    view7f0800fc = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_favo, "method 'onClickCloseBtn'");
    view7f080234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCloseBtn();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendResultView target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mContent = null;
    target.mLoading = null;
    target.mViewPager = null;

    // Listeners are removed so the views stop referencing the anonymous listeners that hold
    // target.
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f080234.setOnClickListener(null);
    view7f080234 = null;
  }
}
