/*
 * Drives WeChat login, text sharing and payment through the WeChat open SDK, holding one pending
 * callback per flow. Each of login, share and pay creates an IWXAPI, registers the app id and
 * sends a request to the installed WeChat app. The returning intent must be routed through
 * handleIntent, after which the API object is dropped. The public on* methods take the outcome of
 * a flow, answer the matching callback once and clear it. Login has a second step: onLoginSuccess
 * trades the returned code for openid, unionid and access token over HTTP before the LoginCallback
 * succeeds.
 */
package com.zalveren.reader.api.login;

import android.content.Context;
import android.content.Intent;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.model.china_pay.WechatPayParams;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class WechatManager {
    private static final String TAG = WechatManager.class.getSimpleName();

    /**
     * OAuth token endpoint that onLoginSuccess calls, through getUrl, to trade the authorization
     * code.
     */
    private static final String WECHAT_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";

    private final Context mContext;
    private final ApiManager mApiManager;

    /**
     * Set by the most recent login, share or pay and nulled by handleIntent or when WeChat is
     * missing; a second request made before handleIntent replaces it.
     */
    private IWXAPI mIWXAPI;
    private LoginCallback mLoginCallback;
    private PayCallback mPayCallback;
    private ShareCallback mShareCallback;

    @Inject
    public WechatManager(Context context, ApiManager apiManager) {
        mContext = context;
        mApiManager = apiManager;
    }

    /**
     * Checks with a throwaway API instance and leaves mIWXAPI untouched.
     */
    public boolean isWXAppInstalled(String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        return api.isWXAppInstalled();
    }

    public void login(LoginCallback callback) {
        // The China build uses the wx_life app id, and getUrl picks the same variant, so the id
        // used here and in the token exchange stay matched.
        String appId = mContext.getString(KonoApplication.isChinaBuild() ? R.string.wx_life_app_id : R.string.wx_app_id);
        mIWXAPI = WXAPIFactory.createWXAPI(mContext, appId);
        if (mIWXAPI.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            mIWXAPI.registerApp(appId);
            mIWXAPI.sendReq(req);

            mLoginCallback = callback;
            // onStart fires only after the request was sent. If WeChat is missing, the caller gets
            // onError instead and no callback is stored.
            mLoginCallback.onStart();
        } else {
            mIWXAPI = null;
            callback.onError(R.string.wechat_login_not_installed);
        }
    }

    public void share(String text, ShareCallback callback) {
        String appId = mContext.getString(KonoApplication.isChinaBuild() ? R.string.wx_life_app_id : R.string.wx_app_id);
        mIWXAPI = WXAPIFactory.createWXAPI(mContext, appId);
        if (mIWXAPI.isWXAppInstalled()) {
            WXTextObject textObject = new WXTextObject();
            textObject.text = text;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObject;
            msg.description = text;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The prefix plus the current time gives each share request its own transaction
            // string.
            req.transaction = "text" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            mIWXAPI.registerApp(appId);
            mIWXAPI.sendReq(req);

            mShareCallback = callback;
        } else {
            // Without WeChat installed nothing is sent, and the callback is neither stored nor
            // called; pay below behaves the same way.
            mIWXAPI = null;
        }
    }

    public void pay(WechatPayParams wechatPay, PayCallback callback) {
        // Unlike login and share, the app id comes from wechatPay, and every field is copied
        // unchanged into the PayReq.
        mIWXAPI = WXAPIFactory.createWXAPI(mContext, wechatPay.appid);
        if (mIWXAPI.isWXAppInstalled()) {
            PayReq payReq = new PayReq();
            payReq.appId = wechatPay.appid;
            payReq.partnerId = wechatPay.partnerid;
            payReq.prepayId = wechatPay.prepayid;
            payReq.nonceStr = wechatPay.noncestr;
            payReq.timeStamp = wechatPay.timestamp;
            payReq.packageValue = wechatPay.packageValue;
            payReq.sign = wechatPay.sign;

            mIWXAPI.registerApp(wechatPay.appid);
            mIWXAPI.sendReq(payReq);

            mPayCallback = callback;
        } else {
            mIWXAPI = null;
        }
    }

    /**
     * Only the API object from the latest request handles the intent. It is cleared once used, so
     * a repeated intent is ignored.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        if (mIWXAPI != null) {
            mIWXAPI.handleIntent(intent, eventHandler);
            mIWXAPI = null;
        }
    }

    public void onLoginSuccess(String code) {
        // The HTTP call and JSON parsing run on the io scheduler, and the observer runs on the
        // main thread. A network error, or a missing openid, unionid or access_token key, ends in
        // onLoginError with wechat_login_fail. The array order openid, unionid, access_token
        // matches LoginCallback.onSuccess(id, unionId, accessToken).
        mApiManager.getCustomApi().requestByUrl(getUrl(code))
                .flatMap(responseBody -> Observable.fromCallable(() -> {
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    return new String[] { jsonObject.getString("openid"),
                            jsonObject.getString("unionid"),
                            jsonObject.getString("access_token") };
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String[]>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        onLoginError(R.string.wechat_login_fail);
                    }

                    @Override
                    public void onNext(String[] users) {
                        if (mLoginCallback != null) {
                            mLoginCallback.onSuccess(users[0], users[1], users[2]);
                            mLoginCallback = null;
                        }
                    }
                });
    }

    public void onLoginError(int resId) {
        if (mLoginCallback != null) {
            mLoginCallback.onError(resId);
            mLoginCallback = null;
        }
    }

    public void onShareSuccess() {
        if (mShareCallback != null) {
            mShareCallback.onSuccess();
            mShareCallback = null;
        }
    }

    /**
     * ShareCallback has no error method, so a failure only clears it.
     */
    public void onShareError() {
        mShareCallback = null;
    }

    public void onPaymentSuccess() {
        if (mPayCallback != null) {
            mPayCallback.onSuccess();
            mPayCallback = null;
        }
    }

    /**
     * Cancelling clears the callback without calling PayCallback.onError, so the caller sees
     * neither outcome.
     */
    public void onPaymentCancelled() {
        mPayCallback = null;
    }

    public void onPaymentError() {
        if (mPayCallback != null) {
            mPayCallback.onError();
            mPayCallback = null;
        }
    }

    /**
     * Builds the authorization-code grant URL from the build-specific app id and secret resources;
     * code is appended without URL encoding.
     */
    private String getUrl(String code) {
        return WECHAT_URL + "?appid=" + mContext.getString(KonoApplication.isChinaBuild() ? R.string.wx_life_app_id : R.string.wx_app_id) +
                "&secret=" + mContext.getString(KonoApplication.isChinaBuild() ? R.string.wx_life_app_secret : R.string.wx_app_secret) +
                "&code=" + code + "&grant_type=authorization_code";
    }

    public interface LoginCallback {
        void onStart();

        void onSuccess(String id, String unionId, String accessToken);

        void onError(int resId);
    }

    public interface ShareCallback {
        void onSuccess();
    }

    public interface PayCallback {
        void onSuccess();

        void onError();
    }
}
