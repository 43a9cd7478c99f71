/*
 * Holds a plan promotion as a Parcelable. writeToParcel flattens id, description and the two typed
 * lists, and CREATOR rebuilds the object through the private Parcel constructor.
 */
package com.zalveren.reader.model.braintree;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Promotion of a plan: its add-ons and discounts change the plan price, and its description
 * replaces the plan's.
 */
public final class Promotion implements Parcelable {

    /**
     * Sent as the promotion code when subscribing to the plan.
     */
    public String id;

    public String description;

    public List<AddOn> add_ons;

    public List<Discount> discounts;

    /**
     * Reads in the same order writeToParcel writes.
     */
    private Promotion(Parcel in) {
        id = in.readString();
        description = in.readString();
        // If writeTypedList was given a null list, createTypedArrayList returns null, so add_ons
        // and discounts survive the round trip as null rather than empty. Each element is rebuilt
        // with its own CREATOR.
        add_ons = in.createTypedArrayList(AddOn.CREATOR);
        discounts = in.createTypedArrayList(Discount.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(description);
        out.writeTypedList(add_ons);
        out.writeTypedList(discounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {

        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
