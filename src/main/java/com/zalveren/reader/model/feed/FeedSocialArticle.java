/*
 * Feed entry for social activity on an article: likes, shares, posts and comments, each of which
 * may come from a followee. On top of the article and magazine parsed by the parent, the
 * constructor picks out the actor's kid, a comment and a quote from keys that differ per core
 * type. getTitle then formats a localized sentence from an actor name and the article title.
 * Parcel data follows the parent's fields in the order actorKid, comment, quote.
 */
package com.zalveren.reader.model.feed;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a social-Article item.
 *
 * Core types:
 * <pre>
 * "followee.article_like",
 * "article_like",
 * "article_share",
 * "followee.article_share",
 * "post",
 * - post
 *      - author --> The poster.
 *      - quote --> The shared quote, potentially an empty string.
 *      - note --> The comment of the poster.
 * "followee.post",
 * "article_comment",
 * "followee.article_comment",
 * </pre>
 */
public class FeedSocialArticle extends FeedArticle implements Parcelable {

    // The kid of the actor.
    public String actorKid;
    // The annotation of the article.
    public String comment;
    // The quote or extract from the source of the article.
    public String quote;

    public FeedSocialArticle(long time, String id, String coreType, JSONObject object) throws JSONException {
        super(time, id, coreType, object);
        // Core types outside these four groups leave all three fields null.
        switch (coreType) {
            case "followee.article_like":
            case "article_like":
                // Likes carry only an actor, so comment and quote stay null. An actor without
                // "kid" also gives a null actorKid.
                if (object.has("actor")) {
                    // this user liked the article.
                    actorKid = object.getJSONObject("actor").optString("kid", null);
                }
                break;
            case "followee.article_share":
            case "article_share":
                if (object.has("actor")) {
                    actorKid = object.getJSONObject("actor").optString("kid", null);
                }
                if (object.has("share")) {
                    // The share message is trimmed. An absent message becomes the empty string,
                    // while an absent share object leaves comment null.
                    comment = object.getJSONObject("share").optString("message", "").trim();
                }
                break;
            case "post":
            case "followee.post":
                if (object.has("post")) {
                    JSONObject postJson = object.getJSONObject("post");
                    // Unlike the other cases, the post's author object is required: a post without
                    // "author" throws JSONException.
                    actorKid = postJson.getJSONObject("author").optString("kid", null);
                    // quote and note default to "" and are trimmed, so a post with neither yields
                    // two empty strings.
                    quote = postJson.optString("quote", "").trim();
                    comment = postJson.optString("note", "").trim();
                }
                break;
            case "article_comment":
            case "followee.article_comment":
                if (object.has("actor")) {
                    actorKid = object.getJSONObject("actor").optString("kid", null);
                }
                if (object.has("opinion")) {
                    // Comment events take their text from opinion.message, not share.message.
                    comment = object.getJSONObject("opinion").optString("message", "").trim();
                }
                break;
        }
    }

    private FeedSocialArticle(Parcel in) {
        // Must read the three strings in the same order writeToParcel writes them, right after the
        // FeedArticle fields.
        super(in);
        actorKid = in.readString();
        comment = in.readString();
        quote = in.readString();
    }

    /**
     * Returns the title, i.e. the fact that this article was liked/commented by actor.
     */
    public String getTitle(Activity activity, String actorName) {
        // Each pair of core types maps to one format string filled with actorName and
        // article.title, and posts use the quote variant of the share string. This overload does
        // not replace the no-argument getTitle, which still returns the magazine title.
        switch (core_type) {
            case "followee.article_like":
            case "article_like":
                return activity.getString(R.string.feed_social_like_article, actorName, article.title);
            case "followee.article_share":
            case "article_share":
                return activity.getString(R.string.feed_social_share_article, actorName, article.title);
            case "post":
            case "followee.post":
                return activity.getString(R.string.feed_social_share_article_quote, actorName, article.title);
            case "article_comment":
            case "followee.article_comment":
                return activity.getString(R.string.feed_social_comment_article, actorName, article.title);
        }
        // A core type matching no case gets an empty title.
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first, so FeedArticle's parcel constructor reads them before
        // this class reads its own.
        super.writeToParcel(dest, flags);
        dest.writeString(actorKid);
        dest.writeString(comment);
        dest.writeString(quote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hides FeedArticle.CREATOR so that unparcelling this class rebuilds a FeedSocialArticle with
     * its extra fields.
     */
    public static final Creator<FeedSocialArticle> CREATOR = new Creator<FeedSocialArticle>() {
        @Override
        public FeedSocialArticle createFromParcel(Parcel in) {
            return new FeedSocialArticle(in);
        }

        @Override
        public FeedSocialArticle[] newArray(int size) {
            return new FeedSocialArticle[size];
        }
    };
}
