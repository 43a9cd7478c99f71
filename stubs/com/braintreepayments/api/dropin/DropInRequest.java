// Stand-in for Braintree's DropInRequest: the options of a drop-in payment and the Intent that
// starts DropInActivity.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

import com.braintreepayments.api.models.GooglePaymentRequest;

public class DropInRequest {
    static final String EXTRA_CLIENT_TOKEN = "com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN";

    private String mClientToken;
    private boolean mGooglePaymentEnabled = true;
    private boolean mAndroidPayEnabled = true;
    private GooglePaymentRequest mGooglePaymentRequest;

    public DropInRequest clientToken(String clientToken) {
        mClientToken = clientToken;
        return this;
    }

    public DropInRequest disableGooglePayment() {
        mGooglePaymentEnabled = false;
        return this;
    }

    public DropInRequest disableAndroidPay() {
        mAndroidPayEnabled = false;
        return this;
    }

    public DropInRequest googlePaymentRequest(GooglePaymentRequest request) {
        mGooglePaymentRequest = request;
        return this;
    }

    /**
     * Only the client token goes into this Intent; Braintree's request passes the whole request,
     * Google Pay and Android Pay options included.
     */
    public Intent getIntent(Context context) {
        return new Intent(context, DropInActivity.class)
                .putExtra(EXTRA_CLIENT_TOKEN, mClientToken);
    }
}
