/*
 * Parcelable entry for one magazine title on a bookshelf, pairing its id and name with a count of
 * its magazines that starts at 1 and grows through addNumberOfMagazines. CREATOR and the private
 * Parcel constructor rebuild an entry from what writeToParcel wrote.
 */
package com.zalveren.reader.data_items;

import android.os.Parcel;
import android.os.Parcelable;

public class BookShelfTitleItem implements Parcelable {

    public final String titleId;
    public final String titleName;
    public int numberOfMagazines;

    private BookShelfTitleItem(Parcel in) {
        // Reads must follow the write order in writeToParcel: id, name, count. A mismatch would
        // shift every field.
        titleId = in.readString();
        titleName = in.readString();
        numberOfMagazines = in.readInt();
    }

    public BookShelfTitleItem(String titleId, String titleName) {
        this.titleId = titleId;
        this.titleName = titleName;
        this.numberOfMagazines = 1;
    }

    public static final Creator<BookShelfTitleItem> CREATOR = new Creator<BookShelfTitleItem>() {

        @Override
        public BookShelfTitleItem createFromParcel(Parcel in) {
            return new BookShelfTitleItem(in);
        }

        @Override
        public BookShelfTitleItem[] newArray(int size) {
            return new BookShelfTitleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleId);
        dest.writeString(this.titleName);
        dest.writeInt(this.numberOfMagazines);
    }

    public void addNumberOfMagazines() {
        this.numberOfMagazines++;
    }
}
