/*
 * Base notification model that parcels an id, a type string, a creation time and a seen state, and
 * supplies defaults that subclasses override. hasRead and setRead both use the literal
 * SEEN_AND_READ, so checking and marking agree. The base title is empty and the base type is -1.
 */
package com.zalveren.reader.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Title;

public class NotificationItem implements Parcelable, HasTitle {
    public String id;
    public String core_type;
    public long created_time;

    private String seen_state;

    /**
     * Package-private so that a subclass such as NotificationMagItem can read these four fields
     * first and then its own.
     */
    NotificationItem(Parcel in) {
        id = in.readString();
        core_type = in.readString();
        created_time = in.readLong();
        seen_state = in.readString();
    }

    public boolean hasRead() {
        // Calling equals on the literal means a null seen_state counts as unread instead of
        // throwing.
        return "SEEN_AND_READ".equals(seen_state);
    }

    @Override
    public Title getTitle() {
        return new Title("");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(core_type);
        dest.writeLong(created_time);
        dest.writeString(seen_state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRead() {
        // Only the in-memory state changes; another process sees it only after the object is
        // parceled again.
        seen_state = "SEEN_AND_READ";
    }

    public int getType() {
        // -1 marks the plain base type; NotificationMagItem overrides this with 2.
        return -1;
    }

    public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel in) {
            return new NotificationItem(in);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };
}
