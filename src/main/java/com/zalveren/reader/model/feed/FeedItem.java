/*
 * Base feed entry holding a timestamp, an id and a core type string, with a parcel read/write pair
 * that subclasses extend by calling super first. getItemViewType maps the core type to an integer
 * view type from 0 to 5.
 */
package com.zalveren.reader.model.feed;

import android.os.Parcel;

import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Title;

/**
 * Generic model for an item in the feed.
 */

public class FeedItem implements HasTitle {

    public long created_time;
    public final String id;
    public final String core_type;

    public FeedItem(long time, String id, String type) {
        this.created_time = time;
        this.id = id;
        this.core_type = type;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Subclasses call this before
     * reading their own fields.
     */
    FeedItem(Parcel in) {
        created_time = in.readLong();
        id = in.readString();
        core_type = in.readString();
    }

    @Override
    public Title getTitle() {
        // The base entry has an empty title. Subclasses override this.
        return new Title("");
    }

    public int getItemViewType() {
        // Eight social core types share type 2, and any unlisted type such as "foo" yields 5. A
        // null core_type throws NullPointerException here.
        switch (core_type) {
            case "free_magazine":
                return 0;
            case "article":
                return 1;
            case "post":
            case "followee.post":
            case "article_comment":
            case "followee.article_comment":
            case "article_share":
            case "followee.article_share":
            case "article_like":
            case "followee.article_like":
                return 2;
            case "new_magazine":
                return 3;
            case "bulletin":
                return 4;
            default:
                return 5; //Default type.
        }
    }


    /**
     * Package-private and not an override: subclasses call it first so the base fields lead the
     * parcel.
     */
    void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(created_time);
        dest.writeString(id);
        dest.writeString(core_type);
    }
}
