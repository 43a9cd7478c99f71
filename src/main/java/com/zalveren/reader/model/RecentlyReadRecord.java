/*
 * Extends the simple magazine summary with reading state and derives a progress fraction from it.
 * That state is the last read time and position, the article count, the read article ids and a
 * per-article flag string.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecentlyReadRecord extends SimpleMagazine {
    public long lastReadTime;

    public String lastReadRecord;

    public int numOfArticle;

    public List<String> aids;

    public char[] savedArticleIndexes;

    public RecentlyReadRecord(String bid) {
        super(bid);
    }

    /* Parcelable interface implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parent's fields first, then these; the private constructor reads them back in
     * exactly this order after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(lastReadRecord);
        dest.writeLong(lastReadTime);
        dest.writeInt(numOfArticle);
        dest.writeStringList(aids);
        dest.writeCharArray(savedArticleIndexes);
    }

    private RecentlyReadRecord(Parcel in) {
        super(in);
        lastReadRecord = in.readString();
        lastReadTime = in.readLong();
        numOfArticle = in.readInt();
        aids = in.createStringArrayList();
        savedArticleIndexes = in.createCharArray();
    }

    public static final Parcelable.Creator<RecentlyReadRecord> CREATOR = new Parcelable.Creator<RecentlyReadRecord>() {
        @Override
        public RecentlyReadRecord createFromParcel(Parcel source) {
            return new RecentlyReadRecord(source);
        }

        @Override
        public RecentlyReadRecord[] newArray(int size) {
            return new RecentlyReadRecord[size];
        }
    };

    /**
     * Prefers the aids ratio, so 3 ids out of 12 articles give 0.25, and that result isn't capped
     * at 1. When aids is null or numOfArticle is 0, it falls back to the flags, where "0110" gives
     * 2 of 4, or 0.5. With neither source, it returns 0.
     */
    public float getProgress() {
        if (aids != null && numOfArticle > 0)
            return aids.size() * 1f / numOfArticle;
        if (savedArticleIndexes != null && savedArticleIndexes.length > 0) {
            // each index is a '0'/'1' flag per article
            int complete = 0;
            for (char savedArticleIndex : savedArticleIndexes) {
                complete += savedArticleIndex - '0';
            }
            return complete * 1f / savedArticleIndexes.length;
        }
        return 0;
    }
}
