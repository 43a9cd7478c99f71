/*
 * Defines both sides of the intro login and sign-up screen. View lists the prompts and outcomes
 * the screen must show. UserActionListener lists the login entry points and the post-login steps,
 * which LoginSignUpPresenter implements and runs in order.
 */
package com.zalveren.reader.ui.intro;

import android.app.Activity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;

import rx.Observable;

interface LoginSignUpContract {
    /**
     * Every method here is called by the presenter. The int parameters are string resource ids,
     * since the presenter always passes R.string values.
     */
    interface View {
        void showProgressDialog();

        void hideProgressDialog();

        void showErrorMsg(int errMessageId, LoginException.Field field);

        void onMultiplePlatforms(String currentPlatform,
                                 Observable<User> user, Credential credential);

        void handleTrackingEvent(User user);

        void saveCredential(Credential credential);

        void onEmailNotConfirmed();

        void onTrialVipReceived();

        void onCheckInFailed(int titleText, int contentText);

        void onLoginSuccess();
    }

    interface UserActionListener {
        void loginByFacebook(Activity activity);

        void loginByWeibo(Activity activity);

        void loginByWechat();

        void loginByEmail(String email, String password, String checkPassword, boolean isLogin);

        void onLoginSignUp(Observable<User> user, Credential credential);

        void checkEmailConfirmed();

        void checkKRSStatus();

        void getKonoProfile();
    }
}
