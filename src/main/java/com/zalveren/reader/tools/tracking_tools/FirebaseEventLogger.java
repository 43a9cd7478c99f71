/*
 * Wraps Firebase Analytics to log a sign-up event and a custom upgrade event, each carrying a
 * Bundle of standard parameters.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalveren.reader.model.braintree.BraintreePlan;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseEventLogger {

    private final FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    public FirebaseEventLogger(Context context) {
        // The analytics instance is fetched once here and reused by every log call.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void register(String signUpMethod) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, signUpMethod);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    /**
     * The plan price string is put under both the VALUE and PRICE parameters, along with its
     * currency ISO code, and sent as the custom event "upgrade_success".
     */
    public void purchase(BraintreePlan plan) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, plan.currency_iso_code);
        bundle.putString(FirebaseAnalytics.Param.VALUE, plan.price);
        bundle.putString(FirebaseAnalytics.Param.PRICE, plan.price);
        mFirebaseAnalytics.logEvent("upgrade_success", bundle);
    }
}
