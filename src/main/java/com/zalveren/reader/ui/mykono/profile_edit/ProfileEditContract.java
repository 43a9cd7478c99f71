/*
 * Pairs a profile edit screen that shows progress and outcomes with a presenter that submits
 * changes and supplies the avatar.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.net.Uri;

public interface ProfileEditContract {

    interface View {
        void onEditSuccess();

        void onEditError();

        void showProgressDialog();

        void hideProgressDialog();
    }

    interface ActionListener {
        void updateProfile(String userName, Uri avatarFile);

        Uri getUserAvatar();
    }
}
