/*
 * Looks up SelectGiftView's error message, plan list, preview and payment buttons, and five form
 * fields in the given root, and stores them on the target. Preview and payment clicks go to
 * onClickPreview and onClickPayment along with the clicked view. Touches on all five fields go to
 * the single handler onTouchEditTexts, whose return value decides whether the touch is consumed.
 * Every view given a listener is also kept here so that unbind() can detach it.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the views and listeners of SelectGiftView; unbind() clears both again, and may be called
 * only once per binding.
 */
public class SelectGiftView_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a repeated call is detected.
   */
  private SelectGiftView target;

  /**
   * The preview button, kept only so unbind() can clear its click listener.
   */
  private View view7f080168;

  /**
   * The payment button, kept for the same reason.
   */
  private View view7f080159;

  /**
   * This field and the next four hold the sender name, sender email, receiver name, receiver email
   * and message fields, in that order. Each is kept so unbind() can clear its touch listener.
   */
  private View view7f08018b;

  private View view7f080189;

  private View view7f080178;

  private View view7f080177;

  private View view7f08018a;

  public SelectGiftView_ViewBinding(final SelectGiftView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from the layout, and the description string
    // names the field in the error.
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'mErrorMessage'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.gifting_item, "field 'mListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.preview, "field 'mPreview' and method 'onClickPreview'");
    target.mPreview = Utils.castView(view, R.id.preview, "field 'mPreview'", TextView.class);
    view7f080168 = view;
    // Debounced, so a click that follows another one right away is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the handler receives the button itself.
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment, "field 'mPayment' and method 'onClickPayment'");
    target.mPayment = Utils.castView(view, R.id.payment, "field 'mPayment'", TextView.class);
    view7f080159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sender_name, "field 'mSenderName' and method 'onTouchEditTexts'");
    target.mSenderName = Utils.castView(view, R.id.sender_name, "field 'mSenderName'", EditText.class);
    view7f08018b = view;
    // Touch listeners are not debounced, so every motion event reaches onTouchEditTexts.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Returning true consumes the event, and the EditText then does not handle that touch
        // itself; returning false lets normal focus and typing go on.
        return target.onTouchEditTexts(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sender_email, "field 'mSenderEmail' and method 'onTouchEditTexts'");
    target.mSenderEmail = Utils.castView(view, R.id.sender_email, "field 'mSenderEmail'", EditText.class);
    view7f080189 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEditTexts(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_name, "field 'mReceiverName' and method 'onTouchEditTexts'");
    target.mReceiverName = Utils.castView(view, R.id.receiver_name, "field 'mReceiverName'", EditText.class);
    view7f080178 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEditTexts(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_email, "field 'mReceiverEmail' and method 'onTouchEditTexts'");
    target.mReceiverEmail = Utils.castView(view, R.id.receiver_email, "field 'mReceiverEmail'", EditText.class);
    view7f080177 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEditTexts(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sender_message, "field 'mSenderMessage' and method 'onTouchEditTexts'");
    target.mSenderMessage = Utils.castView(view, R.id.sender_message, "field 'mSenderMessage'", EditText.class);
    view7f08018a = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEditTexts(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGiftView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled first, so it holds no views after unbinding.
    target.mErrorMessage = null;
    target.mListView = null;
    target.mPreview = null;
    target.mPayment = null;
    target.mSenderName = null;
    target.mSenderEmail = null;
    target.mReceiverName = null;
    target.mReceiverEmail = null;
    target.mSenderMessage = null;

    // Each view's listener is cleared with the same setter kind that set it: click for preview and
    // payment, touch for the five fields. Clearing a field with setOnClickListener would leave its
    // touch listener in place.
    view7f080168.setOnClickListener(null);
    view7f080168 = null;
    view7f080159.setOnClickListener(null);
    view7f080159 = null;
    view7f08018b.setOnTouchListener(null);
    view7f08018b = null;
    view7f080189.setOnTouchListener(null);
    view7f080189 = null;
    view7f080178.setOnTouchListener(null);
    view7f080178 = null;
    view7f080177.setOnTouchListener(null);
    view7f080177 = null;
    view7f08018a.setOnTouchListener(null);
    view7f08018a = null;
  }
}
