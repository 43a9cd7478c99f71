/*
 * Holds a single client token string that is set once at construction.
 */
package com.zalveren.reader.model.braintree;

public class BraintreeClientToken {

    public final String braintree_client_token;

    public BraintreeClientToken(String token) {
        braintree_client_token = token;
    }
}
