/*
 * Pairs an action type string with optional arguments and can pass through a Parcel. The arguments
 * are nested with writeParcelable, so their class name travels with them and a null args value
 * comes back as null.
 */
package com.zalveren.reader.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerAction implements Parcelable {

    public String type;

    public BannerActionArgs args;

    public BannerAction(String type, BannerActionArgs args) {
        this.type = type;
        this.args = args;
    }

    private BannerAction(Parcel in) {
        type = in.readString();
        // The class loader lets the nested Parcelable's class be found when reading.
        args = in.readParcelable(BannerActionArgs.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(args, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BannerAction> CREATOR = new Creator<BannerAction>() {
        @Override
        public BannerAction createFromParcel(Parcel in) {
            return new BannerAction(in);
        }

        @Override
        public BannerAction[] newArray(int size) {
            return new BannerAction[size];
        }
    };
}
