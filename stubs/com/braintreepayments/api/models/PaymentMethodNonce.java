// Stand-in for Braintree's PaymentMethodNonce: the one-time token of a chosen payment method. The
// drop-in stand-in never makes one; only a test builds one to act as a paid result.
package com.braintreepayments.api.models;

/**
 * Concrete here; Braintree's class is abstract.
 */
public class PaymentMethodNonce {
    private final String mNonce;

    public PaymentMethodNonce(String nonce) {
        mNonce = nonce;
    }

    public String getNonce() {
        return mNonce;
    }
}
