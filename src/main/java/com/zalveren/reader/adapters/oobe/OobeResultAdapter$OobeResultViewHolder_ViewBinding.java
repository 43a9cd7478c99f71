/*
 * Connects the title-row holder of OobeResultAdapter to its cover image, name text and follow
 * icon, and clears all three on unbind. The holder's constructor performs the bind before resizing
 * the cover and the row.
 */
package com.zalveren.reader.adapters.oobe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OobeResultAdapter$OobeResultViewHolder_ViewBinding implements Unbinder {
  private OobeResultAdapter.OobeResultViewHolder target;

  public OobeResultAdapter$OobeResultViewHolder_ViewBinding(OobeResultAdapter.OobeResultViewHolder target,
      View source) {
    this.target = target;

    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mCoverImage'", RoundedImageView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The follow toggle is looked up under the heart_icon id.
    target.mFollowIcon = Utils.findRequiredViewAsType(source, R.id.heart_icon, "field 'mFollowIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OobeResultAdapter.OobeResultViewHolder target = this.target;
    // Clearing target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
    target.mTitleName = null;
    target.mFollowIcon = null;
  }
}
