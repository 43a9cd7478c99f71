/*
 * Logs in through the Weibo SDK, then looks up the user's email with the granted token. The
 * constructor installs the SDK with the build-specific app id, the redirect URL and the email
 * scope. login starts SSO authorization and stores the Callback. The activity must forward its
 * result to onActivityResult, which lets the SsoHandler call back into this class as a
 * WbAuthListener. Success, cancel and failure each answer the stored callback once and then clear
 * it.
 */
package com.zalveren.reader.api.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.ApiManager;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class WeiboLoginManager implements WbAuthListener {
    private static final String TAG = WeiboLoginManager.class.getSimpleName();

    private static final String WEIBO_URL = "https://api.weibo.com/2/account/profile/email.json";

    private static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

    private final ApiManager mApiManager;

    /**
     * Created on the first login and dropped after one onActivityResult, so the next login builds
     * a handler for the current activity; a second login before that reuses the earlier activity's
     * handler.
     */
    private SsoHandler mSsoHandler;
    private Callback mCallback;

    @Inject
    public WeiboLoginManager(Context context, ApiManager apiManager) {
        String appId = context.getString(KonoApplication.isChinaBuild() ? R.string.wb_life_app_id : R.string.wb_app_id);
        WbSdk.install(context, new AuthInfo(context, appId, WEIBO_REDIRECT_URL, "email"));
        mApiManager = apiManager;
    }

    public void login(Activity activity, Callback callback) {
        if (mSsoHandler == null) {
            mSsoHandler = new SsoHandler(activity);
        }
        mSsoHandler.authorize(this);
        // onStart runs right after authorize is invoked; any earlier pending callback is
        // overwritten without being answered.
        mCallback = callback;
        mCallback.onStart();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            mSsoHandler = null;
        }
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        // The email lookup runs on the io scheduler and reports on the main thread. If the request
        // or the parsing fails, login still succeeds with an empty email, while uid and token
        // always come from the SSO result.
        mApiManager.getCustomApi().requestByUrl(WEIBO_URL + "?access_token=" + token.getToken())
                .flatMap(body -> Observable.fromCallable(() -> new JSONObject(body.string()).getString("email")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallback != null) {
                            mCallback.onSuccess(token.getUid(), "", token.getToken());
                            mCallback = null;
                        }
                    }

                    @Override
                    public void onNext(String email) {
                        if (mCallback != null) {
                            mCallback.onSuccess(token.getUid(), email, token.getToken());
                            mCallback = null;
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        if (mCallback != null) {
            mCallback.onError(R.string.weibo_login_cancelled);
            mCallback = null;
        }
    }

    @Override
    public void onFailure(WbConnectErrorMessage message) {
        if (mCallback != null) {
            mCallback.onError(R.string.weibo_login_fail);
            mCallback = null;
        }
    }

    public interface Callback {
        void onStart();

        void onSuccess(String id, String email, String accessToken);

        void onError(int resId);
    }
}
