/*
 * Holds the arguments for a banner action, a URL and an id, either of which may be null, and can
 * pass through a Parcel. Both strings are written and read in the same order, URL then id, and the
 * two methods have to stay in step.
 */
package com.zalveren.reader.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerActionArgs implements Parcelable {

    public String url;

    public String id;

    public BannerActionArgs(String url, String id) {
        this.url = url;
        this.id = id;
    }

    private BannerActionArgs(Parcel in) {
        url = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerActionArgs> CREATOR = new Creator<BannerActionArgs>() {
        @Override
        public BannerActionArgs createFromParcel(Parcel in) {
            return new BannerActionArgs(in);
        }

        @Override
        public BannerActionArgs[] newArray(int size) {
            return new BannerActionArgs[size];
        }
    };
}
