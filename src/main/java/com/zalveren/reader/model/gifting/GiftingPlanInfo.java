/*
 * Carries a gifting plan's id, a length as a long, an image string and an amount string across
 * Android Parcels. writeToParcel writes the four fields in a fixed order, and the private Parcel
 * constructor, reached only through CREATOR, reads them back in that same order.
 */
package com.zalveren.reader.model.gifting;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftingPlanInfo implements Parcelable {
    public int id;
    public long vip_length;
    public String mobile_image;
    public String amount;

    /**
     * Reads must match writeToParcel field for field, because reordering either side shifts every
     * later value.
     */
    private GiftingPlanInfo(Parcel in) {
        id = in.readInt();
        vip_length = in.readLong();
        mobile_image = in.readString();
        amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(vip_length);
        dest.writeString(mobile_image);
        dest.writeString(amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftingPlanInfo> CREATOR = new Creator<GiftingPlanInfo>() {
        @Override
        public GiftingPlanInfo createFromParcel(Parcel in) {
            return new GiftingPlanInfo(in);
        }

        @Override
        public GiftingPlanInfo[] newArray(int size) {
            return new GiftingPlanInfo[size];
        }
    };
}
