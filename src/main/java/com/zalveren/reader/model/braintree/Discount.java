/*
 * An immutable promotion discount: a billing-cycle count plus an amount string that
 * BraintreePlan.getPriceAfterDiscount parses and subtracts from the price. Instances come only
 * from a parcel, read in the order writeToParcel writes.
 */
package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

public final class Discount implements Parcelable {

    public final int number_of_billing_cycles;
    public final String amount;

    private Discount(Parcel in) {
        number_of_billing_cycles = in.readInt();
        amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(number_of_billing_cycles);
        out.writeString(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {

        @Override
        public Discount createFromParcel(Parcel source) {
            return new Discount(source);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }

    };
}
