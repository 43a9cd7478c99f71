/*
 * Drives login and sign-up through Facebook, Weibo, WeChat or email, then runs the post-login
 * checks and reports each outcome to the view. Each entry point gets an Observable<User> from
 * KonoUserManager. Facebook, Weibo and email sign-up first go through getSearchPlatforms, which
 * can divert to the view when the email already belongs to other platforms. Success then continues
 * through checkEmailConfirmed, checkKRSStatus and getKonoProfile, ending in onLoginSuccess.
 * Several steps stop and hand control to the view; they are public contract methods, so the chain
 * can resume at any of them.
 */
package com.zalveren.reader.ui.intro;

import android.app.Activity;
import android.util.Patterns;

import com.google.android.gms.auth.api.credentials.Credential;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

import rx.Observable;
import rx.Observer;

public class LoginSignUpPresenter implements LoginSignUpContract.UserActionListener {

    private static final String TAG = LoginSignUpPresenter.class.getSimpleName();

    private final LoginSignUpContract.View mLoginSignUpView;
    private final KonoUserManager mKonoUserManager;
    private final FollowManager mFollowManager;
    private final FacebookManager mFacebookManager;
    private final GoogleServiceManager mGoogleServiceManager;
    private final WeiboLoginManager mWeiboLoginManager;
    private final WechatManager mWechatManager;
    private final KRSManager mKRSManager;
    /**
     * May be null; checkKRSStatus then skips check-in and goes straight to getKonoProfile.
     */
    private final ReadingSpot mReadingSpot;

    LoginSignUpPresenter(LoginSignUpContract.View loginSignUpView, KonoUserManager konoUserManager,
                         FollowManager followManager, FacebookManager facebookManager,
                         GoogleServiceManager googleServiceManager,
                         WeiboLoginManager weiboLoginManager, WechatManager wechatManager,
                         KRSManager krsManager, ReadingSpot readingSpot) {
        mLoginSignUpView = loginSignUpView;
        mKonoUserManager = konoUserManager;
        mFollowManager = followManager;
        mFacebookManager = facebookManager;
        mGoogleServiceManager = googleServiceManager;
        mWeiboLoginManager = weiboLoginManager;
        mWechatManager = wechatManager;

        mKRSManager = krsManager;
        mReadingSpot = readingSpot;
    }

    @Override
    public void loginByFacebook(Activity activity) {
        // Facebook shows the dialog only after its callback succeeds, so its error branch has
        // nothing to hide. Weibo and WeChat show it from onStart and hide it on error.
        mFacebookManager.login(activity, new FacebookManager.LoginCallback() {

            @Override
            public void onSuccess(String id, String email, String token) {
                mLoginSignUpView.showProgressDialog();
                getSearchPlatforms("facebook", email,
                        mKonoUserManager.register("facebook", id, token), null);
            }

            @Override
            public void onError(int messageId) {
                mLoginSignUpView.showErrorMsg(messageId, LoginException.Field.NONE);
            }
        });
    }

    @Override
    public void loginByWeibo(Activity activity) {
        mWeiboLoginManager.login(activity, new WeiboLoginManager.Callback() {

            @Override
            public void onStart() {
                mLoginSignUpView.showProgressDialog();
            }

            @Override
            public void onSuccess(String id, String email, String token) {
                getSearchPlatforms("weibo", email, mKonoUserManager.register("weibo", id, token), null);
            }

            @Override
            public void onError(int messageId) {
                mLoginSignUpView.hideProgressDialog();
                mLoginSignUpView.showErrorMsg(messageId, LoginException.Field.NONE);
            }
        });
    }

    @Override
    public void loginByWechat() {
        mWechatManager.login(new WechatManager.LoginCallback() {
            @Override
            public void onStart() {
                mLoginSignUpView.showProgressDialog();
            }

            @Override
            public void onSuccess(String openId, String unionId, String accessToken) {
                // WeChat goes straight to onLoginSignUp with a null credential, skipping the
                // platform search that the Facebook and Weibo paths run.
                onLoginSignUp(mKonoUserManager.registerWechat(openId, unionId, accessToken), null);
            }

            @Override
            public void onError(int messageId) {
                mLoginSignUpView.hideProgressDialog();
                mLoginSignUpView.showErrorMsg(messageId, LoginException.Field.NONE);
            }
        });
    }

    @Override
    public void loginByEmail(String email, String password, String checkPassword, boolean isLogin) {
        // Checks run in a fixed order and the first failure wins, tagged with its field: empty
        // email, bad format, empty password, then a mismatched confirmation on sign-up only. A
        // null email or password throws NullPointerException; checkPassword is read only when
        // isLogin is false.
        if (email.length() <= 0) {
            mLoginSignUpView.showErrorMsg(R.string.enter_username_and_password, LoginException.Field.EMAIL);
            return;
        }
        // EMAIL_ADDRESS needs a dotted domain, so for example "user@host" stops here with
        // incorrect_email_format on the EMAIL field.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_email_format, LoginException.Field.EMAIL);
            return;
        }
        if (password.length() <= 0) {
            mLoginSignUpView.showErrorMsg(R.string.enter_username_and_password, LoginException.Field.PASSWORD);
            return;
        }
        if (!isLogin && !checkPassword.equals(password)) {
            mLoginSignUpView.showErrorMsg(R.string.incorrect_check_password, LoginException.Field.CHECK_PASSWORD);
            return;
        }
        mLoginSignUpView.showProgressDialog();
        // Built before branching so that both login and sign-up carry it to onLoginSignUp, where
        // it is saved only on production builds.
        Credential credential = mGoogleServiceManager.getCredential(email, password);
        if (isLogin) {
            onLoginSignUp(mKonoUserManager.login(email, password), credential);
        } else {
            // Sign-up registers on the "kono" platform with the email as id and the password as
            // token, and goes through the platform search; login skips the search.
            getSearchPlatforms("kono", email, mKonoUserManager.register("kono", email, password),
                    credential);
        }
    }

    /**
     * 如果当前的 platform 需要同其他登陆方式合并，提示用户合并
     */
    private void getSearchPlatforms(final String platform, String email,
                                    final Observable<User> user, final Credential credential) {
        // The pending user Observable is not subscribed here; it is only passed on, either to
        // onLoginSignUp or to the view.
        mKonoUserManager.getSearchPlatforms(email).subscribe(new Observer<List<String>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<String> platforms) {
                // An empty list means no existing account, and a list that contains the current
                // platform means no conflict. For example, platform "weibo" with ["facebook",
                // "kono"] takes the else branch, and the view gets the text "facebook, kono".
                if (platforms.size() == 0 || platforms.contains(platform)) {
                    onLoginSignUp(user, credential);
                } else {
                    mLoginSignUpView.hideProgressDialog();
                    mLoginSignUpView.onMultiplePlatforms(getMessage(platforms), user, credential);
                }
            }
        });
    }

    @Override
    public void onLoginSignUp(Observable<User> user, final Credential credential) {
        // Shown for every caller, including a caller that resumes after getSearchPlatforms hid the
        // dialog for the multiple-platform prompt.
        mLoginSignUpView.showProgressDialog();
        user.subscribe(new Observer<User>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginSignUpView.hideProgressDialog();
                // A LoginException brings its own message id and field; any other error maps to
                // the generic kono_error with no field.
                if (e instanceof LoginException) {
                    LoginException loginException = (LoginException) e;
                    mLoginSignUpView.showErrorMsg(loginException.getMessageId(),
                            loginException.getField());
                } else {
                    mLoginSignUpView.showErrorMsg(R.string.kono_error, LoginException.Field.NONE);
                }
            }

            @Override
            public void onNext(User user) {
                mLoginSignUpView.handleTrackingEvent(user);
                // Social logins pass a null credential and continue straight on. Email logins on
                // production builds stop at saveCredential, and checkEmailConfirmed is not called
                // from here in that case.
                if (KonoApplication.isProdBuild() && credential != null) {
                    mLoginSignUpView.saveCredential(credential);
                } else {
                    checkEmailConfirmed();
                }
            }
        });
    }

    @Override
    public void checkEmailConfirmed() {
        User user = mKonoUserManager.getUserInfo();
        // An email_confirmation of 0 stops the chain at onEmailNotConfirmed. Otherwise an extra
        // VIP grant is requested: true ends at onTrialVipReceived, and false moves on to
        // checkKRSStatus.
        if (user.email_confirmation == 0) {
            mLoginSignUpView.onEmailNotConfirmed();
        } else {
            mKonoUserManager.getExtraVip().subscribe(new Observer<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Boolean success) {
                    if (success) {
                        mLoginSignUpView.onTrialVipReceived();
                    } else {
                        checkKRSStatus();
                    }
                }
            });
        }
    }

    @Override
    public void checkKRSStatus() {
        if (mReadingSpot == null) {
            // 没有 ReadingSpot，进入获取 Kono 个人信息流程
            getKonoProfile();
            return;
        }
        mKRSManager.checkInReadingSpot(mReadingSpot).subscribe(new Observer<KRSManager.MODE>() {
            @Override
            public void onCompleted() {
            }

            // A failed check-in request does not block login; it goes on to getKonoProfile just as
            // a successful check-in does.
            @Override
            public void onError(Throwable e) {
                getKonoProfile();
            }

            @Override
            public void onNext(KRSManager.MODE mode) {
                // IS_KRS_MEMBER and FAIL each stop at onCheckInFailed with their own title and
                // text ids. Every other mode counts as a successful check-in, logged as "register"
                // for a new user and as "login" otherwise.
                if (mode == KRSManager.MODE.IS_KRS_MEMBER) {
                    mLoginSignUpView.onCheckInFailed(R.string.krs_already_used,
                            R.string.krs_already_used_text);
                } else if (mode == KRSManager.MODE.FAIL) {
                    mLoginSignUpView.onCheckInFailed(R.string.krs_already_check_in,
                            R.string.krs_already_check_in_text);
                } else {
                    AmplitudeEventLogger.krsCheckInSuccess(
                            mKonoUserManager.getUserInfo().is_new ? "register" : "login",
                            mReadingSpot);
                    getKonoProfile();
                }
            }
        });
    }

    @Override
    public void getKonoProfile() {
        // Only whether the followed-titles request succeeds matters, since the list is never read.
        // Either way the dialog is hidden before success or the generic error is reported.
        mFollowManager.getFollowedTitles().subscribe(new Observer<List<String>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mLoginSignUpView.hideProgressDialog();
                mLoginSignUpView.showErrorMsg(R.string.kono_error, LoginException.Field.NONE);
            }

            @Override
            public void onNext(List<String> titles) {
                mLoginSignUpView.hideProgressDialog();
                mLoginSignUpView.onLoginSuccess();
            }
        });
    }

    /**
     * Puts ", " between neighbouring names, so ["facebook", "weibo"] gives "facebook, weibo" and
     * an empty list gives an empty string.
     */
    private String getMessage(List<String> platforms) {
        StringBuilder builder = new StringBuilder();
        for (String platform : platforms) {
            builder.append(platform);
            if (platforms.indexOf(platform) < (platforms.size() - 1)) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}
