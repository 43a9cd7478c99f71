/*
 * Connects a TelecomIntroView to its inflated layout. It looks up three required TextViews and the
 * start_binding view in source, stores them on the target, and sends debounced clicks on
 * start_binding to target.onClickStartBinding(). unbind() reverses this once, clearing the view
 * fields and the click listener.
 */
package com.zalveren.reader.ui.telecom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TelecomIntroView_ViewBinding implements Unbinder {
  private TelecomIntroView target;

  private View startBindingView;

  public TelecomIntroView_ViewBinding(TelecomIntroView target, View source) {
    this.target = target;

    target.mBindingIntroTitle = Utils.findRequiredViewAsType(source, R.id.binding_intro_title, "field 'mBindingIntroTitle'", TextView.class);
    target.mBindingIntroText = Utils.findRequiredViewAsType(source, R.id.binding_intro_text_1, "field 'mBindingIntroText'", TextView.class);
    target.mBindingIntroSubText = Utils.findRequiredViewAsType(source, R.id.binding_intro_text_2, "field 'mBindingIntroSubText'", TextView.class);
    startBindingView = Utils.findRequiredView(source, R.id.start_binding, "method 'onClickStartBinding'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls onClickStartBinding only once.
    startBindingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStartBinding();
      }
    });
  }

  @Override
  public void unbind() {
    TelecomIntroView target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindingIntroTitle = null;
    target.mBindingIntroText = null;
    target.mBindingIntroSubText = null;
    startBindingView.setOnClickListener(null);
    startBindingView = null;
  }
}
