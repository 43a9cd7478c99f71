/*
 * Feed entry for a bulletin. It reads the bulletin's text, image URL and action from the
 * "bulletin" object and round-trips all of them through a Parcel after the base fields. The action
 * type decides which key of "action_data" becomes actionId.
 */
package com.zalveren.reader.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.Title;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a Bulletin item.
 */
public class FeedPromotion extends FeedItem implements Parcelable {

    public final String title; // Title of the Bulletin.
    public final String caption; // Caption of the Bulletin.
    public final String imageUrl; // The Url of the image for the bulletin.
    public final String description; // Description of the Bulletin.
    public final int actionType;
    /**
     * Stays null when action_type is outside 0 to 3 or the chosen key is absent. It is not final
     * because only some switch branches assign it.
     */
    public String actionId;

    public FeedPromotion(long time, String id, String coreType, JSONObject object) throws JSONException {
        super(time, id, coreType);
        JSONObject bulletinObj = object.getJSONObject("bulletin");
        // All four text fields and action_type are required. A missing one throws JSONException.
        title = bulletinObj.getString("title");
        caption = bulletinObj.getString("caption");
        imageUrl = bulletinObj.getString("image");
        description = bulletinObj.getString("description");
        actionType = bulletinObj.getInt("action_type");

        // The key read from "action_data" depends on the action type.
        switch (actionType) {
            // Example: action_type 2 with action_data {"bid": "42"} gives actionId "42".
            case 0:
                // optString with a null fallback returns null instead of throwing when the key is
                // missing. getJSONObject still throws if action_data itself is absent.
                actionId = bulletinObj.getJSONObject("action_data").optString("url", null);
                break;
            case 1:
                actionId = bulletinObj.getJSONObject("action_data").optString("title", null);
                break;
            case 2:
                actionId = bulletinObj.getJSONObject("action_data").optString("bid", null);
                break;
            case 3:
                // Article
                actionId = bulletinObj.getJSONObject("action_data").optString("article_id", null);
                break;
        }
    }

    /**
     * Reads in write order. readString gives back null where null was written, so a null actionId
     * survives the round trip.
     */
    private FeedPromotion(Parcel in) {
        super(in);
        title = in.readString();
        caption = in.readString();
        imageUrl = in.readString();
        description = in.readString();
        actionType = in.readInt();
        actionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(caption);
        dest.writeString(imageUrl);
        dest.writeString(description);
        dest.writeInt(actionType);
        dest.writeString(actionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public Title getTitle() {
        // Unlike the base class, this returns null instead of an empty Title, so callers must
        // handle null.
        return null;
    }
    /**
     * The static CREATOR that Parcel uses to rebuild this class from its parcel constructor.
     */
    public static final Creator<FeedPromotion> CREATOR = new Creator<FeedPromotion>() {
        @Override
        public FeedPromotion createFromParcel(Parcel in) {
            return new FeedPromotion(in);
        }

        @Override
        public FeedPromotion[] newArray(int size) {
            return new FeedPromotion[size];
        }
    };
}
