/*
 * Connects an OobeView to its inflated layout. It looks up five views by resource id into the
 * target's fields and attaches click listeners that forward to three handler methods. unbind later
 * clears those fields and detaches the listeners.
 */
package com.zalveren.reader.ui.oobe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class OobeView_ViewBinding implements Unbinder {
  private OobeView target;

  /**
   * The click views are kept here, apart from the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View view7f080240;

  private View view7f0800f1;

  private View view7f0800f3;

  public OobeView_ViewBinding(OobeView target, View source) {
    this.target = target;

    target.mChooseChineseIcon = Utils.findRequiredViewAsType(source, R.id.choose_chinese_icon, "field 'mChooseChineseIcon'", ImageView.class);
    target.mChooseJapaneseIcon = Utils.findRequiredViewAsType(source, R.id.choose_japanese_icon, "field 'mChooseJapaneseIcon'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.oobe_title_list, "field 'mListView'", RecyclerView.class);
    View view;
    // One lookup serves both the mNextStep field and its click listener. Required lookups fail
    // with an exception naming this description when the id is absent.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'onClickNextStep'");
    target.mNextStep = Utils.castView(view, R.id.next_step, "field 'mNextStep'", TextView.class);
    view7f080240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextStep();
      }
    });
    target.mNextStepNumber = Utils.findRequiredViewAsType(source, R.id.next_step_number, "field 'mNextStepNumber'", TextView.class);
    // choose_chinese only gets a listener and no field; its icon is the separate view bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.choose_chinese, "method 'onClickChooseChinese'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseChinese();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_japanese, "method 'onClickChooseJapanese'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseJapanese();
      }
    });
  }

  @Override
  public void unbind() {
    OobeView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseChineseIcon = null;
    target.mChooseJapaneseIcon = null;
    target.mListView = null;
    target.mNextStep = null;
    target.mNextStepNumber = null;

    // The listeners are removed so these views stop holding references back to the target.
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
