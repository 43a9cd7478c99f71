/*
 * Connects an OobeAdapter.OobeViewHolder to the cover image, title text and check icon in its row
 * view, and disconnects them on unbind. The holder's constructor performs the bind, so these
 * fields are set before it adjusts their layout sizes.
 */
package com.zalveren.reader.adapters.oobe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OobeAdapter$OobeViewHolder_ViewBinding implements Unbinder {
  private OobeAdapter.OobeViewHolder target;

  public OobeAdapter$OobeViewHolder_ViewBinding(OobeAdapter.OobeViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type in the row, and throws an exception naming
    // the field otherwise.
    target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_cover, "field 'mTitleCover'", RoundedImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCheckIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'mCheckIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OobeAdapter.OobeViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleCover = null;
    target.mTitle = null;
    target.mCheckIcon = null;
  }
}
