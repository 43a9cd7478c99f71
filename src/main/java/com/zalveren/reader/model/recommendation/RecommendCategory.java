/*
 * Holds a recommendation category with its id, name and cover title id, plus the titles
 * recommended in it split into Japanese and Chinese lists, and moves it all across Parcels. The
 * nested RecommendTitle pairs a title id with a popularity, and RecommendTitleSet owns the two
 * lists. Callers only get plain title id strings. getTitleIds(lang) returns one list in stored
 * order. getAllTitleIds merges both lists, drops repeated title ids and sorts by popularity,
 * highest first. Categories compare equal by id.
 */
package com.zalveren.reader.model.recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArraySet;

import com.zalveren.reader.ui.oobe.OobeContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RecommendCategory implements Parcelable {
    /**
     * Equality and hash both use title_id only, so two entries for the same title with different
     * popularity count as one in a set.
     */
    private static class RecommendTitle implements Parcelable {
        // These fields are serialized
        private String title_id;
        @SuppressWarnings("unused")
        private int popularity;

        private RecommendTitle(Parcel in) {
            title_id = in.readString();
            popularity = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title_id);
            dest.writeInt(popularity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Matching equals with a title_id hash is what lets ArraySet in getAllRecommendTitles
            // treat same-id entries as duplicates.
            return obj instanceof RecommendTitle && ((RecommendTitle) obj).title_id.equals(title_id);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(title_id);
        }

        public static final Creator<RecommendTitle> CREATOR = new Creator<RecommendTitle>() {
            @Override
            public RecommendTitle createFromParcel(Parcel in) {
                return new RecommendTitle(in);
            }

            @Override
            public RecommendTitle[] newArray(int size) {
                return new RecommendTitle[size];
            }
        };
    }

    private static class RecommendTitleSet implements Parcelable {
        // These fields are serialized
        private List<RecommendTitle> japanese;
        private List<RecommendTitle> chinese;

        private RecommendTitleSet(Parcel in) {
            // A list written as null comes back as null, and an empty list comes back empty.
            japanese = in.createTypedArrayList(RecommendTitle.CREATOR);
            chinese = in.createTypedArrayList(RecommendTitle.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(japanese);
            dest.writeTypedList(chinese);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ArraySet.add keeps the entry already present. When a title appears in both lists, the
         * Japanese entry and its popularity are the ones kept and sorted on.
         */
        private List<RecommendTitle> getAllRecommendTitles() {
            // ArraySet relies on hashCode and equals, both based on title_id, so duplicates
            // across the two lists collapse.
            Set<RecommendTitle> all = new ArraySet<>();
            all.addAll(japanese);
            all.addAll(chinese);
            List<RecommendTitle> result = new ArrayList<>(all);
            // Comparing o2 before o1 sorts descending: popularities 5, 9, 7 come out as 9, 7, 5.
            // Collections.sort is stable, so ties keep the set's iteration order.
            Collections.sort(result,
                    (o1, o2) -> Integer.compare(o2.popularity, o1.popularity));
            return result;
        }

        public static final Creator<RecommendTitleSet> CREATOR = new Creator<RecommendTitleSet>() {
            @Override
            public RecommendTitleSet createFromParcel(Parcel in) {
                return new RecommendTitleSet(in);
            }

            @Override
            public RecommendTitleSet[] newArray(int size) {
                return new RecommendTitleSet[size];
            }
        };
    }

    // These fields are serialized
    public int id;
    public String name;
    private RecommendTitleSet titles;
    public String coverTitleId;

    private RecommendCategory(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The set is parceled as a nested object and resolved with its own class loader. This
        // order must match writeToParcel, with titles between name and coverTitleId.
        titles = in.readParcelable(RecommendTitleSet.class.getClassLoader());
        coverTitleId = in.readString();
    }

    public List<String> getAllTitleIds() {
        // Gives the deduplicated, popularity-sorted ids across both languages, unlike
        // getTitleIds(lang), which returns a single list unsorted.
        return getTitleIds(titles.getAllRecommendTitles());
    }

    public List<String> getTitleIds(OobeContract.LANGUAGE lang) {
        switch (lang) {
            case JAPANESE:
                return getTitleIds(titles.japanese);
            case CHINESE:
                return getTitleIds(titles.chinese);
            default:
                // Any language other than JAPANESE or CHINESE yields a new empty list, not null.
                return new ArrayList<>();
        }
    }

    /**
     * Keeps the order of the given list, and a title id that repeats in the list also repeats in
     * the result.
     */
    private List<String> getTitleIds(List<RecommendTitle> titles) {
        List<String> result = new ArrayList<>();
        for (RecommendTitle t : titles)
            result.add(t.title_id);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(titles, flags);
        dest.writeString(coverTitleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Two recommend categories will be the same if `id` is the same.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RecommendCategory && ((RecommendCategory) obj).id == id;
    }

    public static final Creator<RecommendCategory> CREATOR = new Creator<RecommendCategory>() {
        @Override
        public RecommendCategory createFromParcel(Parcel in) {
            return new RecommendCategory(in);
        }

        @Override
        public RecommendCategory[] newArray(int size) {
            return new RecommendCategory[size];
        }
    };
}
