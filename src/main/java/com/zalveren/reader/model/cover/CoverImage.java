/*
 * Wraps a single image URL so it can be parcelled inside a Cover or kept by Java serialization.
 */
package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class CoverImage implements Parcelable, Serializable {
    public String url;

    /**
     * The url is the only value in the parcel, written by writeString and read back by readString,
     * so a null url comes back as null.
     */
    private CoverImage(Parcel source) {
        url = source.readString();
    }

    public static final Creator<CoverImage> CREATOR = new Creator<CoverImage>() {
        @Override
        public CoverImage createFromParcel(Parcel source) {
            return new CoverImage(source);
        }

        @Override
        public CoverImage[] newArray(int size) {
            return new CoverImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
