/*
 * An immutable promotion add-on holding a billing-cycle count and an amount kept as a string.
 * Instances come only from a parcel, read in the order writeToParcel writes.
 */
package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddOn implements Parcelable {

    public final int number_of_billing_cycles;
    /**
     * BraintreePlan.getPriceAfterDiscount parses this as a double and adds it to the price.
     */
    public final String amount;

    private AddOn(Parcel in) {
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

    public static final Creator<AddOn> CREATOR = new Creator<AddOn>() {

        @Override
        public AddOn createFromParcel(Parcel source) {
            return new AddOn(source);
        }

        @Override
        public AddOn[] newArray(int size) {
            return new AddOn[size];
        }

    };
}
