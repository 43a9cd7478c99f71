/*
 * Pairs an access token with an integer expiry, so the pair can be passed between Android
 * components as a Parcelable or Java-serialized.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class AccessKey implements Parcelable, Serializable {
    public String token;
    public final int expired_at;

    public AccessKey(String token, int expired_at) {
        this.token = token;
        this.expired_at = expired_at;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeInt(expired_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessKey> CREATOR = new Creator<AccessKey>() {
        @Override
        public AccessKey createFromParcel(Parcel in) {
            return new AccessKey(in);
        }

        @Override
        public AccessKey[] newArray(int size) {
            return new AccessKey[size];
        }
    };

    /**
     * Reads the token, then the expiry, in the same order writeToParcel writes them; changing one
     * side without the other corrupts the value.
     */
    private AccessKey(Parcel in) {
        token = in.readString();
        expired_at = in.readInt();
    }
}
