// Stand-in for Google Pay's WalletConstants: the total price status constant the payment code sets.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int TOTAL_PRICE_STATUS_FINAL = 3;

    private WalletConstants() {
    }
}
