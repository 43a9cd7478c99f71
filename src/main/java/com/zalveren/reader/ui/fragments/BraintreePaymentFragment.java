/*
 * Launches the Braintree Drop-in payment screen and maps its result to one of three abstract
 * callbacks for subclasses to implement. One overload hides Google Pay and Android Pay, and the
 * other enables Google Pay with a final price and currency. Both launch with request code 10, and
 * onActivityResult uses that code, the result code and the returned intent to pick success, error
 * or cancel.
 */
package com.zalveren.reader.ui.fragments;

import android.app.Activity;
import android.content.Intent;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.GooglePaymentRequest;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.WalletConstants;

public abstract class BraintreePaymentFragment extends BaseFragment {
    private static final String TAG = BraintreePaymentFragment.class.getSimpleName();

    /**
     * Both launch methods use this code, and onActivityResult checks for it before it reads any
     * extras.
     */
    private static final int DROP_IN_REQUEST_CODE = 10;

    protected void startPaymentActivity(String clientToken) {
        // Disable Google Pay and Android Pay
        startActivityForResult(new DropInRequest()
                .clientToken(clientToken)
                .disableGooglePayment()
                .disableAndroidPay()
                .getIntent(mContext), DROP_IN_REQUEST_CODE);
    }

    /**
     * totalPrice and currencyCode go into the Google Pay TransactionInfo unchanged, with the total
     * marked as final.
     */
    protected void startPaymentActivity(String clientToken, String totalPrice, String currencyCode) {
        GooglePaymentRequest googlePaymentRequest = new GooglePaymentRequest()
                .transactionInfo(TransactionInfo.newBuilder()
                        .setTotalPrice(totalPrice)
                        .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                        .setCurrencyCode(currencyCode)
                        .build())
                .billingAddressRequired(true);

        startActivityForResult(new DropInRequest()
                .clientToken(clientToken)
                .googlePaymentRequest(googlePaymentRequest)
                .getIntent(mContext), DROP_IN_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this branch reads a DropInResult. A missing nonce, or a nonce whose string is null,
        // is reported as a cancel rather than as an error.
        if (requestCode == DROP_IN_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
            if (result.getPaymentMethodNonce() != null && result.getPaymentMethodNonce().getNonce() != null) {
                onPaymentActivityResult(result.getPaymentMethodNonce().getNonce());
            } else {
                onPaymentActivityCancel();
            }
        } else {
            // For example, code 10 with a result other than OK or CANCELED and a non-null intent
            // gives an error. RESULT_CANCELED, RESULT_OK with a null intent, or any other request
            // code ends in a cancel.
            if (requestCode == DROP_IN_REQUEST_CODE && resultCode != Activity.RESULT_CANCELED && data != null) {
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                onPaymentActivityError(error);
            } else {
                onPaymentActivityCancel();
            }
        }
    }

    /**
     * Called only for RESULT_OK with a present intent and a non-null nonce string.
     */
    public abstract void onPaymentActivityResult(String nonce);

    /**
     * error is null when the intent carries no error extra.
     */
    public abstract void onPaymentActivityError(Exception error);

    public abstract void onPaymentActivityCancel();
}
