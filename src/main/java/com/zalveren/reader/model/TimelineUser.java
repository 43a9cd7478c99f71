/*
 * Carries a user's id, nickname, follow flag and follower and followee counts, and can pass
 * through a Parcel. The id is fixed at construction. sync copies the other four fields from
 * another instance only when both ids match, so a copy of the same user can be refreshed while any
 * other user is ignored.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimelineUser implements Parcelable {

    public final String kid;

    public String nickname;

    public boolean following;

    public int followers_count;

    public int followees_count;

    public TimelineUser(String uid) {
        this.kid = uid;
    }

    private TimelineUser(Parcel in) {
        kid = in.readString();
        nickname = in.readString();
        following = in.readByte() != 0;
        followers_count = in.readInt();
        followees_count = in.readInt();
    }

    public void sync(TimelineUser user) {
        // A null user, or a null id on this object, throws NullPointerException; a different or
        // null id on the other user leaves this object unchanged.
        if (kid.equals(user.kid)) {
            this.nickname = user.nickname;
            this.following = user.following;
            this.followers_count = user.followers_count;
            this.followees_count = user.followees_count;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kid);
        dest.writeString(nickname);
        dest.writeByte((byte) (following ? 1 : 0));
        dest.writeInt(followers_count);
        dest.writeInt(followees_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimelineUser> CREATOR = new Creator<TimelineUser>() {
        @Override
        public TimelineUser createFromParcel(Parcel in) {
            return new TimelineUser(in);
        }

        @Override
        public TimelineUser[] newArray(int size) {
            return new TimelineUser[size];
        }
    };
}
