/*
 * Immutable pairing of an image URL with a page number, which can be passed through an Android
 * Parcel or as a Java serialized object. Both fields are final, so the Parcel constructor has to
 * assign them once, in the same order that writeToParcel writes them: URL first, then page number.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Thumbnail implements Parcelable, Serializable {

    public final String url;
    public final int page_number;

    public Thumbnail(String url, int pageNumber) {
        this.url = url;
        page_number = pageNumber;
    }

    protected Thumbnail(Parcel in) {
        url = in.readString();
        page_number = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(page_number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Thumbnail> CREATOR = new Creator<Thumbnail>() {
        @Override
        public Thumbnail createFromParcel(Parcel in) {
            return new Thumbnail(in);
        }

        @Override
        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };
}
