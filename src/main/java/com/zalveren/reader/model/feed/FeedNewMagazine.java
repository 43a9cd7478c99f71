/*
 * Feed entry for a newly released magazine. It builds a SimpleMagazine and a list of highlighted
 * SimpleArticle objects from the item's JSON and round-trips them through a Parcel. Its fields are
 * written after the base FeedItem fields and read back in the same order by the private parcel
 * constructor that CREATOR uses.
 */
package com.zalveren.reader.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.model.SimpleMagazine;
import com.zalveren.reader.model.Title;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a new magazine item, with its highlighted articles.
 */
public class FeedNewMagazine extends FeedItem implements Parcelable {

    public final List<SimpleArticle> articles;
    public final SimpleMagazine magazine;

    public FeedNewMagazine(long time, String id, String coreType, JSONObject object) throws JSONException {
        super(time, id, coreType);
        // Requires object.highlight_articles.articles to be an array. A missing key throws
        // JSONException, and an empty array yields an empty list.
        JSONArray articleJsons = object.getJSONObject("highlight_articles").getJSONArray("articles");
        articles = new ArrayList<>();
        for (int i = 0; i < articleJsons.length(); i++) {
            // Each element is turned back into a JSON string and parsed by Gson into a
            // SimpleArticle.
            articles.add(new Gson().fromJson(articleJsons.getJSONObject(i).toString(), SimpleArticle.class));
        }
        JSONObject magazineJson = object.getJSONObject("magazine");
        magazine = new Gson().fromJson(magazineJson.toString(), SimpleMagazine.class);
    }

    private FeedNewMagazine(Parcel in) {
        super(in);
        articles = new ArrayList<>();
        // readTypedList fills the already-created list using SimpleArticle.CREATOR, which matches
        // writeTypedList in writeToParcel. The articles must be read before the magazine to keep
        // the write order.
        in.readTypedList(articles, SimpleArticle.CREATOR);
        magazine = in.readParcelable(SimpleMagazine.class.getClassLoader());
    }

    /**
     * Returns the title of the Magazine, not Article.
     */
    @Override
    public Title getTitle() {
        // Reports the magazine title. The highlighted article titles are not used.
        return new Title(magazine.title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Articles go first, then the magazine. The parcel constructor relies on this order.
        dest.writeTypedList(articles);
        dest.writeParcelable(magazine, flags);
    }

    public static final Creator<FeedNewMagazine> CREATOR = new Creator<FeedNewMagazine>() {
        @Override
        public FeedNewMagazine createFromParcel(Parcel in) {
            return new FeedNewMagazine(in);
        }

        @Override
        public FeedNewMagazine[] newArray(int size) {
            return new FeedNewMagazine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
