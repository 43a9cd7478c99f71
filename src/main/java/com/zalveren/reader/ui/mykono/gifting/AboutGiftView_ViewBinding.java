/*
 * Looks up AboutGiftView's back view, subtitle, two message views and payment view in the given
 * root and stores them in the target's fields. Clicks on back and payment are wired to onClickBack
 * and onClickPayment. The two clickable views are also kept here so that unbind() can detach their
 * listeners after nulling the target's fields.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of AboutGiftView; unbind() clears both again, and may be called
 * only once per binding.
 */
public class AboutGiftView_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a repeated call is detected.
   */
  private AboutGiftView target;

  /**
   * The back view, kept only so unbind() can clear its click listener.
   */
  private View view7f0800c4;

  /**
   * The payment view, kept for the same reason.
   */
  private View view7f080159;

  public AboutGiftView_ViewBinding(final AboutGiftView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClickBack'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    view7f0800c4 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.mGiftingSubtitle = Utils.findRequiredViewAsType(source, R.id.gifting_subtitle, "field 'mGiftingSubtitle'", TextView.class);
    target.mGiftingMessage1 = Utils.findRequiredViewAsType(source, R.id.gifting_message1, "field 'mGiftingMessage1'", TextView.class);
    target.mGiftingMessage2 = Utils.findRequiredViewAsType(source, R.id.gifting_message2, "field 'mGiftingMessage2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment, "field 'mPayment' and method 'onClickPayment'");
    target.mPayment = Utils.castView(view, R.id.payment, "field 'mPayment'", TextView.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayment();
      }
    });
  }

  @Override
  public void unbind() {
    AboutGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after unbinding.
    target.mBack = null;
    target.mGiftingSubtitle = null;
    target.mGiftingMessage1 = null;
    target.mGiftingMessage2 = null;
    target.mPayment = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
  }
}
