/*
 * Binds the font sheet's seek bar to the view with id resize_seek_bar, failing at bind time if
 * that view is missing or is not a SeekBar, and clears the field on unbind.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class FitReadingFontSheet_ViewBinding implements Unbinder {
  private FitReadingFontSheet target;

  public FitReadingFontSheet_ViewBinding(FitReadingFontSheet target, View source) {
    this.target = target;

    target.mFontSeekBar = Utils.findRequiredViewAsType(source, R.id.resize_seek_bar, "field 'mFontSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    FitReadingFontSheet target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontSeekBar = null;
  }
}
