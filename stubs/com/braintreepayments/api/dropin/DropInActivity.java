// Stand-in for Braintree's drop-in payment screen. Payments are not rebuilt here: it always answers
// RESULT_CANCELED (unpaid) with no result.
package com.braintreepayments.api.dropin;

import android.app.Activity;
import android.os.Bundle;

public class DropInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
