/*
 * Extends the base notification with a Role that holds a magazine, parceled after the base fields.
 * The constructor and writeToParcel both call super first, so the four base fields lead the Parcel
 * and roles follows on both sides. getTitle builds a Title from the magazine's title, and getType
 * reports 2.
 */
package com.zalveren.reader.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.Title;

public class NotificationMagItem extends NotificationItem {
    /**
     * Wraps a single SimpleMagazine so it can travel as a nested Parcelable.
     */
    public static class Role implements Parcelable {
        public SimpleMagazine magazine;

        private Role(Parcel in) {
            magazine = in.readParcelable(SimpleMagazine.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(magazine, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Role> CREATOR = new Creator<Role>() {
            @Override
            public Role createFromParcel(Parcel in) {
                return new Role(in);
            }

            @Override
            public Role[] newArray(int size) {
                return new Role[size];
            }
        };
    }

    public Role roles;

    private NotificationMagItem(Parcel in) {
        super(in);
        // Must come after super(in), because writeToParcel writes roles after the base fields.
        roles = in.readParcelable(Role.class.getClassLoader());
    }

    @Override
    public Title getTitle() {
        // Requires both roles and roles.magazine to be non-null, since both are dereferenced.
        return new Title(roles.magazine.title);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(roles, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable finds a creator through the written class name. A parceled
     * NotificationMagItem therefore comes back through this creator as the subtype with its roles,
     * not as a plain NotificationItem.
     */
    public static final Creator<NotificationMagItem> CREATOR = new Creator<NotificationMagItem>() {
        @Override
        public NotificationMagItem createFromParcel(Parcel in) {
            return new NotificationMagItem(in);
        }

        @Override
        public NotificationMagItem[] newArray(int size) {
            return new NotificationMagItem[size];
        }
    };
}
