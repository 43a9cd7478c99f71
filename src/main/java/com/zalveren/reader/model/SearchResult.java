/*
 * Pairs an article summary with a magazine summary and a correlation score; the only constructor
 * is private, so instances come from parcels.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchResult implements Parcelable, HasTitle {
    public SimpleArticle article;
    public SimpleMagazine magazine;
    public int correlation;

    private SearchResult(Parcel in) {
        article = in.readParcelable(SimpleArticle.class.getClassLoader());
        magazine = in.readParcelable(SimpleMagazine.class.getClassLoader());
        correlation = in.readInt();
    }

    /**
     * Nested objects go through writeParcelable, which records their class so the reader can
     * rebuild them with the matching class loader; the order must match the private constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
        dest.writeInt(correlation);
    }

    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    /**
     * Uses the magazine's title, so magazine must be non-null here.
     */
    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
