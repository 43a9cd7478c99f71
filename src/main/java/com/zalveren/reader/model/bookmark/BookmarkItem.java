/*
 * A parcelable bookmark entry that pairs an article with its magazine and compares by id only. Its
 * title comes from the magazine, so getTitle depends on magazine having been set.
 */
package com.zalveren.reader.model.bookmark;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

public class BookmarkItem implements Parcelable, HasTitle {

    /**
     * Gives an empty id and an article built from an empty string, but leaves magazine null.
     */
    public BookmarkItem() {
        id = "";
        article = new Article("");
    }

    public BookmarkItem(String id) {
        this.id = id;
    }

    public String id;

    public Article article;

    public Magazine magazine;

    /**
     * Each nested Parcelable is read with its own class loader, in the same order writeToParcel
     * writes them.
     */
    private BookmarkItem(Parcel in) {
        id = in.readString();
        article = in.readParcelable(Article.class.getClassLoader());
        magazine = in.readParcelable(Magazine.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
    }

    public static final Creator<BookmarkItem> CREATOR = new Creator<BookmarkItem>() {
        @Override
        public BookmarkItem createFromParcel(Parcel in) {
            return new BookmarkItem(in);
        }

        @Override
        public BookmarkItem[] newArray(int size) {
            return new BookmarkItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof BookmarkItem && id.equals(((BookmarkItem) o).id);
    }

    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }
}
