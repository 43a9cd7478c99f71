// Stand-in for Braintree's GooglePaymentRequest: the Google Pay options handed to the drop-in.
package com.braintreepayments.api.models;

import com.google.android.gms.wallet.TransactionInfo;

/**
 * Both options are stored but, unlike in Braintree's class, never read back.
 */
public class GooglePaymentRequest {
    private TransactionInfo mTransactionInfo;
    private boolean mBillingAddressRequired;

    public GooglePaymentRequest transactionInfo(TransactionInfo transactionInfo) {
        mTransactionInfo = transactionInfo;
        return this;
    }

    public GooglePaymentRequest billingAddressRequired(boolean billingAddressRequired) {
        mBillingAddressRequired = billingAddressRequired;
        return this;
    }
}
