/*
 * Links a magazine to a free period given by begin_at and end_at, with a flag for new entries. An
 * instance with an empty id is the empty one: createEmptyInstance makes it and isEmpty detects it.
 * Parcelling, equality and the title all work from the id and the wrapped magazine.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

public class FreeMagazine implements Parcelable, HasTitle {
    public String id;
    public long begin_at;
    public long end_at;
    public Magazine magazine;
    public boolean is_new;

    private FreeMagazine(String id) {
        this.id = id;
    }

    private FreeMagazine(Parcel source) {
        id = source.readString();
        begin_at = source.readLong();
        end_at = source.readLong();
        magazine = source.readParcelable(Magazine.class.getClassLoader());
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        is_new = source.readByte() != 0;
    }

    public static FreeMagazine createEmptyInstance() {
        return new FreeMagazine("");
    }

    public static final Creator<FreeMagazine> CREATOR = new Creator<FreeMagazine>() {
        @Override
        public FreeMagazine createFromParcel(Parcel source) {
            return new FreeMagazine(source);
        }

        @Override
        public FreeMagazine[] newArray(int size) {
            return new FreeMagazine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(begin_at);
        dest.writeLong(end_at);
        dest.writeParcelable(magazine, flags);
        dest.writeByte((byte) (is_new ? 1 : 0));
    }

    /**
     * Compares ids only, so two instances made by createEmptyInstance compare equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FreeMagazine && ((FreeMagazine) o).id.equals(this.id);
    }

    /**
     * The title is the wrapped magazine's title, not anything stored in this object.
     */
    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }

    public boolean isEmpty() { return "".equals(id); }
}
