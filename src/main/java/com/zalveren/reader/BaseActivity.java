/*
 * Serves as the parent of the app's screens. Dagger fills the manager fields at the start of
 * onCreate, Bridge saves and restores instance state, and attachBaseContext applies a locale
 * before any view exists. While an activity is resumed it is registered on the default EventBus,
 * so only the front screen turns GoToFragmentEvent posts into actions. A subclass gets the first
 * chance through onNavigate, and navigate handles the rest by opening links, dialogs, a reader or
 * a CustomActivity. Opening an issue is asynchronous: a database lookup picks offline or online
 * reading, then an adult check may fetch the magazine and ask for consent.
 */
package com.zalveren.reader;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.IntentManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.db.DbMigration;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.model.SimpleArticle;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.search.SearchTabView;
import com.zalveren.reader.ui.telecom.TelecomBindingHintView;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.widget.KonoProgressDialog;
import com.livefront.bridge.Bridge;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Common base of the app's activities: injection, saved state, the progress dialog, and the
 * navigation events that are not tied to one screen. The resumed activity handles the events.
 */
public class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    static {
        // The screens hide or clear the shared toolbar parts (tab strip, sort spinner) in
        // onDestroyView and set them up again in onCreateView: the leaving screen's view must go
        // before the next one's is built, as the fragment manager's former state manager does.
        FragmentManager.enableNewStateManager(false);
    }

    /**
     * Returned by androidInjector, so fragments hosted here are injected from this activity's
     * component. It is package-private, unlike the protected fields below, so only code in this
     * package, such as the members injector, can set it.
     */
    @Inject DispatchingAndroidInjector<Object> mInjector;
    /**
     * These fields stay null until AndroidInjection.inject runs at the start of onCreate.
     * Subclasses read them directly, but attachBaseContext and anything else that runs before
     * onCreate cannot use them.
     */
    @Inject protected ApiManager mApiManager;
    @Inject protected KonoUserManager mKonoUserManager;
    @Inject protected KonoLibraryManager mKonoLibraryManager;
    @Inject protected KonoMembershipManager mKonoMembershipManager;
    @Inject protected SharedPreferences mSharedPreferences;
    @Inject protected FollowManager mFollowManager;
    /**
     * logout calls this manager before any other, so no issue download keeps running for the
     * account being removed.
     */
    @Inject protected IssueDownloadManager mIssueDownloadedManager;
    @Inject protected CurationManager mCurationManager;
    @Inject protected SocialFunctionManager mSocialFunctionManager;
    @Inject protected BookmarkManager mBookmarkManager;
    @Inject protected LanguageManager mLanguageManager;
    @Inject protected NotificationManager mNotificationManager;
    @Inject protected NetworkManager mNetworkManager;
    @Inject protected RecentlyReadManager mRecentlyReadManager;
    @Inject protected ArticleReadRecordManager mArticleReadRecordManager;
    @Inject protected SDCardManager mSDCardManager;
    @Inject protected BadgeManager mBadgeManager;
    @Inject protected IntentManager mIntentManager;
    /**
     * Receives the outcome of permission request 11 in onRequestPermissionsResult.
     */
    @Inject protected HamiTools mHamiTools;
    /**
     * openIssue queries it for a stored copy of the issue before choosing the offline or the
     * online reader.
     */
    @Inject protected DbSynchronizeModule mDbSynchronizeModule;
    @Inject protected FileDownloadTool mFileDownloadTool;
    @Inject protected VersionManager mVersionManager;
    @Inject protected DHKeyAgreement mDHKeyAgreement;
    @Inject protected FacebookManager mFacebookManager;
    @Inject protected GoogleServiceManager mGoogleServiceManager;
    @Inject protected WeiboLoginManager mWeiboLoginManager;
    @Inject protected WechatManager mWechatManager;
    @Inject protected SmsManager mSmsManager;
    @Inject protected DbMigration mDbMigration;
    @Inject protected GPSManager mGPSManager;
    @Inject protected KRSManager mKRSManager;
    @Inject protected NavigationManager mNavigationManager;
    @Inject protected UserReferralManager mUserReferralManager;
    @Inject protected PhotoManager mPhotoManager;
    @Inject protected AppInChinaEventLogger mAppInChinaEventLogger;

    /**
     * Created on the first getProgressDialog call and kept for the life of this activity; it stays
     * null if nothing asks for it.
     */
    private KonoProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate because super.onCreate can recreate saved
        // fragments, and those may read these fields or ask androidInjector for their own
        // injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Restored after super.onCreate, mirroring onSaveInstanceState, which saves after the
        // framework has written its own state.
        Bridge.restoreInstanceState(this, savedInstanceState);
    }

    /** The activity shows the language chosen on My page (or the device's), from its first text. */
    @Override
    protected void attachBaseContext(Context newBase) {
        // A copy is made so the Configuration object of the incoming context is not changed; the
        // localized context is then built from the copy.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // The static getSystemLocale is used because this runs before onCreate, when
        // mLanguageManager has not been injected yet.
        configuration.setLocale(LanguageManager.getSystemLocale(newBase));
        // Wrapping the context here makes every resource lookup of the activity use the locale set
        // above, including the first layout inflation.
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts from onResume to onPause, so of several activities in the task only
        // the resumed one receives GoToFragmentEvent. EventBus rejects a class that has no
        // @Subscribe method, and it rejects a second register of the same object.
        // onGoToFragmentEvent supplies the method, and the onResume and onPause pair keeps this to
        // one registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events posted while another activity covers this one are not delivered here; the
        // activity in front handles them instead.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bridge stores its state after the framework has written its own, and onCreate reads it
        // back with restoreInstanceState.
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever Bridge still holds for this instance once the activity is destroyed.
        Bridge.clear(this);
    }

    /**
     * Builds one KonoProgressDialog bound to this activity on the first call. Later calls return
     * the same object, so every caller shares its shown or hidden state.
     */
    public KonoProgressDialog getProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new KonoProgressDialog(this);
        }
        return mProgressDialog;
    }

    /**
     * Starts a fresh MainActivity as the only activity of the task; the tag tells it why.
     */
    public void restartMainActivity(String tag) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity of the task and makes the new
        // MainActivity its root. The tag may be null, which is what logout passes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(MainActivity.RESTART_TAG, tag);
        startActivity(intent);
        finish();
    }

    /**
     * Clears the signed-in state in a fixed order, then rebuilds the task around a fresh
     * MainActivity with a null tag.
     */
    public void logout() {
        // Downloads stop, and the plan and badges of this user go with the account.
        mIssueDownloadedManager.removeAllDownloadTask();
        mKonoMembershipManager.logout();
        mBadgeManager.logout();
        mKonoUserManager.logout();
        mFollowManager.cleanFollowedTitles();
        mBadgeManager.resetBookmarkQueue();
        mFacebookManager.logout();
        // The in-memory cache is emptied before the restart, so the new MainActivity cannot pick
        // up objects cached for the previous account.
        MemoryCache.clear();
        // The restart comes last, after every manager has been cleared, because it finishes this
        // activity and replaces the whole task.
        restartMainActivity(null);
    }

    protected void setFullScreen() {
        // Passing the flag as its own mask turns FLAG_FULLSCREEN on and leaves every other window
        // flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setStatusBarTint() {
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds,
        // so this flag is added first; addFlags keeps the flags already set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.kono_status_bar));
    }

    /**
     * Loads the first intro image into Picasso's cache with the size IntroView asks for, so the
     * landing screen shows at once.
     */
    protected void preloadLandingPage(Callback callback) {
        Point size = new Point();
        // getSize reports the usable display area in pixels, which can be smaller than the
        // physical screen; for example 1080 x 2220 on a 1080 x 2340 panel with a navigation bar.
        getWindowManager().getDefaultDisplay().getSize(size);
        // The China build loads its own first landing image. onlyScaleDown keeps a source smaller
        // than the display at its own size, and centerCrop fills the box. Example: a 2160 x 3840
        // source for a 1080 x 2220 display is scaled by max(0.5, 0.578) to 1249 x 2220, and the
        // sides are then cropped to 1080. fetch only fills the cache and reports success or
        // failure to the callback.
        Picasso.get()
                .load(KonoApplication.isChinaBuild() ? R.drawable.landing_1_cn : R.drawable.landing_1)
                .resize(size.x, size.y)
                .onlyScaleDown()
                .centerCrop()
                .fetch(callback);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it, so the
     * dialogs and startActivity calls below run on the thread Android requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToFragmentEvent(GoToFragmentEvent event) {
        // The subclass hook runs first. navigate is reached only when the hook returns false, so a
        // target the subclass handles never gets the base behaviour as well.
        if (!onNavigate(event)) {
            navigate(event);
        }
    }

    /**
     * Subclasses handle their own targets here and return true; the rest falls to navigate.
     */
    protected boolean onNavigate(GoToFragmentEvent event) {
        // The base class claims no target, so every event goes on to navigate.
        return false;
    }

    /**
     * Each target expects one particular type in event.msg and casts it without a check. A poster
     * that sends the wrong type makes the cast throw ClassCastException on the main thread.
     */
    private void navigate(GoToFragmentEvent event) {
        Object msg = event.msg;
        switch (event.mTargetFragment) {
            case LINK:
                openLink((String) msg);
                break;
            case CREATE_INTENT:
                try {
                    // An intent that no app can handle is only logged, so the user is not told
                    // that nothing happened.
                    startActivity((Intent) msg);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case NOTICE_DIALOG:
                showNoticeDialog((GoToFragmentEvent.DialogData) msg);
                break;
            case RESEND_EMAIL_DIALOG:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.verify_alert_title)
                        .setMessage(R.string.resend_email_message)
                        .setPositiveButton(R.string.ok, (dialog, which) -> { })
                        .show();
                break;
            case MAGAZINE:
                openIssue((GoToFragmentEvent.IssueData) msg);
                break;
            case ARTICLE:
                GoToFragmentEvent.ArticleData articleData = (GoToFragmentEvent.ArticleData) msg;
                // startReader also uses request code 14, so onActivityResult sees the same code
                // for articles, weekly issues and whole issues.
                startActivityForResult(new Intent(this, ReadingActivity.class)
                        .putExtra(ReadingActivity.BID, articleData.bid)
                        .putExtra(ReadingActivity.AID, articleData.aid)
                        .putExtra(ReadingActivity.MAGAZINE, articleData.magazine)
                        .putExtra(ReadingActivity.SOURCE, articleData.source), 14);
                break;
            case WEEKLY_ISSUE:
                // A weekly issue opens ReadingActivity with only the bid and the source: no
                // article id and no magazine.
                GoToFragmentEvent.WeeklyIssueData weeklyIssueData = (GoToFragmentEvent.WeeklyIssueData) msg;
                startActivityForResult(new Intent(this, ReadingActivity.class)
                        .putExtra(ReadingActivity.BID, weeklyIssueData.bid)
                        .putExtra(ReadingActivity.SOURCE, weeklyIssueData.source), 14);
                break;
            case ISSUE_LIST:
                // Only a CustomActivity can show the issue list; posted to any other activity,
                // this target does nothing.
                if (this instanceof CustomActivity) {
                    ((CustomActivity) this).openIssueList((GoToFragmentEvent.TitleData) msg);
                }
                break;
            case SHARE_MAGAZINE:
                GoToFragmentEvent.IssueShareData issue = (GoToFragmentEvent.IssueShareData) msg;
                // This first log call has no target and records that sharing began. The listener
                // below logs again with the chosen target, and once more when the share succeeds.
                AmplitudeEventLogger.shareIssueLink(issue.mag_title, issue.mag_name, issue.issue, issue.bid, issue.source);
                share(getString(R.string.share_issue_text, issue.mag_name, issue.issue, issue.url), issue.url,
                        getString(R.string.share_issue_title, issue.mag_name, issue.issue),
                        new SharingSheetView.DismissListener() {
                            @Override
                            public void onShare(String target) {
                                AmplitudeEventLogger.shareIssueLink(issue.mag_title, issue.mag_name, issue.issue, issue.bid, issue.source, target);
                            }

                            @Override
                            public void onShareSuccess(String target) {
                                AmplitudeEventLogger.shareIssueSuccess(issue.mag_title, issue.mag_name, issue.issue, issue.bid, issue.source, target);
                            }
                        });
                break;
            case SHARE_WEEKLY_ISSUE:
                GoToFragmentEvent.WeeklyIssueShareData weekly = (GoToFragmentEvent.WeeklyIssueShareData) msg;
                // Follows the same flow as SHARE_MAGAZINE, but the text also carries the timestamp
                // and no log call is made before the sheet opens.
                share(getString(R.string.share_weekly_issue_text, weekly.mag_name, weekly.issue, weekly.timeStamp, weekly.url), weekly.url,
                        getString(R.string.share_issue_title, weekly.mag_name, weekly.issue),
                        new SharingSheetView.DismissListener() {
                            @Override
                            public void onShare(String target) {
                                AmplitudeEventLogger.shareIssueLink(weekly.mag_title, weekly.mag_name, weekly.issue, weekly.bid, weekly.source, target);
                            }

                            @Override
                            public void onShareSuccess(String target) {
                                AmplitudeEventLogger.shareIssueSuccess(weekly.mag_title, weekly.mag_name, weekly.issue, weekly.bid, weekly.source, target);
                            }
                        });
                break;
            case LOGOUT:
                logout();
                break;
            case LOGIN:
            case REGISTER:
                // One setter serves both targets: true selects login and false selects
                // registration, and msg is passed along unchanged.
                LoginSignUpView.setData(event.mTargetFragment == TargetFragment.LOGIN, msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case CURATION_POST:
                GoToFragmentEvent.CurationPostData post = (GoToFragmentEvent.CurationPostData) msg;
                // These targets hand their data to the screen through a static setData rather than
                // intent extras. The setter runs before openCustomActivity starts the activity.
                CurationPostView.setData(post.id, post.channel, post.post, post.source);
                openCustomActivity(event.mTargetFragment);
                break;
            case ARTICLE_STATS:
                // This cast to a list of SimpleArticle is unchecked, so an element of another type
                // fails only when it is read.
                ArticleStatsTabView.setData((ArrayList<SimpleArticle>) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case ISSUE_LIST_BY_URL:
                LibraryIssueListTabView.setData((String) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case WEBPAGE:
                WebPage.setData((GoToFragmentEvent.WebPageUrl) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case OPEN_FULL_SCREEN_MEDIA:
                FullScreenMediaView.setData((GoToFragmentEvent.FullScreenData) msg);
                // Full-screen media is the only target opened with fullScreen set to true.
                openCustomActivity(event.mTargetFragment, true);
                break;
            case SEARCH:
                SearchTabView.setData((String) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case CREATE_GROUP:
                CreateGroupView.setData(msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case UPDATE_GROUP:
                UpdateGroupView.setData((GoToFragmentEvent.BookmarkData) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case TELECOM_BINDING:
                // Casting msg to int unboxes an Integer. A null msg throws NullPointerException,
                // and any other type throws ClassCastException.
                TelecomBindingView.setData((int) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case TELECOM_BINDING_INTRO:
                TelecomIntroView.setData((int) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case TELECOM_BINDING_HINT:
                TelecomBindingHintView.setData((int) msg);
                openCustomActivity(event.mTargetFragment);
                break;
            case PLAN:
            case FOLLOW_OOBE:
            case RECOMMENDATION:
            case USER_REFERRAL:
            case GIFTING:
            case CANCEL_VIP:
            case SEARCH_RECOMMEND:
                // These targets carry no data; the target value alone tells CustomActivity what to
                // show.
                openCustomActivity(event.mTargetFragment);
                break;
            default:
                // Tabs, my-page screens and reader actions belong to MainActivity and the reader.
                break;
        }
    }

    private void openCustomActivity(TargetFragment target) {
        // Opens the target in a CustomActivity that is not in full-screen mode.
        openCustomActivity(target, false);
    }

    private void openCustomActivity(TargetFragment target, boolean fullScreen) {
        Intent intent = new Intent(this, CustomActivity.class);
        // The target enum travels as a Serializable extra next to the full-screen flag. Targets
        // other than the two below use request code 0, which onActivityResult forwards to the
        // managers like any other code.
        intent.putExtra(CustomActivity.GO_TO_FRAGMENT, target);
        intent.putExtra(CustomActivity.FULL_SCREEN_MODE, fullScreen);
        // Back from the plan page or the cancel page (request code 12) reaches the membership
        // page, and may offer the referral dialog.
        startActivityForResult(intent, target == TargetFragment.PLAN || target == TargetFragment.CANCEL_VIP ? 12 : 0);
    }

    /**
     * An issue this user downloaded opens in the offline reader with its stored row, which holds
     * the issue's key spec; any other issue is read online.
     */
    private void openIssue(GoToFragmentEvent.IssueData data) {
        // The lookup is asynchronous and the reader starts from its callback, so nothing opens
        // until the database answers.
        mDbSynchronizeModule.getAMagazine(data.bid, true).subscribe(stored -> {
            // A missing row, or a row whose files are not downloaded, means online reading. In
            // that case the event's own magazine is kept, and it may be null.
            boolean offline = stored != null && stored.isDownloaded(this);
            if (offline) {
                data.magazine = stored;
            }
            openIssue(data, offline);
        });
    }

    /**
     * An adult issue opens for a user who has not said yes before only after a yes; a link names
     * the issue alone, so the issue is fetched to know.
     */
    private void openIssue(GoToFragmentEvent.IssueData data, boolean offline) {
        // An adult value of 1 means the user has already said yes, so any issue opens at once. Any
        // other value, including the 0 stored after a no, leads to the check.
        boolean adult = mKonoUserManager.getUserInfo().adult == 1;
        // After the fetch sets data.magazine, the recursive call lands in one of the two branches
        // below. A failed fetch starts the reader without the check.
        if (!adult && data.magazine == null) {
            mKonoLibraryManager.getMagazine(data.bid).subscribe(magazine -> {
                data.magazine = magazine;
                openIssue(data, offline);
            }, error -> startReader(data, offline));
        } else if (!adult && data.magazine.is_adult) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.adult_consent_title)
                    .setMessage(R.string.adult_consent_message)
                    .setPositiveButton(R.string.adult_consent_yes, (dialog, which) -> {
                        mKonoUserManager.updateUserIsAdult(1);
                        startReader(data, offline);
                    })
                    .setNegativeButton(R.string.adult_consent_no, (dialog, which) -> mKonoUserManager.updateUserIsAdult(0))
                    .show();
        } else {
            startReader(data, offline);
        }
    }

    private void startReader(GoToFragmentEvent.IssueData data, boolean offline) {
        // offline only chooses the activity class. Both readers get the same extras under
        // ReadingActivity's keys, and their result comes back with request code 14.
        startActivityForResult(new Intent(this, offline ? OfflineReadingActivity.class : ReadingActivity.class)
                .putExtra(ReadingActivity.BID, data.bid)
                .putExtra(ReadingActivity.MAGAZINE, data.magazine)
                .putExtra(ReadingActivity.PAGE, data.page)
                .putExtra(ReadingActivity.SOURCE, data.source), 14);
    }

    private void openLink(String url) {
        try {
            // A URL that no installed app can view is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showNoticeDialog(GoToFragmentEvent.DialogData data) {
        // OK always dismisses the dialog; it also opens data.url when that is not null.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(data.titleId)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (data.url != null) {
                        openLink(data.url);
                    }
                });
        // A notice with a title only (e.g. VersionManager's "latest version") passes 0 as message.
        if (data.messageId != 0) {
            builder.setMessage(data.messageId);
        }
        // The dismiss listener fires however the dialog closes, whether by OK, back or a touch
        // outside, so data.listener hears every close.
        if (data.listener != null) {
            builder.setOnDismissListener(dialog -> data.listener.onDismiss());
        }
        builder.show();
    }

    private void share(String text, String url, String title, SharingSheetView.DismissListener listener) {
        // The same text becomes both the general share text and the email body, and the same title
        // becomes both the quote and the email subject. The sheet is shown on this activity's
        // support fragment manager.
        new SharingSheetView.Builder()
                .setSharingText(text)
                .setSharingUrl(url)
                .setFBQuote(title)
                .setEmailTitle(title)
                .setEmailText(text)
                .setDismissListener(listener)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all six managers unfiltered, including the readers' 14 and
        // CustomActivity's 0 and 12. The request code alone separates one manager's result from
        // another's.
        mFacebookManager.onActivityResult(requestCode, resultCode, data);
        mGoogleServiceManager.onActivityResult(requestCode, resultCode, data);
        mWeiboLoginManager.onActivityResult(requestCode, resultCode, data);
        mSmsManager.onActivityResult(requestCode, resultCode, data);
        mGPSManager.onActivityResult(requestCode, resultCode, data);
        mPhotoManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted starts false for an empty result, which Android returns when a request is
        // interrupted, and stays true only if every entry is PERMISSION_GRANTED. For example,
        // GRANTED and GRANTED give true, while GRANTED and DENIED give false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // These permission codes reuse numbers from the activity request codes. They arrive
        // through a separate callback, so 12 and 14 here do not clash with the plan page or the
        // readers.
        switch (requestCode) {
            case 11:
                // Hami: without the phone permission the check goes on with no IMSI.
                mHamiTools.refreshUserIMSI(this);
                break;
            case 12:
                // A grant runs the camera check again; a denial ends here.
                if (granted) mPhotoManager.checkCameraPermission(this);
                break;
            case 13:
                if (granted) mPhotoManager.checkStoragePermission(this);
                break;
            case 14:
                if (granted) {
                    // A grant checks whether location is available; a denial or an empty result
                    // marks location as unavailable.
                    mGPSManager.checkLocationAvailability(this);
                } else {
                    mGPSManager.setLocationNotAvailable();
                }
                break;
        }
    }
}
