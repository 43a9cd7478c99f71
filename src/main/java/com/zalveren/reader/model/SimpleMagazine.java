/*
 * Minimal magazine summary of bid, title, name, issue and published date, carried through parcels
 * and extended by RecentlyReadRecord. Its constructors are package-private, so instances come from
 * this package, from subclasses or from the CREATOR.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleMagazine implements Parcelable, HasTitle {
    public final String bid;
    public String title;
    public String name;
    public String issue;
    public long published_date;

    SimpleMagazine(String bid) {
        this.bid = bid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bid);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(issue);
        dest.writeLong(published_date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private so that RecentlyReadRecord can read these fields first and then its own from
     * the same parcel.
     */
    SimpleMagazine(Parcel in) {
        bid = in.readString();
        title = in.readString();
        name = in.readString();
        issue = in.readString();
        published_date = in.readLong();
    }

    public static final Parcelable.Creator<SimpleMagazine> CREATOR = new Parcelable.Creator<SimpleMagazine>() {
        public SimpleMagazine createFromParcel(Parcel source) {
            return new SimpleMagazine(source);
        }

        public SimpleMagazine[] newArray(int size) {
            return new SimpleMagazine[size];
        }
    };

    /**
     * Any SimpleMagazine, including a RecentlyReadRecord, matches when the bid strings are equal;
     * this bid must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SimpleMagazine && ((SimpleMagazine) obj).bid.equals(this.bid);
    }

    @Override
    public Title getTitle() {
        return new Title(title);
    }
}
