/*
 * Holds a quota count and an active value as two ints that travel through parcels;
 * PlanInfo.getVipEvent reads quota to choose its label when the plan type is 0.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Quota implements Parcelable {
    public int quota;
    public int active;

    /**
     * Zero for both fields, which getVipEvent treats as no quota.
     */
    public Quota() {
        quota = 0;
        active = 0;
    }

    public Quota(int quota, int active) {
        this.quota = quota;
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(quota);
        dest.writeInt(active);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Quota> CREATOR = new Parcelable.Creator<Quota>() {
        @Override
        public Quota createFromParcel(Parcel source) {
            return new Quota(source);
        }

        @Override
        public Quota[] newArray(int size) {
            return new Quota[size];
        }
    };

    /**
     * Reads quota before active, the order in which writeToParcel writes them.
     */
    private Quota(Parcel in) {
        quota = in.readInt();
        active = in.readInt();
    }
}
