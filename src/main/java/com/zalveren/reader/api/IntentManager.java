/*
 * Turns an incoming deep link into pending navigation state, then later replays that state as
 * GoToFragmentEvent posts on the default EventBus. The link can be an Android Intent URI or a JSON
 * object, and the state lives in the payload, data, source, promoteChannel and issuePage fields.
 * Callers parse first and call openFragmentViaIntentValue afterwards. The opener does nothing
 * until the user is logged in and a payload exists, and it resets the state once it has posted.
 * Because this singleton keeps the fields between calls, a later parse overwrites only the fields
 * it sets.
 */
package com.zalveren.reader.api;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.actionbar.LibraryActionBar;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Singleton
public class IntentManager {

    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final TelephonyTool mTelephonyTool;

    /**
     * Pending navigation state. Each parse path writes only some of these fields, so a value from
     * an earlier parse can survive until clear() runs.
     */
    private String payload, data, source, promoteChannel;
    /**
     * Zero means no page was given. Only an https link with a "pages" segment sets this field.
     */
    private int issuePage;

    @Inject
    public IntentManager(SharedPreferences sharedPreferences,
                         KonoUserManager konoUserManager,
                         KonoMembershipManager konoMembershipManager,
                         TelephonyTool telephonyTool) {
        this.mSharedPreferences = sharedPreferences;
        this.mKonoUserManager = konoUserManager;
        this.mKonoMembershipManager = konoMembershipManager;
        this.mTelephonyTool = telephonyTool;
    }

    /**
     * For the custom scheme, query parameters fill payload, data and source. For https links on
     * the two accepted hosts, the path segments fill them instead. A missing URI, any other scheme
     * or any other host leaves the state untouched.
     */
    public void parseIntent(Intent intent) {
        Uri uri = intent.getData();

        if (uri == null) {
            return;
        }

        if("kono".equals(uri.getScheme())) {
            String apnId = uri.getQueryParameter("apn_id");
            payload = uri.getQueryParameter("payload");
            data = uri.getQueryParameter("data");

            // A traffic_source of "1" forces source to "url.share". Otherwise source is the raw
            // parameter, which is null when absent.
            source = "1".equals(uri.getQueryParameter("traffic_source")) ? "url.share" : uri.getQueryParameter("source");

            if (apnId != null) {
                AmplitudeEventLogger.openApn(apnId);
            }

            if("shortcuts".equals(source) && payload != null) {
                AmplitudeEventLogger.clickShortcuts(payload);
            }

        } else if("https".equals(uri.getScheme()) && ("www.thekono.com".equals(uri.getHost()) || "sharing.thekono.com".equals(uri.getHost()))) {
            List<String> segments = uri.getPathSegments();

            // With zero path segments neither branch runs, so payload and data keep whatever an
            // earlier parse stored.
            if (segments.size() == 1) {
                payload = segments.get(0);
                data = null;

            } else if (segments.size() > 1) {
                payload = segments.get(0);
                data = segments.get(1);
            }
            source = "url";

            // Rewriting "magazines" to "titles" makes such https links open the issue list by
            // title rather than the magazine case in the opener.
            if ("magazines".equals(payload)) {
                payload = "titles";
            }

            // Example: the path issues/abc/pages/12 has four segments and gives payload "issues",
            // data "abc" and issuePage 12. A fourth segment that is not all digits leaves
            // issuePage unchanged.
            if (segments.size() > 3) {
                if ("pages".equals(segments.get(2)) && NumberUtils.isDigits(segments.get(3))) {
                    issuePage = Integer.parseInt(segments.get(3));
                }
            }
        }
    }

    /**
     * Keys are checked in a fixed priority and only the first match is used. A referrer token is
     * handed to the user manager and sets no navigation state. Otherwise action_title becomes a
     * title link. Otherwise payload, data and promote_channel are taken.
     */
    public void parseIntent(JSONObject jsonObject) {
        if (jsonObject.has("referrer_token")) {
            mKonoUserManager.setReferrerToken(jsonObject.optString("referrer_token", null));

        } else if (jsonObject.has("action_title")) {
            payload = "titles";
            data = jsonObject.optString("action_title", null);
            source = "url";

        } else if (jsonObject.has("payload")) {
            // optString with a null fallback gives null for absent keys, so data and
            // promoteChannel may become null here, replacing earlier values.
            payload = jsonObject.optString("payload", null);
            data = jsonObject.optString("data", null);
            source = "url";
            promoteChannel =jsonObject.optString("promote_channel", null);
        }
    }

    /**
     * issuePage goes back to 0, the same "no page" value that parsing leaves when it finds none.
     */
    public void clear() {
        payload = null;
        data = null;
        source = null;
        promoteChannel = null;
        issuePage = 0;
    }

    /**
     * Synchronized so two callers cannot both dispatch the same pending state before it is
     * cleared. The early return when logged out keeps the state, so a later call after login can
     * still open the target. Most cases need data and post nothing without it, but clear() still
     * runs after every case.
     */
    public synchronized void openFragmentViaIntentValue() {
        if (!mKonoUserManager.isLoggedIn() || payload == null) {
            return;
        }

        switch (payload) {
            case "libraries":
                // The library is stored in shared preferences through LibraryActionBar before the
                // LIBRARY event is posted.
                if (data != null) {
                    LibraryActionBar.setLibrary(mSharedPreferences, data);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY));
                }
                break;

            case "category":
            case "categories":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LIBRARY, data));
                }
                break;

            case "issue":
            case "magazines":
            case "issues":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData(data, source, issuePage)));
                }
                break;

            case "titles":
            case "title":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST_BY_URL, data));
                }
                break;

            case "article":
            case "articles":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, new GoToFragmentEvent.ArticleData(data, source)));
                }
                break;

            // Hyphenated "weekly-issue" ignores data and opens the weekly-issue curation channel
            // by its fixed id. Underscored "weekly_issue" below needs data and opens a single
            // weekly issue instead.
            case "weekly-issue":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CURATION, new GoToFragmentEvent.CurationChannelData(String.valueOf(CurationChannel.WEEKLY_ISSUE_ID), promoteChannel)));
                break;

            case "weekly_issue":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE, new GoToFragmentEvent.WeeklyIssueData(data, source)));
                }
                break;

            case "recommend":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CURATION, new GoToFragmentEvent.CurationChannelData(String.valueOf(CurationChannel.RECOMMENDED_ARTICLE_ID), promoteChannel)));
                break;

            case "curation-channels":
            case "curation_channel":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CURATION, new GoToFragmentEvent.CurationChannelData(data, promoteChannel)));
                }
                break;

            case "curation-posts":
            case "curation_post":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CURATION_POST, new GoToFragmentEvent.CurationPostData(data, promoteChannel)));
                }
                break;

            case "payment":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, source));
                break;

            case "referrals":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_REFERRAL));
                break;

            // Two events are posted in order, MY_KONO first and then the inner screen; bookshelf
            // and krs_list follow the same order.
            case "hami_member":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE));
                break;

            case "bookshelf":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.BOOKSHELF));
                break;

            case "recentlist":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RECENT_LIST));
                break;

            case "krs_list":
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.KRS_LIST));
                break;

            // Search is the only case with a fallback: without data it opens SEARCH_RECOMMEND
            // instead.
            case "search":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH, data));

                } else {
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH_RECOMMEND));
                }
                break;

            // An unrecognised payload may show a telecom binding hint instead of navigating. Only
            // plan_type 0 or trial VIP users qualify, and each carrier's hint is skipped once its
            // per-user flag is set. That flag key is the carrier index prefixed to the hint key:
            // for kid 42 and the first carrier it is "0_hint_has_shown_42". The first carrier
            // check wins, so at most one hint is posted.
            default:
                String key = "_hint_has_shown_" + mKonoUserManager.getUserInfo().kid;
                PlanInfo plan = mKonoMembershipManager.getPlan();

                if (plan.plan_type == 0 || plan.isTrialVip()) {
                    if (mTelephonyTool.isCarrierTstar() && !mSharedPreferences.getBoolean("0" + key, false)) { // T-Star
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING_HINT, 0));

                    } else if (mTelephonyTool.isCarrierGt() && !mSharedPreferences.getBoolean("1" + key, false)) { // 亞太行動
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TELECOM_BINDING_HINT, 1));
                    }
                }
                break;
        }

        clear(); // clear intent value after open fragment
    }
}
