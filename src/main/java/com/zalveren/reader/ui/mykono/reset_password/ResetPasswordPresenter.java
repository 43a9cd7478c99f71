/*
 * Checks the three password inputs from the screen and, when they pass, sends the change to
 * KonoUserManager and turns the outcome into View callbacks. The first failing check reports an
 * error for one field and stops. Otherwise a progress dialog is shown and the reactive call is
 * subscribed. onError maps a failure to a message and field. onNext builds a credential from the
 * user's primary email and the new password and hands it to the View, which is left to hide the
 * dialog on success.
 */
package com.zalveren.reader.ui.mykono.reset_password;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.model.exception.ApiException;

import rx.Observer;

class ResetPasswordPresenter implements ResetPasswordContract.ActionListener {
    @SuppressWarnings("unused")
    private static final String TAG = ResetPasswordPresenter.class.getSimpleName();

    private final ResetPasswordContract.View mResetPasswordView;
    private final KonoUserManager mKonoUserManager;
    private final GoogleServiceManager mGoogleServiceManager;

    ResetPasswordPresenter(ResetPasswordContract.View resetPasswordView,
                     KonoUserManager konoUserManager,
                     GoogleServiceManager googleServiceManager) {
        mResetPasswordView = resetPasswordView;
        mKonoUserManager = konoUserManager;
        mGoogleServiceManager = googleServiceManager;
    }

    @Override
    public void resetPassword(String oldPassword, String newPassword, String checkPassword) {

        // Checks run in order and only the first failure is reported: old "a", new "", check ""
        // reports NEW_PASSWORD; old "a", new "b", check "" reports CHECK_PASSWORD, because an
        // empty check never equals a non-empty new password.
        if (oldPassword.length() <= 0) { // original password
            mResetPasswordView.onError(R.string.old_password_field_hint, ResetPasswordContract.Input_Field.OLD_PASSWORD);
        } else if (newPassword.length() <= 0) { // new password
            mResetPasswordView.onError(R.string.new_password_field_hint, ResetPasswordContract.Input_Field.NEW_PASSWORD);
        } else if (!checkPassword.equals(newPassword)) { // check password
            mResetPasswordView.onError(R.string.incorrect_check_password, ResetPasswordContract.Input_Field.CHECK_PASSWORD);
        } else {
            resetPassword(oldPassword, newPassword);
        }
    }

    private void resetPassword(String oldPassword, final String newPassword) {
        mResetPasswordView.showProgressDialog();

        mKonoUserManager.resetPassword(oldPassword, newPassword).subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mResetPasswordView.hideProgressDialog();

                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    switch (apiException.code) {
                        case 401:
                            // show the 'wrong old password' error on the password field
                            mResetPasswordView.onError(R.string.wrong_old_password, ResetPasswordContract.Input_Field.OLD_PASSWORD);
                            break;

                        // Any other API code, like any non-API failure below, gets the generic
                        // message with NONE, so no field is highlighted.
                        default:
                            mResetPasswordView.onError(R.string.kono_error, ResetPasswordContract.Input_Field.NONE);
                    }
                } else {
                    mResetPasswordView.onError(R.string.kono_error, ResetPasswordContract.Input_Field.NONE);
                }
            }

            @Override
            public void onNext(Void aVoid) {
                // newPassword is final so this callback can read it, and the user info is read
                // when the call succeeds, not when it started.
                mResetPasswordView.onSuccess(mGoogleServiceManager.getCredential(
                        mKonoUserManager.getUserInfo().primary_email, newPassword));
            }
        });
    }
}
