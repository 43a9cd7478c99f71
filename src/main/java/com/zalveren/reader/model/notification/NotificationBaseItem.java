/*
 * Adds a Role, an actor plus an optional article, to the base NotificationItem fields. Parcelling
 * nests: the item writes its superclass fields first, then roles, which writes actor and then
 * article, and the Parcel constructors read them back in the same order. getTitle and getType let
 * shared notification code filter items and choose a cell without knowing the subtype.
 */
package com.zalveren.reader.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;

/**
 * A comment, comment-like or new-follower notification: who did it (actor) and, for the comment
 * types, on which article.
 */
public class NotificationBaseItem extends NotificationItem {
    public static class Actor implements Parcelable {
        public String kid;
        public String name;

        private Actor(Parcel in) {
            // Reads kid then name, matching writeToParcel. Either string may be null, since
            // writeString accepts null.
            kid = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(kid);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Actor> CREATOR = new Creator<Actor>() {
            @Override
            public Actor createFromParcel(Parcel in) {
                return new Actor(in);
            }

            @Override
            public Actor[] newArray(int size) {
                return new Actor[size];
            }
        };
    }

    public static class Role implements Parcelable {
        public Actor actor;
        public Article article;

        private Role(Parcel in) {
            // readParcelable needs a class loader that can see Actor and Article. The app class's
            // own loader is passed because the framework default may not find app classes.
            actor = in.readParcelable(Actor.class.getClassLoader());
            article = in.readParcelable(Article.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the object's class name before its fields, so readParcelable
            // rebuilds the right type and gives back null for a null value written here.
            dest.writeParcelable(actor, flags);
            dest.writeParcelable(article, flags);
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

    private NotificationBaseItem(Parcel in) {
        // super(in) must consume the base fields before roles is read, just as writeToParcel calls
        // super first. Reordering either side breaks every field after it.
        super(in);
        roles = in.readParcelable(Role.class.getClassLoader());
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
     * The article's title for the comment types; a follower notification has no article, and null
     * lets the title filter keep it.
     */
    @Override
    public Title getTitle() {
        // roles is checked as well as article because a roles written as null comes back from the
        // parcel as null.
        return roles != null && roles.article != null ? roles.article.getTitle() : null;
    }

    /**
     * 1: drawn by NotiBasicCell.
     */
    @Override
    public int getType() {
        return 1;
    }

    public static final Creator<NotificationBaseItem> CREATOR = new Creator<NotificationBaseItem>() {
        @Override
        public NotificationBaseItem createFromParcel(Parcel in) {
            return new NotificationBaseItem(in);
        }

        @Override
        public NotificationBaseItem[] newArray(int size) {
            return new NotificationBaseItem[size];
        }
    };
}
