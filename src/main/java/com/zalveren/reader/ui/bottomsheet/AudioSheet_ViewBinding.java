/*
 * Links AudioSheet's list field to the recycler_view inside the dialog when ButterKnife.bind runs
 * in BaseBottomSheet.onCreateDialog, and clears it on unbind.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class AudioSheet_ViewBinding implements Unbinder {
  private AudioSheet target;

  @UiThread
  public AudioSheet_ViewBinding(AudioSheet target, View source) {
    this.target = target;

    // Fails with an exception naming mListView if the view is missing or has another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
