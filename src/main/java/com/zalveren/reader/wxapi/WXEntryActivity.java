/*
 * Receives the result that WeChat sends back to the app after a payment, login or share, and turns
 * it into one call on mWechatManager. onCreate makes the window fullscreen and passes the
 * launching intent, with this activity as the event handler, to mWechatManager.handleIntent.
 * onResp then picks the callback from the response type and its errCode, and finishes the
 * activity. Requests arriving from WeChat through onReq are not acted on.
 */
package com.zalveren.reader.wxapi;

import android.os.Bundle;
import android.view.WindowManager;

import com.zalveren.reader.BaseActivity;
import com.zalveren.reader.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Passing this as the IWXAPIEventHandler is what routes the decoded intent back into onReq
        // or onResp below.
        mWechatManager.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Message and launch commands, and any unlisted type, fall through with no callback but
        // still reach finish().
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                // An errCode of 0 reports success, -2 reports cancellation, and every other value,
                // including unknown ones, reports an error.
                switch (baseResp.errCode) {
                    case 0:
                        mWechatManager.onPaymentSuccess();
                        break;
                    case -2:
                        mWechatManager.onPaymentCancelled();
                        break;
                    default:
                        mWechatManager.onPaymentError();
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast holds because this branch only runs for COMMAND_SENDAUTH
                        // responses. String.valueOf turns a null code into the text "null" rather
                        // than throwing.
                        mWechatManager.onLoginSuccess(String.valueOf(((SendAuth.Resp) baseResp).code));
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        mWechatManager.onLoginError(R.string.wechat_login_cancelled);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        mWechatManager.onLoginError(R.string.wechat_permission_not_accepted);
                        break;
                    default:
                        mWechatManager.onLoginError(R.string.wechat_login_fail);
                        break;
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    mWechatManager.onShareSuccess();
                } else {
                    mWechatManager.onShareError();
                }

                break;
            default:
                break;
        }
        // Runs after every branch, so the activity closes after a single response whether or not a
        // callback was made.
        finish();
    }
}
