/*
 * Holds an article's cover images in three aspect variants and maps a requested cover type to one
 * image URL. Gson fills the fields from JSON, and the Parcel constructor and writeToParcel copy
 * the three Cover objects in one fixed order.
 */
package com.zalveren.reader.model.cover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArticleCover implements Parcelable, Serializable {
    private Cover original;

    /**
     * Gson maps the JSON key "1:1" onto this field, and "4:3" onto fitReadingCover below.
     */
    @SerializedName("1:1")
    private Cover squareCover;

    @SerializedName("4:3")
    private Cover fitReadingCover;

    public enum TYPE { SQUARE, BIG_SQUARE, CURATION, FIT_READING, ORIGINAL }

    /**
     * Reads original, square, then 4:3, the order writeToParcel writes them; swapping either side
     * would mix up the variants.
     */
    private ArticleCover(Parcel source) {
        original = source.readParcelable(Cover.class.getClassLoader());
        squareCover = source.readParcelable(Cover.class.getClassLoader());
        fitReadingCover = source.readParcelable(Cover.class.getClassLoader());
    }

    public static final Creator<ArticleCover> CREATOR = new Creator<ArticleCover>() {
        @Override
        public ArticleCover createFromParcel(Parcel source) {
            return new ArticleCover(source);
        }

        @Override
        public ArticleCover[] newArray(int size) {
            return new ArticleCover[size];
        }
    };

    /**
     * SQUARE and CURATION take the small size, BIG_SQUARE and FIT_READING the large one. ORIGINAL
     * falls through to the original large URL, and so does null, since every comparison fails for
     * it. No type picks the medium size.
     */
    public String getCoverPath(TYPE coverType) {
        if (coverType == TYPE.SQUARE) {
            return squareCover.small.url;
        } else if (coverType == TYPE.BIG_SQUARE) {
            return squareCover.large.url;
        } else if (coverType == TYPE.CURATION) {
            return fitReadingCover.small.url;
        } else if (coverType == TYPE.FIT_READING) {
            return fitReadingCover.large.url;
        }

        return original.large.url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(original, flags);
        dest.writeParcelable(squareCover, flags);
        dest.writeParcelable(fitReadingCover, flags);
    }
}
