// Stand-in for Google Pay's TransactionInfo: the price, its status and currency of a Google Pay request.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String mTotalPrice;
    private int mTotalPriceStatus;
    private String mCurrencyCode;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo mInfo = new TransactionInfo();

        private Builder() {
        }

        public Builder setTotalPrice(String totalPrice) {
            mInfo.mTotalPrice = totalPrice;
            return this;
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            mInfo.mTotalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            mInfo.mCurrencyCode = currencyCode;
            return this;
        }

        /**
         * No check here; Google Pay's build throws when a required field such as the currency code
         * is missing.
         */
        public TransactionInfo build() {
            return mInfo;
        }
    }
}
