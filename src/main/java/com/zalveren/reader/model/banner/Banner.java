/*
 * Represents a banner with an id, an owner, an action and an image, and can pass through a Parcel.
 * The nested Image keeps only the URL, mapped from the JSON key "8:3" by Gson's SerializedName.
 * Parceling flattens the image to that URL string and builds a new Image when reading it back.
 */
package com.zalveren.reader.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Banner implements Parcelable {

    public int id;
    public String owner_id;
    public String owner_type;
    public BannerAction action;
    public Image images;


    public Banner(int id, BannerAction action) {
        this.id = id;
        this.action = action;
    }

    private Banner(Parcel in) {
        id = in.readInt();
        owner_type = in.readString();
        owner_id = in.readString();
        action = in.readParcelable(Banner.class.getClassLoader());
        // Always creates an Image, even when the written URL was null. A parceled banner that had
        // no images therefore comes back with a non-null Image whose URL is null, and getImageUrl
        // still returns null for it.
        images = new Image(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(owner_type);
        dest.writeString(owner_id);
        dest.writeParcelable(action, flags);
        // A banner built with the two-argument constructor has null images; that is written as a
        // null URL.
        dest.writeString(getImageUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageUrl() {
        return images != null ? images.image_url : null;
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    private class Image {
        @SerializedName("8:3")
        private String image_url;

        private Image(String image_url) {
            this.image_url = image_url;
        }
    }

}
