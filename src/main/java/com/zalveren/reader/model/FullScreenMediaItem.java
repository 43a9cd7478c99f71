/*
 * Immutable item for a full-screen media viewer, made through two factories. An image item holds a
 * path and a caption, with a null videoPath. A video item holds a thumbnail as its path, an empty
 * caption and the video path.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FullScreenMediaItem implements Parcelable {
    public final String path, caption, videoPath;

    public static FullScreenMediaItem getImageItem(String path, String caption) {
        return new FullScreenMediaItem(path, caption, null);
    }

    public static FullScreenMediaItem getVideoItem(String thumbnail, String videoPath) {
        return new FullScreenMediaItem(thumbnail, "", videoPath);
    }

    /**
     * Private, so only the two factories and the Parcel constructor set the three fields.
     */
    private FullScreenMediaItem(String path, String caption, String videoPath) {
        this.path = path;
        this.caption = caption;
        this.videoPath = videoPath;
    }

    /**
     * Reads path, caption and videoPath in the same order writeToParcel writes them; null strings
     * survive the round trip.
     */
    private FullScreenMediaItem(Parcel in) {
        path = in.readString();
        caption = in.readString();
        videoPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(caption);
        dest.writeString(videoPath);
    }

    public static final Creator<FullScreenMediaItem> CREATOR = new Creator<FullScreenMediaItem>() {
        @Override
        public FullScreenMediaItem createFromParcel(Parcel in) {
            return new FullScreenMediaItem(in);
        }

        @Override
        public FullScreenMediaItem[] newArray(int size) {
            return new FullScreenMediaItem[size];
        }
    };
}
