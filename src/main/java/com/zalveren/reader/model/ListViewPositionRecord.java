/*
 * Holds a list position as an index plus an offset and passes it through Android parcels, writing
 * and reading the two ints in the same order.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListViewPositionRecord implements Parcelable {
    public int my_index;
    public int my_offset;

    public ListViewPositionRecord() {
        my_index = 0;
        my_offset = 0;
    }

    public ListViewPositionRecord(int index, int offset) {
        my_index = index;
        my_offset = offset;
    }

    /**
     * Resets to the same 0/0 state that the no-argument constructor gives, so the record can be
     * reused.
     */
    public void clear() {
        my_index = 0;
        my_offset = 0;
    }

    /* Parcelable interface implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(my_index);
        dest.writeInt(my_offset);
    }

    public static final Parcelable.Creator<ListViewPositionRecord> CREATOR = new Parcelable.Creator<ListViewPositionRecord>() {
        @Override
        public ListViewPositionRecord createFromParcel(Parcel source) {
            return new ListViewPositionRecord(source);
        }

        @Override
        public ListViewPositionRecord[] newArray(int size) {
            return new ListViewPositionRecord[size];
        }
    };

    /**
     * Reads the index before the offset, mirroring writeToParcel; swapping the order on either
     * side would swap the two values.
     */
    private ListViewPositionRecord(Parcel in) {
        my_index = in.readInt();
        my_offset = in.readInt();
    }
}
