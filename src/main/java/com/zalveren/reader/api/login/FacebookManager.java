/*
 * Wraps the Facebook SDK for login and link sharing behind one injected instance. login and share
 * create a CallbackManager only when none exists. The host activity must forward its result to
 * onActivityResult, which hands it to that manager and then drops it, so the next call starts
 * fresh. A successful login goes on to an asynchronous Graph "me" request for id and email. The
 * stored LoginCallback gets at most one answer from onSuccess, onCancel or onError and is then
 * cleared. When KonoApplication.isChinaBuild() is true, login and logout do nothing.
 */
package com.zalveren.reader.api.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

@Singleton
public class FacebookManager implements FacebookCallback<LoginResult> {
    private static final String TAG = FacebookManager.class.getSimpleName();

    /**
     * Created on demand by login or share and set back to null after one onActivityResult
     * dispatch; null means no SDK result is awaited.
     */
    private CallbackManager mCallbackManager;
    /**
     * Pending login listener; it is stored only after a login request is sent and is cleared after
     * its first result, so later SDK events are ignored.
     */
    private LoginCallback mCallback;

    @Inject
    public FacebookManager() { }

    public void login(Activity activity, LoginCallback callback) {
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }

        // In the China build no request is made and callback is never stored, so the caller hears
        // nothing back.
        if (!KonoApplication.isChinaBuild()) {
            LoginManager loginManager = LoginManager.getInstance();
            loginManager.registerCallback(mCallbackManager, this);
            loginManager.logInWithReadPermissions(activity, Arrays.asList("public_profile", "email", "user_likes", "user_gender"));

            mCallback = callback;
        }
    }

    public void logout() {
        if (!KonoApplication.isChinaBuild()) {
            LoginManager.getInstance().logOut();
        }
    }

    public void share(Activity activity, String content, String url, ShareCallback callback) {
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }

        ShareLinkContent shareContent = new ShareLinkContent.Builder()
                .setQuote(content)
                .setContentUrl(Uri.parse(url))
                .setShareHashtag(new ShareHashtag.Builder().setHashtag(activity.getString(R.string.fb_share_tag)).build())
                .build();

        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.show(shareContent);
        shareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                callback.onSuccess();
            }

            @Override
            public void onCancel() { }

            @Override
            public void onError(FacebookException e) { }
        });
    }

    /**
     * Must be called from the activity's onActivityResult. With no CallbackManager the result is
     * dropped, and after one dispatch the manager is discarded.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
            mCallbackManager = null;
        }
    }

    @Override
    public void onSuccess(final LoginResult loginResult) {
        // A null object in the Graph response is treated as a login error. The token passed on is
        // read from AccessToken.getCurrentAccessToken() rather than from loginResult. A missing
        // email falls back to an empty string through optString, while a missing id throws
        // JSONException and ends in onError.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
            if (object == null) {
                onError(new FacebookException());
                return;
            }
            try {
                if (mCallback != null) {
                    mCallback.onSuccess(object.getString("id"),
                            object.optString("email", ""),
                            AccessToken.getCurrentAccessToken().getToken());
                    mCallback = null;
                }
            } catch (JSONException e) {
                onError(new FacebookException(e));
            }
        });

        Bundle parameters = new Bundle();
        // Restricts the Graph response to the two fields read in the callback above.
        parameters.putString("fields", "id, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        if (mCallback != null) {
            // A cancelled login dialog is reported as a permission refusal, given as a string
            // resource id.
            mCallback.onError(R.string.fb_permission_not_accepted);
            mCallback = null;
        }
    }

    @Override
    public void onError(FacebookException error) {
        if (mCallback != null) {
            mCallback.onError(R.string.fb_login_fail);
            mCallback = null;
        }
    }

    public interface LoginCallback {
        void onSuccess(String id, String email, String accessToken);
        void onError(int resId);
    }

    public interface ShareCallback {
        void onSuccess();
    }
}
