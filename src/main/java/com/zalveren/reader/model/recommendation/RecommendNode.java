/*
 * One node of a recommendation decision structure, parceled in a fixed order. It holds a tid that
 * identifies it and the tids of its positive, negative and unknown follow-up nodes. It also holds
 * a title id and a list of recommended strings. Equality by tid lets RecommendTree find a node in
 * a list using a probe built from only that tid. The three group tids are package-private so
 * RecommendTree can read them.
 */
package com.zalveren.reader.model.recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommendation Node.
 */
public class RecommendNode implements Parcelable {

    @SuppressWarnings("unused")
    private static final String TAG = RecommendNode.class.getSimpleName();

    /**
     * The reference is final, but the ArrayList stays mutable; the Parcel constructor fills it in
     * place.
     */
    public final List<String> recommendList;

    private final int tid;
    int positive_group_tid;
    int negative_group_tid;
    int unknown_group_tid;
    public final String title_id;

    /**
     * Builds a probe in which only tid matters: title_id is empty, the list is empty and the three
     * group tids stay 0. RecommendTree.create passes such probes to indexOf and relies on equals
     * comparing tids only.
     */
    public RecommendNode(int tid) {
        this.recommendList = new ArrayList<>();
        this.tid = tid;
        this.title_id = "";
    }

    private RecommendNode(Parcel in) {
        tid = in.readInt();
        positive_group_tid = in.readInt();
        negative_group_tid = in.readInt();
        unknown_group_tid = in.readInt();
        title_id = in.readString();
        recommendList = new ArrayList<>();
        // readStringList fills an existing list rather than creating one, so the list is allocated
        // just before.
        in.readStringList(recommendList);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tid);
        dest.writeInt(positive_group_tid);
        dest.writeInt(negative_group_tid);
        dest.writeInt(unknown_group_tid);
        dest.writeString(title_id);
        dest.writeStringList(recommendList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Two nodes are the same if their tids are the same.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RecommendNode && ((RecommendNode) obj).tid == tid;
    }

    public static final Creator<RecommendNode> CREATOR = new Creator<RecommendNode>() {
        @Override
        public RecommendNode createFromParcel(Parcel in) {
            return new RecommendNode(in);
        }

        @Override
        public RecommendNode[] newArray(int size) {
            return new RecommendNode[size];
        }
    };
}
