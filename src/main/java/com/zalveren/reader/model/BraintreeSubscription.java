/*
 * Holds a subscription's raw status string and its plan, parcelable so it can pass between
 * components; the is* methods classify the status.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.braintree.BraintreePlan;

public class BraintreeSubscription implements Parcelable {
    public String status;
    public BraintreePlan braintree_plan;

    /**
     * The empty status makes every is* check return false.
     */
    public BraintreeSubscription() {
        status = "";
    }

    public BraintreeSubscription(String status) {
        this.status = status;
    }

    private BraintreeSubscription(Parcel in) {
        status = in.readString();
        braintree_plan = in.readParcelable(BraintreePlan.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeParcelable(braintree_plan, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BraintreeSubscription> CREATOR = new Creator<BraintreeSubscription>() {
        @Override
        public BraintreeSubscription createFromParcel(Parcel in) {
            return new BraintreeSubscription(in);
        }

        @Override
        public BraintreeSubscription[] newArray(int size) {
            return new BraintreeSubscription[size];
        }
    };

    /**
     * Matches are exact and case-sensitive. A null or unknown status returns false from all four
     * checks, and a status can satisfy at most one of them.
     */
    public boolean isActive() {
        return "Active".equals(status);
    }

    public boolean isPending() {
        return "Pending".equals(status);
    }

    public boolean isCanceled() {
        return "Canceled".equals(status);
    }

    /**
     * The expected value contains a space, so "Past Due" matches but "PAST DUE" or "PastDue" does
     * not.
     */
    public boolean isPastDue() {
        return "Past Due".equals(status);
    }
}
