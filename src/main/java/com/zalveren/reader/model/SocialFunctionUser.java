/*
 * Holds a list of users tied to a social action, each entry carrying an id, a name, a follow flag
 * and a LIKE or SHARE status, and lets each entry travel through an Android Parcel. Entries are
 * built only by reading a Parcel, so the read order in the private constructor must match the
 * write order in writeToParcel.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SocialFunctionUser  {
    public List<Data> data;

    public static enum SOCIAL_STATUS {
        LIKE, SHARE
    }

    public static class Data implements Parcelable
    {

        public String kid;
        public String name;

        public boolean following;
        public SOCIAL_STATUS status;

        private Data(Parcel in) {
            kid = in.readString();
            name = in.readString();
            // The boolean travels as one byte written as 1 or 0, and any nonzero byte reads back
            // as true.
            following = in.readByte() != 0;
            status = (SOCIAL_STATUS)in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(kid);
            dest.writeString(name);
            dest.writeByte((byte)(following ? 1 : 0));
            dest.writeSerializable(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
