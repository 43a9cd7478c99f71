/*
 * Article model built in one of three ways: from a bare id, from one JSON article entry plus its
 * magazine's bid and PDF flag, or from a Parcel. Identity rests only on article_id, which drives
 * equals and hashCode, so collections treat two articles with the same id as one. isAuth judges
 * access from offline fit-reading data or a non-empty access key token. getTitle exposes the
 * owning magazine's title through HasTitle.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.misc.Url;
import com.zalveren.reader.model.cover.ArticleCover;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Article implements Parcelable, HasTitle {
    /**
     * The only final field and the sole key for equals and hashCode; the id-only constructor
     * leaves every other field at its default.
     */
    public final String article_id;
    public String bid;
    public String title;
    public String sub_title;
    public String author;
    public String intro;
    public boolean has_fit_reading;
    public boolean has_pdf;
    public int plan_type;
    public int page_number;
    public int end_page;
    public boolean has_audio;
    public boolean has_video;
    public String image_id;
    public AccessKey access_key;
    public int like_count;
    public int share_count;
    public String bookmark_id;
    public boolean is_highlight;
    public boolean has_translation;

    public static final int PLAN_TYPE_FREE = 0;

    public Magazine magazine;
    public ArticleCover main_image;

    public String[] offline_fitreading_json;

    public Article(String articleId) {
        this.article_id = articleId;
    }

    /**
     * Keys read with get* are required and throw JSONException when missing or of the wrong type,
     * while has_audio, has_video and has_translation default to false. sub_title, author,
     * access_key, magazine and the counts are not set here.
     */
    public Article(JSONObject jsonObject, String bid, boolean hasPdf) throws JSONException {
        this.bid = bid;
        this.has_pdf = hasPdf;
        article_id = jsonObject.getString("article_id");
        title = jsonObject.getString("title");
        intro = jsonObject.getString("intro");
        has_fit_reading = jsonObject.getBoolean("has_fit_reading");
        plan_type = jsonObject.getInt("plan_type");
        page_number = jsonObject.getInt("page_number");
        end_page = jsonObject.getInt("end_page");
        has_audio = jsonObject.optBoolean("has_audio", false);
        has_video = jsonObject.optBoolean("has_video", false);
        has_translation = jsonObject.optBoolean("has_translation", false);

        // Only the id of the first image is kept; a missing array, an empty array or a missing id
        // leaves image_id null.
        JSONArray imagesJSONArray = jsonObject.optJSONArray("images");
        if (imagesJSONArray != null) {
            JSONObject imageJSONObject = imagesJSONArray.optJSONObject(0);
            if (imageJSONObject != null) {
                image_id = imageJSONObject.optString("id", null);
            }
        }
    }

    /**
     * For example, article id 123 yields ARTICLE_SHARING_URL followed by 123.
     */
    public String getSharingUrl() {
        return Url.ARTICLE_SHARING_URL + article_id;
    }

    /**
     * The write order here is the read order of the Parcel constructor below, so any field added
     * or moved must change both together. Booleans travel as single bytes, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_id);
        dest.writeString(bid);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeString(author);
        dest.writeString(intro);
        dest.writeByte((byte) (has_fit_reading ? 1 : 0));
        dest.writeByte((byte) (has_pdf ? 1 : 0));
        dest.writeInt(plan_type);
        dest.writeInt(page_number);
        dest.writeInt(end_page);
        dest.writeByte((byte) (has_audio ? 1 : 0));
        dest.writeByte((byte) (has_video ? 1 : 0));
        dest.writeByte((byte) (has_translation ? 1 : 0));
        dest.writeParcelable(access_key, flags);
        dest.writeInt(like_count);
        dest.writeInt(share_count);
        dest.writeString(bookmark_id);
        dest.writeByte((byte) (is_highlight ? 1 : 0));
        dest.writeParcelable(magazine, flags);
        dest.writeParcelable(main_image, flags);
        dest.writeString(image_id);
        dest.writeStringArray(offline_fitreading_json);
    }

    /**
     * Two articles are equal when their ids match, whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Article) {
            Article another = (Article) obj;
            return article_id.equals(another.article_id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return article_id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    private Article(Parcel in) {
        article_id = in.readString();
        bid = in.readString();
        title = in.readString();
        sub_title = in.readString();
        author = in.readString();
        intro = in.readString();
        has_fit_reading = in.readByte() != 0;
        has_pdf = in.readByte() != 0;
        plan_type = in.readInt();
        page_number = in.readInt();
        end_page = in.readInt();
        has_audio = in.readByte() != 0;
        has_video = in.readByte() != 0;
        has_translation = in.readByte() != 0;
        // Nested parcelables need their own class loader to be rebuilt, and a null written by
        // writeParcelable comes back as null.
        access_key = in.readParcelable(AccessKey.class.getClassLoader());
        like_count = in.readInt();
        share_count = in.readInt();
        bookmark_id = in.readString();
        is_highlight = in.readByte() != 0;
        magazine = in.readParcelable(Magazine.class.getClassLoader());
        main_image = in.readParcelable(ArticleCover.class.getClassLoader());
        image_id = in.readString();
        offline_fitreading_json = in.createStringArray();
    }

    @Override
    public Title getTitle() {
        // Returns null when no magazine is attached; the JSON constructor never attaches one.
        return magazine == null ? null : new Title(magazine.title);
    }

    /**
     * For example, a key whose token is "" counts as unauthorized, while any offline fit-reading
     * array, even an empty one, counts as authorized.
     */
    public boolean isAuth() {
        // for offline content
        if (offline_fitreading_json != null) {
            return true;
        }
        // for auth user
        if (access_key != null && access_key.token != null && !"".equals(access_key.token)) {
            return true;
        }
        // for preview user
        return false;
    }
}
