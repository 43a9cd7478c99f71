/*
 * Groups banners under a type and an id, and can pass through a Parcel. Apart from the parcel
 * path, instances come only from createEmpty, which leaves the list empty. Because the list is
 * final, it can only be filled in place. Two groups are equal when their type and id match,
 * whatever banners they hold.
 */
package com.zalveren.reader.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BannerGroup implements Parcelable {

    public String type;
    public String id;
    public final List<Banner> banners = new ArrayList<>();

    private BannerGroup(Parcel in) {
        type = in.readString();
        id = in.readString();
        // readTypedList fills the existing list rather than returning a new one, which the final
        // field requires.
        in.readTypedList(banners, Banner.CREATOR);
    }

    /**
     * Creates a BannerGroup with the given type and id and no banners.
     */
    private BannerGroup(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public static BannerGroup createEmpty(String type, String id) {
        return new BannerGroup(type, id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
        dest.writeTypedList(banners);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerGroup> CREATOR = new Creator<BannerGroup>() {
        @Override
        public BannerGroup createFromParcel(Parcel in) {
            return new BannerGroup(in);
        }

        @Override
        public BannerGroup[] newArray(int size) {
            return new BannerGroup[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (o instanceof BannerGroup) {
            BannerGroup another = (BannerGroup) o;
            // A null type or id on the other group throws NullPointerException, while a null on
            // this group only gives false.
            return another.type.equals(this.type) && another.id.equals(this.id);
        } else {
            return false;
        }
    }
}
