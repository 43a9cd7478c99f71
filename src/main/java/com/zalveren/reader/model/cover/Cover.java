/*
 * Groups one cover's image in large, medium and small sizes, each a CoverImage holding a URL, so
 * the group can be parcelled or serialized.
 */
package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class Cover implements Parcelable, Serializable {
    public CoverImage large;
    public CoverImage medium;
    public CoverImage small;

    /**
     * Must read large, medium and small in the same order writeToParcel writes them;
     * readParcelable uses the CoverImage class loader to rebuild each entry.
     */
    private Cover(Parcel source) {
        large = source.readParcelable(CoverImage.class.getClassLoader());
        medium = source.readParcelable(CoverImage.class.getClassLoader());
        small = source.readParcelable(CoverImage.class.getClassLoader());
    }

    public static final Creator<Cover> CREATOR = new Creator<Cover>() {
        @Override
        public Cover createFromParcel(Parcel source) {
            return new Cover(source);
        }

        @Override
        public Cover[] newArray(int size) {
            return new Cover[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(large, flags);
        dest.writeParcelable(medium, flags);
        dest.writeParcelable(small, flags);
    }
}
