/*
 * Connects ProfileEditView to its layout. The constructor finds the avatar and username views in
 * source, stores them in the target's fields and routes avatar clicks to onClickProfileAvatar.
 * unbind clears those references and the listener, and works only once.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileEditView_ViewBinding implements Unbinder {
  private ProfileEditView target;

  private View avatarView;

  public ProfileEditView_ViewBinding(ProfileEditView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if profile_avatar is absent, putting the quoted text in its message.
    // The view is also kept in avatarView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'mAvatarImageView' and method 'onClickProfileAvatar'");
    target.mAvatarImageView = Utils.castView(view, R.id.profile_avatar, "field 'mAvatarImageView'", RoundedImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a quick double
    // tap calls onClickProfileAvatar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileAvatar();
      }
    });
    target.mUsernameField = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'mUsernameField'", EditText.class);
  }

  @Override
  public void unbind() {
    ProfileEditView target = this.target;
    // target is cleared before the views, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImageView = null;
    target.mUsernameField = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
