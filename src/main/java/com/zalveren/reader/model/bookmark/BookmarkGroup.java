/*
 * Models a bookmark group that can be passed between Android components as a Parcelable, with
 * equality decided by id alone. The all-bookmarks group uses the reserved id and a localized name.
 * sync copies only the count and main image from a refreshed copy, leaving id, name and selection
 * as they were. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.zalveren.reader.model.bookmark;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

public class BookmarkGroup implements Parcelable {

    /**
     * Reserved id of the all-bookmarks group, which isDefaultGroup compares against.
     */
    public static final String ALL_BOOKMARK_ID = "0";

    public String id;

    public String name;

    public int count;

    public String main_image;

    public boolean isSelected;

    public BookmarkGroup() {
        this(false);
    }

    /**
     * Starts with an empty id and a placeholder name, which callers set afterwards.
     */
    public BookmarkGroup(boolean isSelected) {
        id = "";
        name = "test";
        this.isSelected = isSelected;
    }

    /**
     * Only used in {@link #getDefaultInstance}.
     */
    private BookmarkGroup(String id) {
        this.id = id;
    }

    /**
     * The activity is needed only to resolve the localized name; count stays 0 and main_image
     * stays null until sync fills them.
     */
    public static BookmarkGroup getDefaultInstance(Activity activity) {
        BookmarkGroup group = new BookmarkGroup(ALL_BOOKMARK_ID);
        group.name = activity.getString(R.string.bookmark_group_all);
        return group;
    }

    public void sync(BookmarkGroup newGroup) {
        count = newGroup.count;
        main_image = newGroup.main_image;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; isSelected arrives as a
     * byte, and any nonzero value means true.
     */
    private BookmarkGroup(Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readInt();
        main_image = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<BookmarkGroup> CREATOR = new Creator<BookmarkGroup>() {
        @Override
        public BookmarkGroup createFromParcel(Parcel in) {
            return new BookmarkGroup(in);
        }

        @Override
        public BookmarkGroup[] newArray(int size) {
            return new BookmarkGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(main_image);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        // Only the id is compared, so selected and unselected copies of the same group are equal.
        return o instanceof BookmarkGroup && id.equals(((BookmarkGroup) o).id);
    }

    // The all-bookmarks group is the special default group.
    public boolean isDefaultGroup() {
        return ALL_BOOKMARK_ID.equals(id);
    }

}
