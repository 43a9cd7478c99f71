/*
 * Holds one library category and passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order, or the fields read back shifted. Because
 * equality is by id alone, a Category works as a list element or a hash key.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A library category. Two categories are the same if their id is the same, so a category made
 * from an id alone finds its full copy through indexOf and contains.
 */
public class Category implements Parcelable {

    public int id;
    public String name;
    public String dict_key;
    public String library;
    public boolean is_adult;

    public Category(int id) {
        this.id = id;
    }

    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        dict_key = in.readString();
        library = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        is_adult = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(dict_key);
        dest.writeString(library);
        dest.writeByte((byte) (is_adult ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Category && ((Category) obj).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, consistent with equals, so two categories with the
        // same id but different names land in the same bucket.
        return id;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
