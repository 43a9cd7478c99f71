/*
 * Moves a membership across Parcels. The membership ties an int id to a reading spot id, a spot
 * name and a remaining time held as an int. Fields are written and read in one shared order: id,
 * spot id, spot name, remaining time.
 */
package com.zalveren.reader.model.krs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading spot membership
 */
public class KRSMembership implements Parcelable {
    public int id;
    public String reading_spot_id;
    /**
     * The empty default is assigned before the constructor body runs. The body then replaces it
     * with the parceled value, so after unparceling the name is whatever was written.
     */
    public String reading_spot_name = "";
    public int remaining_time;

    private KRSMembership(Parcel in) {
        id = in.readInt();
        reading_spot_id = in.readString();
        reading_spot_name = in.readString();
        remaining_time = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(reading_spot_id);
        dest.writeString(reading_spot_name);
        dest.writeInt(remaining_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KRSMembership> CREATOR = new Creator<KRSMembership>() {
        @Override
        public KRSMembership createFromParcel(Parcel in) {
            return new KRSMembership(in);
        }

        @Override
        public KRSMembership[] newArray(int size) {
            return new KRSMembership[size];
        }
    };
}
