/*
 * Pairs one article with the curation post that recommends it, taking the post's id and title and
 * the article's magazine. It parcels the base fields first, then the recommender, article and
 * magazine, and it reports the magazine title as its title.
 */
package com.zalveren.reader.model.curation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HasTitle;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;

public class RecommendArticle extends CurationItem implements Parcelable, HasTitle {
    public String recommended_by;
    public Article article;
    public Magazine magazine;

    /**
     * The id comes from the post, so every RecommendArticle built from one post compares equal
     * under CurationItem.equals. This constructor leaves recommended_by null.
     */
    public RecommendArticle(CurationPost post, Article article) {
        super(post.id);
        this.title = post.title;
        this.article = article;
        this.magazine = article.magazine;
    }

    /**
     * Reads recommended_by, article and magazine after the base fields, mirroring writeToParcel.
     */
    private RecommendArticle(Parcel source) {
        super(source);

        recommended_by = source.readString();
        article = source.readParcelable(Article.class.getClassLoader());
        magazine = source.readParcelable(Magazine.class.getClassLoader());
    }

    public static final Parcelable.Creator<RecommendArticle> CREATOR = new Parcelable.Creator<RecommendArticle>() {
        @Override
        public RecommendArticle createFromParcel(Parcel source) {
            return new RecommendArticle(source);
        }

        @Override
        public RecommendArticle[] newArray(int size) {
            return new RecommendArticle[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(recommended_by);
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the magazine's title rather than the post title stored in title.
     */
    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }
}
