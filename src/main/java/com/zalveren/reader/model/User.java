/*
 * Holds an account's profile, a token and utm fields, with defaults so that a bare User starts
 * with empty strings and fixed numeric codes. It can pass through a Parcel, and all fifteen fields
 * are written in the same order that the private constructor reads them. updateUserInfo merges
 * profile fields from another instance of the same account, and getPlatformDrawable maps the
 * platform string to an icon resource.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

public class User implements Parcelable {

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String kid = "";
    public String platform = "";
    public String nickname = "";
    public String token = "";
    public boolean is_new = false;
    public String primary_email = "";
    public int email_confirmation = 2;
    public int adult = 2;
    public int gender = 0;
    public String birthday;
    public String utm_source;
    public String utm_medium;
    public String utm_term;
    public String utm_content;
    public String utm_campaign;


    public User() {
    }


    private User(Parcel in) {
        kid = in.readString();
        platform = in.readString();
        nickname = in.readString();
        token = in.readString();
        // The flag travels as one byte, and any nonzero value reads back as true.
        is_new = in.readByte() != 0;
        primary_email = in.readString();
        email_confirmation = in.readInt();
        adult = in.readInt();
        gender = in.readInt();
        birthday = in.readString();
        utm_source = in.readString();
        utm_medium = in.readString();
        utm_term = in.readString();
        utm_content = in.readString();
        utm_campaign = in.readString();
    }


    /**
     * Leaves token, gender, birthday and the utm fields at their defaults.
     */
    public User(String kid, String platform, String nickname, boolean is_new,
                String primary_email, int email_confirmation, int adult) {
        this.kid = kid;
        this.platform = platform;
        this.nickname = nickname;
        this.is_new = is_new;
        this.primary_email = primary_email;
        this.email_confirmation = email_confirmation;
        this.adult = adult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kid);
        dest.writeString(platform);
        dest.writeString(nickname);
        dest.writeString(token);
        dest.writeByte((byte) (is_new ? 1 : 0));
        dest.writeString(primary_email);
        dest.writeInt(email_confirmation);
        dest.writeInt(adult);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(utm_source);
        dest.writeString(utm_medium);
        dest.writeString(utm_term);
        dest.writeString(utm_content);
        dest.writeString(utm_campaign);
    }

    /**
     * Copies only the profile fields; kid, token, is_new and the utm fields keep their current
     * values. An update for a different kid is ignored, and a null kid on the update throws
     * NullPointerException.
     */
    public void updateUserInfo(User updates) {
        if (!updates.kid.equals(this.kid)) {
            return;
        }
        this.platform = updates.platform;
        this.nickname = updates.nickname;
        this.primary_email = updates.primary_email;
        this.email_confirmation = updates.email_confirmation;
        this.adult = updates.adult;
        this.gender = updates.gender;
        this.birthday = updates.birthday;
    }

    /**
     * Returns 0 when the platform is not one of the three known names. A null platform throws
     * NullPointerException, because a switch on a String calls its hashCode.
     */
    public int getPlatformDrawable() {
        int r = 0;
        switch (platform) {
            case "facebook":
                r = R.drawable.mykono_icon_facebook;
                break;
            case "weibo":
                r = R.drawable.mykono_icon_weibo;
                break;
            case "wechat":
                r = R.drawable.mykono_icon_wechat;
                break;
        }
        return r;
    }
}
