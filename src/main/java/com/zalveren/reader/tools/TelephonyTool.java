/*
 * Wraps TelephonyManager and secure settings to report the network operator code, the subscriber
 * id and ANDROID_ID; each carrier check compares the operator code with fixed code strings. It is
 * injected as a singleton built from a Context.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TelephonyTool {

    private final static String TAG = TelephonyTool.class.getSimpleName();

    private final Context mContext;
    private final TelephonyManager mTelephonyManager;

    @Inject
    public TelephonyTool(Context context) {
        mContext = context;
        // getSystemService may return null, which is why every telephony read below checks the
        // manager first.
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public boolean isCarrierCht() {
        return ("46692").equals(getCarrier());
    }

    public boolean isCarrierTstar() {
        String carrier = getCarrier();
        // This check accepts either of two operator codes.
        return ("46689").equals(carrier) || ("46690").equals(carrier);
    }

    public boolean isCarrierGt() {
        return ("46605").equals(getCarrier());
    }

    public String getCarrier() {
        // Returns "" without a manager, so the carrier checks then all return false.
        return mTelephonyManager != null ? mTelephonyManager.getNetworkOperator() : "";
    }

    /**
     * The platform can throw SecurityException here without the phone-state permission; it is
     * passed to the caller.
     */
    public String getIMSI() throws SecurityException {
        return mTelephonyManager != null ? mTelephonyManager.getSubscriberId() : null;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
