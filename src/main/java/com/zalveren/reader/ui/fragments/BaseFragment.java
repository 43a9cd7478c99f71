/*
 * Base class for the app's fragments that Dagger fills with a shared set of managers, tools and
 * app services when the fragment attaches. It also restores and saves state through Bridge, and it
 * creates a local broadcast manager and a KonoOobe helper in onCreate, clearing the helper in
 * onDestroy. Subclasses that call setSupportLayoutChanging get their view rebuilt after a
 * configuration change. A one-shot layout listener waits until getOrientation, measured from the
 * view or the display, matches the new configuration. Only then does it detach and re-attach the
 * fragment. The options menu hook shows the search and reading-history items if the menu contains
 * them.
 */
package com.zalveren.reader.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.GiftingManager;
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
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.model.KonoOobe;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public abstract class BaseFragment extends Fragment implements HasAndroidInjector {

    protected KonoOobe mKonoOobe;
    protected LocalBroadcastManager mLocalBroadcastManager;

    @Inject
    protected Context mContext;

    /**
     * Returned by androidInjector, so child fragments that ask this fragment for an injector are
     * injected through this dispatcher.
     */
    @Inject
    DispatchingAndroidInjector<Object> mInjector;
    @Inject
    protected AppInChinaEventLogger mAppInChinaEventLogger;
    @Inject
    protected GPSManager mGPSManager;
    @Inject
    protected AudioManager mAudioManager;
    @Inject
    protected KonoLibraryManager mKonoLibraryManager;
    @Inject
    protected MyThreadFactory mMyThreadFactory;
    @Inject
    protected HamiTools mHamiTools;
    @Inject
    protected DbSynchronizeModule mDbSynchronizeModule;
    @Inject
    protected IssueDownloadManager mIssueDownloadManager;
    @Inject
    protected IntentManager mIntentManager;
    @Inject
    protected NetworkManager mNetworkManager;
    @Inject
    protected NavigationManager mNavigationManager;
    @Inject
    protected SDCardManager mSDCardManager;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected FirebaseEventLogger mFirebaseEventLogger;
    @Inject
    protected BadgeManager mBadgeManager;
    @Inject
    protected OkHttpClient mOkHttpClient;
    @Inject
    protected BookmarkManager mBookmarkManager;
    @Inject
    protected ArticleReadRecordManager mArticleReadRecordManager;
    @Inject
    protected FileDownloadTool mFileDownloadTool;
    @Inject
    protected RecentlyReadManager mRecentlyReadManager;
    @Inject
    protected FollowManager mFollowManager;
    @Inject
    protected KonoMembershipManager mKonoMembershipManager;
    @Inject
    protected GoogleServiceManager mGoogleServiceManager;
    @Inject
    protected FacebookManager mFacebookManager;
    @Inject
    protected KonoUserManager mKonoUserManager;
    @Inject
    protected WeiboLoginManager mWeiboLoginManager;
    @Inject
    protected KRSManager mKRSManager;
    @Inject
    protected UserReferralManager mUserReferralManager;
    @Inject
    protected WechatManager mWechatManager;
    @Inject
    protected SpeechManager mSpeechManager;
    @Inject
    protected LanguageManager mLanguageManager;
    @Inject
    protected VersionManager mVersionManager;
    @Inject
    protected TelecomManager mTelecomManager;
    @Inject
    protected SmsManager mSmsManager;
    @Inject
    protected NotificationManager mNotificationManager;
    @Inject
    protected HtmlDownloadManager mHtmlDownloadManager;
    @Inject
    protected CurationManager mCurationManager;
    @Inject
    protected GiftingManager mGiftingManager;
    @Inject
    protected PhotoManager mPhotoManager;
    @Inject
    protected SocialFunctionManager mSocialFunctionManager;

    /**
     * False by default; only setSupportLayoutChanging sets it, and nothing resets it, so once
     * enabled every later configuration change schedules a view rebuild.
     */
    private boolean supportLayoutChanging;

    private static final String TAG = BaseFragment.class.getSimpleName();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that all injected fields are set before any
        // later lifecycle callback; onCreate depends on mContext being present.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores whatever Bridge stored in onSaveInstanceState; on a first creation the bundle
        // is null.
        Bridge.restoreInstanceState(this, savedInstanceState);

        // Uses the injected context, so this step relies on injection having already happened in
        // onAttach.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);

        // When no activity is attached, mKonoOobe stays null, so code in subclasses has to
        // null-check it.
        if (null != getActivity()) {
            mKonoOobe = new KonoOobe(getActivity());
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration config) {
        super.onConfigurationChanged(config);
        // wait until the laid-out view matches the new orientation, then re-attach once
        if (getView() != null && supportLayoutChanging) {
            // A new listener is added on each qualifying change and removed only once it fires
            // with a view present and a matching orientation. Until then it stays registered and
            // is called on every layout pass.
            getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layout can run before the view has its new size. Rotating to landscape, a
                    // first pass may still measure 1080x1920 and report portrait, which leaves the
                    // listener in place. A later pass at 1920x1080 reports landscape, matches
                    // config.orientation, and triggers the re-attach exactly once.
                    if (getView() != null && config.orientation == getOrientation()) {
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        reAttachFragment();
                    }
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // findItem returns null when the menu has no such item, so each item is only changed if
        // present. Nothing is inflated here, so the items must already be in the menu.
        MenuItem search = menu.findItem(R.id.search);
        MenuItem history = menu.findItem(R.id.reading_history);
        if (null != search) {
            search.setVisible(true);
            search.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        if (null != history) {
            history.setVisible(true);
            history.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the state Bridge keeps for this fragment once it is destroyed.
        Bridge.clear(this);

        if (null != mKonoOobe) {
            // The helper is cleared and the reference dropped, so a second onDestroy call does
            // nothing.
            mKonoOobe.clear();
            mKonoOobe = null;
        }
    }

    protected void setSupportLayoutChanging() {
        supportLayoutChanging = true;
    }

    /**
     * Reads the is_tablet string resource; only the exact text "true" counts as a tablet, and any
     * other value gives false.
     */
    protected boolean isTablet() {
        return "true".equals(getString(R.string.is_tablet));
    }

    /**
     * Prefers the fragment's measured view. If there is no view, or it has not been laid out yet
     * (zero width or height), it falls back to the default display size. Without a window manager
     * it returns UNDEFINED. Only height strictly less than width gives landscape: 1280x800 is
     * landscape, while 800x1280 and a square 1000x1000 are both portrait.
     */
    protected int getOrientation() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        View view = getView();
        int orientation = Configuration.ORIENTATION_PORTRAIT;
        if (view == null || getView().getHeight() == 0 || getView().getWidth() == 0) {
            if (windowManager != null) {
                Point size = new Point();
                windowManager.getDefaultDisplay().getSize(size);
                if (size.y < size.x) {
                    orientation = Configuration.ORIENTATION_LANDSCAPE;
                }
            } else {
                orientation = Configuration.ORIENTATION_UNDEFINED;
            }
        } else {
            if (getView().getHeight() < getView().getWidth()) {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }

    /**
     * Returns false for UNDEFINED as well as for portrait.
     */
    protected boolean isLandscape() {
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Called only from the layout listener once the new orientation has been laid out.
     */
    private void reAttachFragment() {
        //detach and attach this fragment in order to re-create its view
        if (getActivity() != null) {
            // Detach followed by attach in one transaction tears down and recreates the fragment's
            // view without destroying the fragment itself, so injected fields and mKonoOobe are
            // kept. commit schedules the transaction rather than running it at once. Without an
            // activity, nothing happens.
            getActivity().getSupportFragmentManager().beginTransaction().detach(this).attach(this).commit();
        }
    }
}
