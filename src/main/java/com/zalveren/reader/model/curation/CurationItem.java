/*
 * Base for curation entries: it holds the shared id, title and creation time in seconds. It
 * parcels these first so subclasses can append their own fields, and it compares entries by id.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public abstract class CurationItem implements Parcelable {
    public final String id;
    public String title;
    private long created_at;

    CurationItem(String id) {
        this.id = id;
    }

    /**
     * Subclass Parcel constructors call this first, which matches the super.writeToParcel call at
     * the start of their writers.
     */
    CurationItem(Parcel source) {
        id = source.readString();
        title = source.readString();
        created_at = source.readLong();
    }

    /**
     * created_at holds seconds, so it is scaled to milliseconds; for example 1500 becomes 1500000.
     * Year, month and day are taken in the default time zone.
     */
    public int[] getPublishDate() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(created_at * 1000);

        // Calendar.MONTH is zero based, so add 1
        return new int[]{ c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE) };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeLong(created_at);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CurationItem && ((CurationItem) o).id.equals(this.id);
    }
}
