/*
 * Like and share counts for an article, plus whether the current user liked it, passed between
 * components as a Parcelable.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleStatistics implements Parcelable {
    public static final Parcelable.Creator<ArticleStatistics> CREATOR = new Parcelable.Creator<ArticleStatistics>() {
        @Override
        public ArticleStatistics createFromParcel(Parcel parcel) {
            return new ArticleStatistics(parcel);
        }

        @Override
        public ArticleStatistics[] newArray(int i) {
            return new ArticleStatistics[i];
        }
    };

    private int like_count;
    private int share_count;
    public boolean user_likes;

    /**
     * This constructor leaves user_likes false.
     */
    public ArticleStatistics(int likeCount, int shareCount) {
        like_count = likeCount;
        share_count = shareCount;
    }

    /**
     * Reads likes, then shares, then the liked flag as one byte, matching writeToParcel's order.
     */
    private ArticleStatistics(Parcel in) {
        like_count = in.readInt();
        share_count = in.readInt();
        user_likes = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(like_count);
        parcel.writeInt(share_count);
        parcel.writeByte((byte) (user_likes ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Plain int sum of both counts; for example, 3 likes and 2 shares give 5. It is the only
     * getter exposing the private counts.
     */
    public int getSocialCount() {
        return like_count + share_count;
    }
}
