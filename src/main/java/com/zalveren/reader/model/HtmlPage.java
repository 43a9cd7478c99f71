/*
 * One page of a magazine's HTML view, holding the magazine's bid and flip direction, the page
 * number, a thumbnail URL and the page's articles. isPreview and isAuth scan those articles'
 * access keys, and the article list travels through the Parcel as a typed list.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HtmlPage implements Parcelable {
    public final String bid;
    public final boolean isLeftFlip;
    public final int page;
    public final String thumbnailUrl;
    private final List<Article> mPageArticles;

    /**
     * Keeps the caller's list itself rather than a copy; magazine must be non-null, since its
     * fields are read here.
     */
    public HtmlPage(Magazine magazine, int page, List<Article> pageArticles, String thumbnailUrl) {
        bid = magazine.bid;
        isLeftFlip = magazine.is_left_flip;
        this.page = page;
        mPageArticles = pageArticles;
        this.thumbnailUrl = thumbnailUrl;
    }

    private HtmlPage(Parcel in) {
        bid = in.readString();
        isLeftFlip = in.readByte() != 0;
        page = in.readInt();
        mPageArticles = new ArrayList<>();
        in.readTypedList(mPageArticles, Article.CREATOR);
        thumbnailUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bid);
        dest.writeByte((byte) (isLeftFlip ? 1 : 0));
        dest.writeInt(page);
        dest.writeTypedList(mPageArticles);
        dest.writeString(thumbnailUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HtmlPage> CREATOR = new Creator<HtmlPage>() {
        @Override
        public HtmlPage createFromParcel(Parcel in) {
            return new HtmlPage(in);
        }

        @Override
        public HtmlPage[] newArray(int size) {
            return new HtmlPage[size];
        }
    };

    /**
     * True only when every article has a key whose token is exactly "". A null key, or a null or
     * non-empty token, returns false at once, and a page with no articles returns true.
     */
    public boolean isPreview() {
        for (Article article : mPageArticles) {
            if (article.access_key == null || !"".equals(article.access_key.token)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any article has a non-empty token, so a page mixing one keyed article with
     * previews counts as authorized; a page with no articles returns false.
     */
    public boolean isAuth() {
        for (Article article : mPageArticles) {
            if (article.access_key != null && article.access_key.token != null && !"".equals(article.access_key.token)) {
                return true;
            }
        }
        return false;
    }
}
