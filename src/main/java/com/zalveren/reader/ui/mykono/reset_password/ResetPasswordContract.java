/*
 * Pairs a password-change screen with its handler: the screen passes three inputs to
 * ActionListener, which answers through View with progress, a field-tagged error or a success
 * credential.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import com.google.android.gms.auth.api.credentials.Credential;

public interface ResetPasswordContract {
    enum Input_Field {
        /**
         * NONE marks an error tied to no input field.
         */
        OLD_PASSWORD, NEW_PASSWORD, CHECK_PASSWORD, NONE
    }

    interface View {
        void onSuccess(Credential aCredential);

        void onError(int msg, ResetPasswordContract.Input_Field errorField);

        void showProgressDialog();

        void hideProgressDialog();
    }

    interface ActionListener {
        void resetPassword(final String oldPassword,
                           final String newPassword,
                           final String checkPassword);
    }
}
