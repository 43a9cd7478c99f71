/*
 * Represents an audio block of an article that can be passed between Android components as a
 * Parcel. It reports the AUDIO code, and getTime formats the length field through a shared time
 * converter.
 */
package com.zalveren.reader.data_items.fit_reading_items;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.tools.TimeStampConverter;

@SuppressWarnings("WeakerAccess")
public class AudioDataItem implements BaseDataItem, Parcelable {

    public String id;
    public String title;
    public String description;
    public int length;

    /**
     * This is the only constructor and it is private, so instances are built only by CREATOR from
     * a Parcel. The reads must follow the same order that writeToParcel writes: three strings,
     * then the int.
     */
    private AudioDataItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        length = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(length);
    }

    @Override
    public int getType() {
        return ARTICLE_RENDERING_DATA_TYPE.AUDIO;
    }

    /**
     * Passes the raw length to the converter; its unit and output format are decided there.
     */
    public String getTime() {
        return TimeStampConverter.convertToMinute(length);
    }

    public static final Creator<AudioDataItem> CREATOR = new Creator<AudioDataItem>() {
        @Override
        public AudioDataItem createFromParcel(Parcel p) {
            return new AudioDataItem(p);
        }

        @Override
        public AudioDataItem[] newArray(int size) {
            return new AudioDataItem[size];
        }
    };
}
