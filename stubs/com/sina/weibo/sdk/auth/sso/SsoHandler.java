// Stand-in for the Weibo SDK's SsoHandler. Weibo sign-in is not rebuilt here, so authorize always
// reports a failure, posted to the main thread the way a finished sign-in would report.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(new WbConnectErrorMessage()));
    }

    /**
     * Ignores the result; the Weibo SDK's handler passes it on to the listener.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
