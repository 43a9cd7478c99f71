/*
 * Parcels a gifting record made of an int id, a nested GiftingPlanInfo and a creation time as a
 * long, written and read in that order.
 */
package com.zalveren.reader.model.gifting;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftingRecord implements Parcelable {
    public int id;
    public GiftingPlanInfo gifting_plan;
    public long created_at;

    private GiftingRecord(Parcel in) {
        id = in.readInt();
        // GiftingPlanInfo's class loader lets the Parcel resolve the class name that
        // writeParcelable recorded and use its CREATOR. A plan written as null comes back as null.
        gifting_plan = in.readParcelable(GiftingPlanInfo.class.getClassLoader());
        created_at = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(gifting_plan, flags);
        dest.writeLong(created_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftingRecord> CREATOR = new Creator<GiftingRecord>() {
        @Override
        public GiftingRecord createFromParcel(Parcel in) {
            return new GiftingRecord(in);
        }

        @Override
        public GiftingRecord[] newArray(int size) {
            return new GiftingRecord[size];
        }
    };
}
