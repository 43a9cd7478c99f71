/*
 * Sends analytics events and user properties to the Amplitude SDK through static methods. Each
 * method builds a JSONObject of event properties and logs it on the shared Amplitude instance,
 * under a fixed event name or one the caller supplies. setUserKid sets the user id and derives
 * profile properties from a User, and upgradeTryPurchase later reads that id back to choose an
 * experiment group. openArticle is the only method that reads stored state: it keeps a static list
 * of the article, format and orientation records it logged on its previous call and skips matches,
 * and clearCache empties that list. In every builder, a JSONException at one put stops the later
 * puts, but the event is still logged with the keys already added.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.location.Location;

import com.amplitude.api.Amplitude;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.krs.KRSMembership;
import com.zalveren.reader.model.krs.ReadingSpot;
import com.zalveren.reader.tools.ArticleReadRecordManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public method is static, and mRecords is the only state shared between calls.
 */
public class AmplitudeEventLogger {

    private static final String TAG = AmplitudeEventLogger.class.getSimpleName();
    // Articles logged by the last openArticle call, so they are not logged again right away.
    private static final List<OpenArticleRecord> mRecords = new ArrayList<>();

    /**
     * Sets the Amplitude user id from user.kid and then pushes the profile properties through
     * setUserProperty, so a null user throws before either call. upgradeTryPurchase parses this id
     * as an int, so its experiment split only works when kid holds a decimal number.
     */
    public static void setUserKid(User user) {
        Amplitude.getInstance().setUserId(user.kid);
        setUserProperty(user);
    }

    public static void login() {
        Amplitude.getInstance().logEvent("LOGIN");
    }

    public static void register() {
        Amplitude.getInstance().logEvent("REGISTER");
    }

    /**
     * Builds a fresh property object on each call from the platform, the gender code, the birth
     * year and five utm fields. With Android's org.json, putting a null value removes the key, so
     * null utm fields are left out rather than sent as null.
     */
    private static void setUserProperty(User user) {
        JSONObject property = new JSONObject();
        try {
            property.put("type", user.platform);
            property.put("gender", getGenderType(user.gender));
            property.put("birthday_year", getBirthdayType(user.birthday));
            property.put("utm_source", user.utm_source);
            property.put("utm_medium", user.utm_medium);
            property.put("utm_term", user.utm_term);
            property.put("utm_content", user.utm_content);
            property.put("utm_campaign", user.utm_campaign);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(property);
    }

    /**
     * Only clearUserProperties is called, so the user id set by setUserKid stays in place after
     * this method.
     */
    public static void clearUserProperty() {
        Amplitude.getInstance().clearUserProperties();
    }

    /**
     * Maps the numeric gender code: 1 gives male and 2 gives female. Any other value, such as 0 or
     * 3, falls out of the switch and gives unknown.
     */
    private static String getGenderType(int gender) {
        switch (gender) {
            case 1:
                return "male";
            case 2:
                return "female";
        }
        return "unknown";
    }

    /**
     * Keeps the first four characters as the birth year, passing them through as they are. Null,
     * or a string of three characters or fewer, gives unknown.
     */
    private static String getBirthdayType(String birthday) {
        if(birthday != null &&  birthday.length() >= 4) return birthday.substring(0, 4);
        return "unknown";
    }

    /**
     * Sends status as an event property on a VIP_STATUS event. No user property is changed here.
     */
    public static void setMembership(String status) {
        JSONObject property = new JSONObject();
        try {
            property.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("VIP_STATUS", property);
    }

    /**
     * For each article that has a non-null access key token and was not logged by the previous
     * call with the same format and orientation, logs one event and remembers its record. Only the
     * records logged by this call are kept, and skipped repeats are not carried over. Example:
     * opening article A three times in a row with the same format and orientation logs on the
     * first call, skips on the second (which leaves mRecords empty) and logs again on the third.
     * An empty list just clears mRecords.
     */
    public static void openArticle(Magazine magazine, List<Article> articleList, ArticleReadRecordManager.Format format, boolean isLandscape, String from, String readerVipStatus, KRSMembership membership) {
        List<OpenArticleRecord> records = new ArrayList<>();
        for (Article article : articleList) {
            // The record is built before the filter so List.contains can compare it with mRecords
            // through OpenArticleRecord.equals.
            OpenArticleRecord record = new OpenArticleRecord(article.article_id, format, isLandscape);
            // An article with no access key or a null token produces neither an event nor a
            // record. magazine is only dereferenced past this check, so it is never touched when
            // no article passes.
            if (article.access_key != null && article.access_key.token != null && !mRecords.contains(record)) {
                // Check access key token length to know which event should be fired.
                // If token is "", the user is viewing preview articles.
                JSONObject property = new JSONObject();
                try {
                    property.put("source", from);
                    property.put("article_name", article.title);
                    property.put("article_id", article.article_id);
                    property.put("issue_name", magazine.issue);
                    property.put("issue_id", magazine.bid);
                    property.put("title", magazine.title);
                    property.put("title_name", magazine.name);
                    property.put("reader_vip_status", readerVipStatus);
                    // This method always sends reader_is_login as true; the caller has no way to
                    // change it.
                    property.put("reader_is_login", true);
                    property.put("device_orientation", isLandscape ? "landscape" : "portrait");
                    property.put("reading_mode", format.value);
                    // With no membership, both reading spot keys get the literal none rather than
                    // being left out.
                    property.put("reading_spot_id", membership == null ? "none" : membership.reading_spot_id);
                    property.put("reading_spot_name", membership == null ? "none" : membership.reading_spot_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The token is known to be non-null here, so any non-empty token, whatever its
                // contents, takes the OPEN_ARTICLE branch.
                if ("".equals(article.access_key.token)) {
                    Amplitude.getInstance().logEvent("OPEN_PREVIEW_ARTICLE", property);
                }
                else {
                    Amplitude.getInstance().logEvent("OPEN_ARTICLE", property);
                }
                // The record is added after the event is sent, whichever of the two event names
                // was used.
                records.add(record);
            }
        }
        // Clearing before addAll means records from calls before the previous one never block an
        // event.
        mRecords.clear();
        mRecords.addAll(records);
    }

    /**
     * Forgets every remembered record, so the next openArticle call logs all qualifying articles,
     * even ones just logged.
     */
    public static void clearCache() {
        mRecords.clear();
    }

    /**
     * Uses the same title and source keys as unFollowTitle; only the event name differs.
     */
    public static void followTitle(String name, String from) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", name);
            property.put("source", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("FOLLOW_TITLE", property);
    }

    public static void unFollowTitle(String name, String from) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", name);
            property.put("source", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UNFOLLOW_TITLE", property);
    }

    public static void upgradeTryPurchase(String from) {
        JSONObject property = new JSONObject();
        try {
            // Reads back the id set by setUserKid. If it is null or not a decimal int,
            // Integer.valueOf throws NumberFormatException, which the multi-catch handles. Because
            // source is already set, the event then goes out without an experiment key.
            String uidStr = Amplitude.getInstance().getUserId();
            property.put("source", from);
            // Even user ids see two price tiers, the others three.
            property.put("experiment", (int) Integer.valueOf(uidStr) % 2 == 0 ? "two_price_tier" : "three_price_tier");
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_TRY_PURCHASE", property);
    }

    /**
     * The billingPeriod argument is sent under the cost key. upgradeSuccess uses the same mapping
     * and adds the promotion as discount_code.
     */
    public static void upgradePlanSelected(String plan, String billingPeriod) {
        JSONObject property = new JSONObject();
        try {
            property.put("plan", plan);
            property.put("cost", billingPeriod);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_PLAN_SELECTED", property);
    }

    public static void upgradeSuccess(String plan, String billingPeriod, String promotion) {
        JSONObject property = new JSONObject();
        try {
            property.put("plan", plan);
            property.put("cost", billingPeriod);
            property.put("discount_code", promotion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_SUCCESS", property);
    }

    /**
     * Sends the code under promotion_code, while upgradeCoupon uses coupon_code with its own event
     * name.
     */
    public static void upgradeTryUsePromotionCode(String promotion) {
        JSONObject property = new JSONObject();
        try {
            property.put("promotion_code", promotion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_TRY_USE_PROMOTION_CODE", property);
    }

    public static void upgradeCoupon(String couponCode) {
        JSONObject property = new JSONObject();
        try {
            property.put("coupon_code", couponCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_COUPON", property);
    }

    /**
     * Sends only source, like upgradeReferral; the two differ only in event name.
     */
    public static void upgradeReferralAlert(String from) {
        JSONObject property = new JSONObject();
        try {
            property.put("source", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_REFERRAL_SHOW_ALERT", property);
    }

    public static void upgradeReferral(String from) {
        JSONObject property = new JSONObject();
        try {
            property.put("source", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("UPGRADE_REFERRAL", property);
    }

    /**
     * share_to is the key used on link and channel-click events, while the completion events, such
     * as shareReferralSuccess, use share_through.
     */
    public static void shareReferralLink(String to) {
        JSONObject property = new JSONObject();
        try {
            property.put("share_to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("REFERRAL_SHARE_LINK", property);
    }

    public static void shareReferralSuccess(String through) {
        JSONObject property = new JSONObject();
        try {
            property.put("share_through", through);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("REFERRAL_SHARE_COMPLETE", property);
    }

    /**
     * Articles are shared in three steps. This four-argument form logs SHARE_ARTICLE, the overload
     * that adds a target logs SHARE_ARTICLE_CHANNEL_CLICK with share_to, and shareArticleSuccess
     * logs SHARE_ARTICLE_SUCCESS with share_through.
     */
    public static void shareArticleLink(String title, String titleName, String articleId, String articleName) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", title);
            property.put("title_name", titleName);
            property.put("article_id", articleId);
            property.put("article_name", articleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_ARTICLE", property);
    }

    public static void shareArticleLink(String title, String titleName, String articleId, String articleName, String to) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", title);
            property.put("title_name", titleName);
            property.put("article_id", articleId);
            property.put("article_name", articleName);
            property.put("share_to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_ARTICLE_CHANNEL_CLICK", property);
    }

    public static void shareArticleSuccess(String title, String titleName, String articleId, String articleName,
                                           String through) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", title);
            property.put("title_name", titleName);
            property.put("article_id", articleId);
            property.put("article_name", articleName);
            property.put("share_through", through);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_ARTICLE_SUCCESS", property);
    }

    /**
     * The issue variants follow the same three steps as the article ones but also carry source on
     * all three events.
     */
    public static void shareIssueLink(String title, String titleName, String issueName, String issueId, String from) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", title);
            property.put("title_name", titleName);
            property.put("issue_name", issueName);
            property.put("issue_id", issueId);
            property.put("source", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_ISSUE", property);
    }

    public static void shareIssueLink(String title, String titleName, String issueName, String issueId, String from, String to) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", title);
            property.put("title_name", titleName);
            property.put("issue_name", issueName);
            property.put("issue_id", issueId);
            property.put("source", from);
            property.put("share_to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_ISSUE_CHANNEL_CLICK", property);
    }

    public static void shareIssueSuccess(String title, String titleName, String issueName, String issueId, String from, String through) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", title);
            property.put("title_name", titleName);
            property.put("issue_name", issueName);
            property.put("issue_id", issueId);
            property.put("source", from);
            property.put("share_through", through);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_ISSUE_SUCCESS", property);
    }

    /**
     * channelId goes out as a JSON number, while postId stays a string. The overload with a target
     * and sharePostSuccess add share_to and share_through in turn.
     */
    public static void sharePostLink(int channelId, String channelName, String postId, String postTitle) {
        JSONObject property = new JSONObject();
        try {
            property.put("channel_id", channelId);
            property.put("channel_name", channelName);
            property.put("post_id", postId);
            property.put("post_title", postTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_CURATION_POST", property);
    }

    public static void sharePostLink(int channelId, String channelName, String postId, String postTitle, String to) {
        JSONObject property = new JSONObject();
        try {
            property.put("channel_id", channelId);
            property.put("channel_name", channelName);
            property.put("post_id", postId);
            property.put("post_title", postTitle);
            property.put("share_to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_CURATION_POST_CHANNEL_CLICK", property);
    }

    public static void sharePostSuccess(int channelId, String channelName, String postId, String postTitle,
                                        String through) {
        JSONObject property = new JSONObject();
        try {
            property.put("channel_id", channelId);
            property.put("channel_name", channelName);
            property.put("post_id", postId);
            property.put("post_title", postTitle);
            property.put("share_through", through);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHARE_CURATION_POST_SUCCESS", property);
    }

    /**
     * A null action is sent as no_action so banner_type is always present, and bannerId goes out
     * as a JSON number.
     */
    public static void clickBannerLink(String action, int bannerId){
        JSONObject property = new JSONObject();
        try {
            property.put("banner_type", action == null ? "no_action" : action);
            property.put("banner_id", bannerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("BANNER_LINK", property);
    }

    /**
     * Returns without logging when magazine is null. Otherwise it sends the name and bid under the
     * same keys as endDownload, so start and complete events can be matched.
     */
    public static void startDownload(Magazine magazine) {
        if(magazine == null) return;
        JSONObject property = new JSONObject();
        try {
            property.put("magazine_name", magazine.name);
            property.put("magazine_id", magazine.bid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("DOWNLOAD_START", property);
    }

    public static void endDownload(Magazine magazine) {
        if(magazine == null) return;
        JSONObject property = new JSONObject();
        try {
            property.put("magazine_name", magazine.name);
            property.put("magazine_id", magazine.bid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("DOWNLOAD_COMPLETE", property);
    }

    /**
     * The search term is sent as given; a null term is simply left out by put.
     */
    public static void search(String term) {
        JSONObject property = new JSONObject();
        try {
            property.put("term", term);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SEARCH", property);
    }

    public static void searchMagazineClick(String magazineName) {
        JSONObject property = new JSONObject();
        try {
            property.put("magazine_name", magazineName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SEARCH_RESULT_MAGAZINE_CLICK", property);
    }

    /**
     * The article name goes under article_title here, not the article_name key used elsewhere.
     */
    public static void searchArticleClick(String magazineName, String articleName) {
        JSONObject property = new JSONObject();
        try {
            property.put("magazine_name", magazineName);
            property.put("article_title", articleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SEARCH_RESULT_ARTICLE_CLICK", property);
    }

    /**
     * item, item.magazine and item.article must be non-null. isCollect chooses collect or
     * read_later, and isLaterReading chooses fit_reading or pdf. The two flags are independent, so
     * all four combinations can be sent.
     */
    public static void bookmarkAction(BookmarkItem item, boolean isCollect, boolean isLaterReading) {
        JSONObject property = new JSONObject();
        try {
            property.put("title_name", item.magazine.name);
            property.put("intention", isCollect ? "collect" : "read_later");
            property.put("reading_mode", isLaterReading ? "fit_reading" : "pdf");
            property.put("article_name", item.article.title);
            property.put("article_id", item.article.article_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("BOOKMARK_ACTION", property);
    }

    public static void createBookmarkGroup(String from) {
        JSONObject property = new JSONObject();
        try {
            property.put("source", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("BOOKMARK_GROUP_CREATED", property);
    }

    /**
     * Unlike bookmarkAction, this puts the magazine name under title rather than title_name, and
     * the caller string under source.
     */
    public static void addBookmarkToGroup(BookmarkItem item, String who) {
        JSONObject property = new JSONObject();
        try {
            property.put("title", item.magazine.name);
            property.put("article_name", item.article.title);
            property.put("article_id", item.article.article_id);
            property.put("source", who);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("BOOKMARK_ADD_TO_GROUP", property);
    }

    /**
     * Sends the link, the action and the data strings as they are, with no parsing of the link.
     */
    public static void openHyperLink(String originalLink, String action, String data) {
        JSONObject property = new JSONObject();
        try {
            property.put("original_link", originalLink);
            property.put("action", action);
            property.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("CURATE_HYPER_LINK", property);
    }

    public static void openApn(String apn_id) {
        JSONObject property = new JSONObject();
        try {
            property.put("apn_id", apn_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("APN_CLICK", property);
    }

    public static void clickShortcuts(String payload) {
        JSONObject property = new JSONObject();
        try {
            property.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("SHORTCUT_CLICK", property);
    }

    /**
     * Display and action-click events for the magazine intro share issue_id, so the two can be
     * joined on it.
     */
    public static void openMagazineIntro(String issueId, String titleName) {
        JSONObject property = new JSONObject();
        try {
            property.put("issue_id", issueId);
            property.put("title_name", titleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("FREE_MAGAZINE_INTRO_DISPLAY", property);
    }

    public static void clickMagazineIntro(String issueId, String actionType) {
        JSONObject property = new JSONObject();
        try {
            property.put("issue_id", issueId);
            property.put("action_type", actionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("FREE_MAGAZINE_INTRO_ACTION_CLICK", property);
    }

    /**
     * Reads ids and names from the nested article and magazine of the RecommendArticle, so both
     * must be non-null; recommended_by is passed as it is.
     */
    public static void openRecommendArticle(RecommendArticle article) {
        JSONObject property = new JSONObject();
        try {
            property.put("article_id", article.article.article_id);
            property.put("article_name", article.article.title);
            property.put("issue_name", article.magazine.issue);
            property.put("issue_id", article.magazine.bid);
            property.put("title", article.magazine.title);
            property.put("title_name", article.magazine.name);
            property.put("recommended_by", article.recommended_by);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("OPEN_RECOMMEND_ARTICLE", property);
    }

    /**
     * The caller's from string goes under promote_channel rather than the source key the other
     * methods use.
     */
    public static void openCurationPost(CurationChannel channel, CurationPost post, String from, String readerVipStatus) {
        JSONObject property = new JSONObject();
        try {
            property.put("channel_id", channel.id);
            property.put("channel_name", channel.name);
            property.put("post_id", post.id);
            property.put("post_title", post.title);
            property.put("promote_channel", from);
            property.put("reader_vip_status", readerVipStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("OPEN_CURATION_POST", property);
    }

    /**
     * post_id and post_title come from the RecommendArticle's own id and title, while article_id
     * and article_name come from its nested article.
     */
    public static void openCurationPostArticle(CurationChannel channel, RecommendArticle article, String from, String readerVipStatus) {
        JSONObject property = new JSONObject();
        try {
            property.put("channel_id", channel.id);
            property.put("channel_name", channel.name);
            property.put("post_id", article.id);
            property.put("post_title", article.title);
            property.put("article_id", article.article.article_id);
            property.put("article_name", article.article.title);
            property.put("issue_name", article.magazine.issue);
            property.put("issue_id", article.magazine.bid);
            property.put("title", article.magazine.title);
            property.put("title_name", article.magazine.name);
            property.put("promote_channel", from);
            property.put("reader_vip_status", readerVipStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("OPEN_CURATION_POST_ARTICLE", property);
    }

    /**
     * The caller supplies the event name, so the telecom methods log whatever name they are given;
     * this one attaches input_field.
     */
    public static void telecomInputField(String eventName, String inputField) {
        JSONObject property = new JSONObject();
        try {
            property.put("input_field", inputField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent(eventName, property);
    }

    public static void telecomBindingFlow(String eventName, String currentStep) {
        JSONObject property = new JSONObject();
        try {
            property.put("current_step", currentStep);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent(eventName, property);
    }

    /**
     * Logged with no property object, unlike the other telecom methods.
     */
    public static void telecomBindingSuccess(String eventName) {
        Amplitude.getInstance().logEvent(eventName);
    }

    /**
     * The error message is sent as error_reason under the caller's event name.
     */
    public static void telecomBindingFail(String eventName, String errorMessage) {
        JSONObject property = new JSONObject();
        try {
            property.put("error_reason", errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent(eventName, property);
    }


    public static void clickKonoMembership() {
        Amplitude.getInstance().logEvent("MYKONO_MEMBERSHIP_CLICK");
    }


    public static void hamiUserValidation() {
        Amplitude.getInstance().logEvent("HAMI_USER_VALIDATION");
    }

    public static void vipCancelled() {
        Amplitude.getInstance().logEvent("VIP_CANCELLED");
    }

    /**
     * The count goes out as a JSON number under a fixed event name.
     */
    public static void updateMigrateStatus(int needMigrateCount) {
        JSONObject property = new JSONObject();
        try {
            property.put("need_migrate_count", needMigrateCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("DH_KEY_MIGRATE_STATUS", property);
    }

    /**
     * The latitude and longitude are doubles, and org.json's put throws for NaN or infinite
     * values. Such a throw would skip the keys after it, including distance.
     */
    public static void openKRSList(ReadingSpot spot, Location location) {
        JSONObject property = new JSONObject();
        try {
            property.put("nearest_reading_spot_id", spot.id);
            property.put("nearest_reading_spot_name", spot.name);
            property.put("user_latitude", location.getLatitude());
            property.put("user_longitude", location.getLongitude());
            property.put("distance", spot.getDistance(location));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("OPEN_KRS_LIST", property);
    }

    /**
     * Sends the same location fields as openKRSList, but for the chosen spot under reading_spot
     * keys instead of nearest_reading_spot ones, plus source.
     */
    public static void krsCheckIn(String from, ReadingSpot spot, Location location) {
        JSONObject property = new JSONObject();
        try {
            property.put("source", from);
            property.put("reading_spot_id", spot.id);
            property.put("reading_spot_name", spot.name);
            property.put("user_latitude", location.getLatitude());
            property.put("user_longitude", location.getLongitude());
            property.put("distance", spot.getDistance(location));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("KRS_CHECK_IN", property);
    }

    /**
     * Unlike krsCheckIn, this takes no Location, so no coordinates or distance are sent.
     */
    public static void krsCheckInSuccess(String from, ReadingSpot spot) {
        JSONObject property = new JSONObject();
        try {
            property.put("source", from);
            property.put("reading_spot_id", spot.id);
            property.put("reading_spot_name", spot.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("KRS_CHECK_IN_SUCCESS", property);
    }

    /**
     * session_length is sent as the integer the caller gives, with no conversion.
     */
    public static void krsActiveTime(String readingSpotId, String readingSpotName, int sessionLength) {
        JSONObject property = new JSONObject();
        try {
            property.put("reading_spot_id", readingSpotId);
            property.put("reading_spot_name", readingSpotName);
            property.put("session_length", sessionLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("KRS_SESSION_LENGTH", property);
    }

    /**
     * put widens speed from float to double, so a NaN speed throws JSONException and leaves out
     * duration. magazine.title goes under title_id here, where other methods use the title key.
     */
    public static void playTTS(Article article, Magazine magazine, String readerVipStatus, float speed, long duration) {
        JSONObject property = new JSONObject();
        try {
            property.put("article_id", article.article_id);
            property.put("article_name", article.title);
            property.put("issue_id", magazine.bid);
            property.put("issue_name", magazine.issue);
            property.put("title_id", magazine.title);
            property.put("title_name", magazine.name);
            property.put("reader_vip_status", readerVipStatus);
            property.put("speed", speed);
            property.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("PLAY_TEXT_TO_SPEECH", property);
    }

    /**
     * Identifies one logged open by its article id, reading format and orientation. Example: the
     * same article opened in portrait and then in landscape gives two unequal records, so both
     * opens are logged.
     */
    private static class OpenArticleRecord {
        private final String aid;
        private final ArticleReadRecordManager.Format format;
        private final boolean isLandscape;

        OpenArticleRecord(String aid, ArticleReadRecordManager.Format format, boolean isLandscape) {
            this.aid = aid;
            this.format = format;
            this.isLandscape = isLandscape;
        }

        @Override
        public boolean equals(Object obj) {
            // Any object that is not an OpenArticleRecord, including null, is unequal.
            if (obj instanceof OpenArticleRecord) {
                OpenArticleRecord record = (OpenArticleRecord) obj;
                // format is compared with ==, so two records match only when they hold the same
                // Format reference. aid must be non-null, or this call throws.
                return aid.equals(record.aid) && format == record.format && isLandscape == record.isLandscape;
            }
            return false;
        }
    }

}
