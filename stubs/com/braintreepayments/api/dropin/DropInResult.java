// Stand-in for Braintree's DropInResult: what the drop-in returns. DropInActivity never returns one
// (it answers RESULT_CANCELED); only a test's own call sets a nonce on one to act as a paid result.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

import com.braintreepayments.api.models.PaymentMethodNonce;

public class DropInResult implements Parcelable {
    public static final String EXTRA_DROP_IN_RESULT = "com.braintreepayments.api.dropin.DropInResult.EXTRA_DROP_IN_RESULT";

    private PaymentMethodNonce mPaymentMethodNonce;

    public DropInResult() {
    }

    public DropInResult paymentMethodNonce(PaymentMethodNonce paymentMethodNonce) {
        mPaymentMethodNonce = paymentMethodNonce;
        return this;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return mPaymentMethodNonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nonce string is parcelled, so a round trip gives a plain PaymentMethodNonce;
        // Braintree's result also carries the payment method type and device data.
        dest.writeString(mPaymentMethodNonce == null ? null : mPaymentMethodNonce.getNonce());
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel source) {
            String nonce = source.readString();
            return new DropInResult().paymentMethodNonce(nonce == null ? null : new PaymentMethodNonce(nonce));
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
