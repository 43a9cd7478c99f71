/*
 * Models an entry keyed by its title string, with a name, a description, a category list, a ban
 * flag and a popularity count. All six fields pass through a Parcel in declaration order. Equality
 * uses only the title string, and getLanguage derives a locale code from the categories' dict_key
 * values.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class Title implements Parcelable {
    public static final String KONO_EDITOR_ID = "jbl_konoeditor";

    public final String title;
    public String name = "";
    public String description;
    public List<Category> categories;
    public boolean is_banned_in_china;
    public int popularity;

    private Title(Parcel in) {
        title = in.readString();
        name = in.readString();
        description = in.readString();
        categories = in.createTypedArrayList(Category.CREATOR);
        is_banned_in_china = in.readByte() != 0;
        popularity = in.readInt();
    }

    public Title(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeTypedList(categories);
        dest.writeByte((byte) (is_banned_in_china ? 1 : 0));
        dest.writeInt(popularity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Title> CREATOR = new Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // A null title makes this object unequal to everything, itself included.
        return title != null && obj instanceof Title && title.equals(((Title) obj).title);
    }

    /**
     * Picks a language code by scanning the categories in three passes with a fixed priority. Any
     * key containing "korean" gives "ko"; failing that, any key containing "international.west"
     * gives "en"; failing that, any key containing "jp.category" gives "ja". Otherwise, including
     * when there are no categories, the result is "zh_TW". For example, keys containing
     * "jp.category" and "international.west" give "en" whatever their list order, because the
     * western pass runs first. The editor id returns "zh_TW" without looking at the categories.
     */
    String getLanguage() {
        if (KONO_EDITOR_ID.equals(title)) {
            return "zh_TW";
        }
        String lang = "zh_TW";
        Category category;

        if (categories != null) {
            for (Category aCategories : categories) {
                category = aCategories;
                if (category.dict_key.contains("korean")) {
                    return "ko";
                }
            }
            for (Category aCategories : categories) {
                category = aCategories;
                if (category.dict_key.contains("international.west")) {
                    return "en";
                }
            }
            for (Category aCategories : categories) {
                category = aCategories;
                if (category.dict_key.contains("jp.category")) {
                    return "ja";
                }
            }
        }
        return lang;
    }
}
