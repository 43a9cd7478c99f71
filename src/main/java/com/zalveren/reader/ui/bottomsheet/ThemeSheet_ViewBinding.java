/*
 * Binds ThemeSheet's switch view from an inflated layout and releases it on unbind; a second
 * unbind throws IllegalStateException because the first one nulls the stored target.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class ThemeSheet_ViewBinding implements Unbinder {
  private ThemeSheet target;

  public ThemeSheet_ViewBinding(ThemeSheet target, View source) {
    this.target = target;

    // Fails fast if the layout has no switch_icon view of type Switch.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_icon, "field 'mSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    ThemeSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;
  }
}
