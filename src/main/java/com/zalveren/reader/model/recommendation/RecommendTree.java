/*
 * Builds a three-way tree from a flat list of RecommendNodes by following each node's negative,
 * unknown and positive group tids, and parcels it. The public create starts from a given root. The
 * private create looks up a tid in the list and recurses, and returns null where no node matches,
 * which ends that branch. Each subtree records its depth in level. The Parcel form nests the node,
 * then the three subtrees, then level, recursively.
 */
package com.zalveren.reader.model.recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Recommendation tree. Every non-leaf node in the tree has 3 child nodes, which represent its decisions:
 * "Yes", "No", "Either".
 */

public class RecommendTree implements Parcelable {

    private static final String TAG = RecommendTree.class.getSimpleName();

    public final RecommendNode data;
    /**
     * Left comes from the negative group, center from the unknown group and right from the
     * positive group.
     */
    public final RecommendTree leftNode;
    public final RecommendTree centerNode;
    public final RecommendTree rightNode;
    /**
     * The root gets the level passed to create and each child one more. For example, create(root,
     * nodes, 0) gives the root 0, its children 1 and its grandchildren 2.
     */
    public final int level;

    private RecommendTree(
            RecommendNode data,
            RecommendTree leftNode,
            RecommendTree centerNode,
            RecommendTree rightNode,
            int level) {
        this.data       = data;
        this.leftNode   = leftNode;
        this.centerNode = centerNode;
        this.rightNode  = rightNode;
        this.level      = level;
    }

    private RecommendTree(Parcel in) {
        data        = in.readParcelable(RecommendNode.class.getClassLoader());
        // Each child is read recursively through this class's CREATOR, and a child written as null
        // comes back null.
        leftNode    = in.readParcelable(RecommendTree.class.getClassLoader());
        centerNode  = in.readParcelable(RecommendTree.class.getClassLoader());
        rightNode   = in.readParcelable(RecommendTree.class.getClassLoader());
        level       = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data,   flags);
        dest.writeParcelable(leftNode,   flags);
        dest.writeParcelable(centerNode,   flags);
        dest.writeParcelable(rightNode,   flags);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Indicates if this is a lastNode.
    public boolean isLastNode() {
        // True as soon as any one of the three children is missing, not only when all are.
        return leftNode == null || centerNode == null || rightNode == null;
    }

    /**
     * Recursion stops only at tids absent from nodes, so the group tids must not lead back to an
     * ancestor. Each child lookup scans the list with indexOf.
     */
    public static RecommendTree create(RecommendNode root, List<RecommendNode> nodes, int level) {
        RecommendTree leftNode   = create(root.negative_group_tid, nodes, level);
        RecommendTree centerNode = create(root.unknown_group_tid, nodes, level);
        RecommendTree rightNode  = create(root.positive_group_tid, nodes, level);
        return new RecommendTree(root, leftNode, centerNode, rightNode, level);
    }

    // Returns null when no node with the given tid exists.
    private static RecommendTree create(int tid, List<RecommendNode> nodes, int level) {
        // indexOf matches the first node with an equal tid. For example, if nodes hold tids 1, 4
        // and 7, tid 4 gives index 1 and that node becomes the child at level + 1. Tid 9 gives -1,
        // and the child is null.
        int i = nodes.indexOf(new RecommendNode(tid));
        if (i >= 0)
            return create(nodes.get(i), nodes, level + 1);
        else
            return null;
    }

    public static final Creator<RecommendTree> CREATOR = new Creator<RecommendTree>() {
        @Override
        public RecommendTree createFromParcel(Parcel in) {
            return new RecommendTree(in);
        }

        @Override
        public RecommendTree[] newArray(int size) {
            return new RecommendTree[size];
        }
    };
}
