/*
 * Connects a FullScreenMediaView to its layout: the constructor looks up the pager, the caption
 * and the close button inside source and routes button clicks to onClickClose, and unbind reverses
 * all of it.
 */
package com.zalveren.reader.ui.media;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalveren.reader.R;

public class FullScreenMediaView_ViewBinding implements Unbinder {
  private FullScreenMediaView target;

  private View closeView;

  public FullScreenMediaView_ViewBinding(final FullScreenMediaView target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCaption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mCaption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickClose'");
    // The button is kept here, not on the target, only so that unbind can take its listener off
    // again.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenMediaView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCaption = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
