/*
 * Fills the header image and three text fields of TelecomBindingHintView, and wires the bind and
 * leave buttons to onClickBindingBtn and onClickLeaveBtn. The buttons have no field on the target,
 * so this object holds them itself until unbind() removes their listeners. unbind() throws if
 * called twice.
 */
package com.zalveren.reader.ui.telecom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of TelecomBindingHintView; unbind() clears both again, and may be
 * called only once per binding.
 */
public class TelecomBindingHintView_ViewBinding implements Unbinder {
  private TelecomBindingHintView target;

  private View view7f0801b2;

  private View view7f0801b3;

  public TelecomBindingHintView_ViewBinding(final TelecomBindingHintView target, View source) {
    this.target = target;

    View view;
    target.mBindingHintHeader = Utils.findRequiredViewAsType(source, R.id.binding_hint_header, "field 'mBindingHintHeader'", ImageView.class);
    target.mBindingHintTitle = Utils.findRequiredViewAsType(source, R.id.binding_hint_title, "field 'mBindingHintTitle'", TextView.class);
    // binding_hint_text_1 fills mBindingHintText and binding_hint_text_2 fills
    // mBindingHintSubText.
    target.mBindingHintText = Utils.findRequiredViewAsType(source, R.id.binding_hint_text_1, "field 'mBindingHintText'", TextView.class);
    target.mBindingHintSubText = Utils.findRequiredViewAsType(source, R.id.binding_hint_text_2, "field 'mBindingHintSubText'", TextView.class);
    // Both buttons get debouncing listeners, so a rapid second tap before the re-enable runs is
    // dropped.
    view = Utils.findRequiredView(source, R.id.telecom_bind_button, "method 'onClickBindingBtn'");
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBindingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.telecom_leave_button, "method 'onClickLeaveBtn'");
    view7f0801b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeaveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so its fields can still be cleared after this.target is set to null.
    TelecomBindingHintView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindingHintHeader = null;
    target.mBindingHintTitle = null;
    target.mBindingHintText = null;
    target.mBindingHintSubText = null;

    // Only the listeners and this object's references are removed; the views stay in the layout.
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
  }
}
