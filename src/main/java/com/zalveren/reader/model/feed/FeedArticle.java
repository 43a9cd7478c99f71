package com.zalveren.reader.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.Title;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an article item in the feed, together with its magazine.
 */

public class FeedArticle extends FeedItem implements Parcelable {

    public final SimpleArticle article;
    public final SimpleMagazine magazine;

    /**
     * @param time   The timestamp
     * @param id     The item id
     * @param type   core_type
     * @param object json object holding "article" and "magazine"
     */
    public FeedArticle(long time, String id, String type, JSONObject object) throws JSONException {
        // Both "article" and "magazine" must be present as JSON objects, or JSONException is
        // thrown. Each is re-serialised to a string and parsed by Gson into its model.
        super(time, id, type);
        JSONObject articleJson = object.getJSONObject("article");
        article = new Gson().fromJson(articleJson.toString(), SimpleArticle.class);
        JSONObject magazineJson = object.getJSONObject("magazine");
        magazine = new Gson().fromJson(magazineJson.toString(), SimpleMagazine.class);
    }

    /**
     * Read order must mirror writeToParcel: base fields, then article, then magazine.
     */
    FeedArticle(Parcel in) {
        super(in);
        article = in.readParcelable(SimpleArticle.class.getClassLoader());
        magazine = in.readParcelable(SimpleMagazine.class.getClassLoader());
    }

    // Returns the title of the Magazine, not Article.
    @Override
    public Title getTitle() {
        return new Title(magazine.title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so the Parcel constructor can read them via super(in).
        super.writeToParcel(dest, flags);
        dest.writeParcelable(article, flags);
        dest.writeParcelable(magazine, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedArticle> CREATOR = new Creator<FeedArticle>() {
        @Override
        public FeedArticle createFromParcel(Parcel in) {
            return new FeedArticle(in);
        }

        @Override
        public FeedArticle[] newArray(int size) {
            return new FeedArticle[size];
        }
    };
}
