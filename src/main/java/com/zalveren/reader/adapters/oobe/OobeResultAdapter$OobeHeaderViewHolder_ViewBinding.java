/*
 * Connects the header holder of OobeResultAdapter to the title text in its row and clears that
 * link on unbind. A second unbind throws IllegalStateException.
 */
package com.zalveren.reader.adapters.oobe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class OobeResultAdapter$OobeHeaderViewHolder_ViewBinding implements Unbinder {
  private OobeResultAdapter.OobeHeaderViewHolder target;

  public OobeResultAdapter$OobeHeaderViewHolder_ViewBinding(OobeResultAdapter.OobeHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming mTitle if the row has no TextView with this id.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OobeResultAdapter.OobeHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
