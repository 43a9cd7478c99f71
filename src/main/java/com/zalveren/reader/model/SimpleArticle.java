/*
 * Lightweight article summary with id, title, plan type, label, intro, media flags and optional
 * statistics. It can be built from an id and title, from a full Article, or from a parcel.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleArticle implements Parcelable {

    public String article_id;
    public String title;
    public int plan_type;
    public int label;
    public String intro;

    public boolean has_pdf;

    public boolean has_fit_reading;

    // article video
    public boolean has_video;

    // article audio
    public boolean has_audio;
    public boolean has_translation;

    public ArticleStatistics statistics;

    /**
     * Leaves every other field at its Java default: zero, false or null.
     */
    public SimpleArticle(String aid, String title) {
        this.article_id = aid;
        this.title = title;
    }

    /**
     * Copies the summary fields from the full article; label and statistics are not copied and
     * stay 0 and null.
     */
    public SimpleArticle(Article article) {
        this.article_id = article.article_id;
        this.title = article.title;
        this.plan_type = article.plan_type;
        this.intro = article.intro;
        this.has_pdf = article.has_pdf;
        this.has_fit_reading = article.has_fit_reading;
        this.has_video = article.has_video;
        this.has_audio = article.has_audio;
        this.has_translation = article.has_translation;
    }

    /**
     * Appends the article id to a fixed sharing base address; a null id produces the literal text
     * null in the result.
     */
    public String getSharingUrl() {
        return "https://sharing.magreader.example/spiderman/articles/" + article_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the private constructor; booleans travel as 1 or 0 bytes, and
     * statistics may be null because writeParcelable accepts a null value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_id);
        dest.writeString(title);
        dest.writeInt(plan_type);
        dest.writeInt(label);
        dest.writeString(intro);
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_translation ? 1 : 0));
        dest.writeParcelable(statistics, flags);
    }

    public static final Parcelable.Creator<SimpleArticle> CREATOR = new Parcelable.Creator<SimpleArticle>() {
        public SimpleArticle createFromParcel(Parcel source) {
            return new SimpleArticle(source);
        }

        public SimpleArticle[] newArray(int size) {
            return new SimpleArticle[size];
        }
    };

    /**
     * Reads back in write order and rebuilds statistics through the ArticleStatistics class
     * loader.
     */
    private SimpleArticle(Parcel in) {
        article_id = in.readString();
        title = in.readString();
        plan_type = in.readInt();
        label = in.readInt();
        intro = in.readString();
        has_pdf = in.readByte() != 0;
        has_fit_reading = in.readByte() != 0;
        has_video = in.readByte() != 0;
        has_audio = in.readByte() != 0;
        has_translation = in.readByte() != 0;
        statistics = in.readParcelable(ArticleStatistics.class.getClassLoader());
    }
}
