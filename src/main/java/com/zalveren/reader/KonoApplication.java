/*
 * Sets up the app process: after Dagger fills the injected managers, onCreate configures Branch,
 * RxJava error handling, Crashlytics, saved-state handling, Picasso, storage cleanup, rating and
 * analytics, then registers activity callbacks. Those callbacks share one field, the hash code of
 * the last resumed or paused activity. They use it to tell a return from the background, which
 * re-checks user and membership state, from a move between activities, which stops speech and
 * audio.
 */
package com.zalveren.reader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.amplitude.api.Amplitude;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.di.components.DaggerApplicationComponent;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.AppRating;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.NotificationTool;
import com.livefront.bridge.Bridge;
import com.livefront.bridge.SavedStateHandler;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import icepick.Icepick;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import rx.plugins.RxJavaHooks;

public class KonoApplication extends DaggerApplication {
    private static final String TAG = KonoApplication.class.getSimpleName();

    /**
     * Filled by KonoApplication_MembersInjector during super.onCreate(), and null before that;
     * they stay non-private so that injector can assign them directly.
     */
    @Inject KonoUserManager mKonoUserManager;
    @Inject HamiTools mHamiTools;
    @Inject NotificationTool mNotificationTool;
    @Inject LanguageManager mLanguageManager;
    @Inject NetworkManager mNetworkManager;
    @Inject KRSManager mKRSManager;
    @Inject SpeechManager mSpeechManager;
    /**
     * AudioManager here is this app's com.zalveren.reader.api type, not
     * android.media.AudioManager.
     */
    @Inject AudioManager mAudioManager;

    /**
     * Starts at 0. Comparing it with an activity that starts or stops tells a whole-app background
     * or foreground switch apart from a move between activities.
     */
    private int cachedActivityHashCode;

    @Override
    public void onCreate() {
        // Must run first, because DaggerApplication's onCreate performs the injection that the
        // mNotificationTool and mNetworkManager calls below rely on.
        super.onCreate();
        setupBranchIO();
        setupRxJavaErrorHandler();
        setupCrashlytics();
        setupBridge();
        buildPicasso();
        initStorageSetting();
        AppRating.appLaunch(this);
        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY");
        mNotificationTool.initNotificationChannel();
        mNetworkManager.updateBaseUrl();
        // The callbacks field is already set here, since field initializers run during
        // construction.
        registerActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Older platforms reset the locale on configuration change, so reapply the system locale
            Configuration configuration = getResources().getConfiguration();
            Locale conLocale = mLanguageManager.getSystemLocale();
            configuration.locale = conLocale;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes outside the main dex can
        // load during startup.
        MultiDex.install(this);
    }

    @Override
    protected AndroidInjector<KonoApplication> applicationInjector() {
        // DaggerApplication calls this to build the component whose injector fills the @Inject
        // fields.
        return DaggerApplicationComponent.factory().create(this);
    }

    private void setupBranchIO() {
        // Limits how long Branch waits for the Play Store install referrer to 1000 ms.
        Branch.setPlayStoreReferrerCheckTimeout(1000L);
        Branch.getAutoInstance(this);
    }

    private void setupRxJavaErrorHandler() {
        // A handler that is already set is kept; errors routed to this one are only printed.
        if (RxJavaHooks.getOnError() == null) {
            RxJavaHooks.setOnError((error) -> error.printStackTrace());
        }
    }

    private void setupCrashlytics() {
        // disabled(false) keeps crash reporting on for every build.
        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        Fabric.with(this, new Crashlytics.Builder().core(core).build());
    }

    private void setupBridge() {
        // Every save or restore request from Bridge is handed to Icepick, which handles the
        // target's annotated fields.
        Bridge.initialize(this, new SavedStateHandler() {
            @Override
            public void saveInstanceState(Object target, Bundle state) {
                Icepick.saveInstanceState(target, state);
            }

            @Override
            public void restoreInstanceState(Object target, Bundle state) {
                Icepick.restoreInstanceState(target, state);
            }
        });
    }

    private void buildPicasso() {
        // Integer.MAX_VALUE is the disk cache limit in bytes, about 2 GB; RGB_565 uses 2 bytes per
        // pixel with no alpha, so a 1000×1500 image takes 3,000,000 bytes instead of 6,000,000
        // with ARGB_8888.
        Picasso picasso = new Picasso.Builder(this)
                .downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE))
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .build();

        try {
            // Throws if a singleton already exists; the existing instance is then kept and only a
            // log line is written.
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException ignored) {
            Log.e("Picasso", "onCreate: Picasso instance already exists.");
        }
    }

    private void initStorageSetting() {
        // Runs on a plain background thread so deleting folders does not block startup; nothing
        // waits for it to finish.
        new Thread(() -> FilePath.deleteExpiredTempBookFolder(this)).start();
    }

    public static boolean isProdBuild() {
        // Returns isChinaBuild(), which returns true, so both checks report true.
        return isChinaBuild();
    }

    public static boolean isChinaBuild() {
        return true;
    }

    private final ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Matches only when the starting activity is the one last resumed or paused: A paused
            // (cache A), A stopped, A started again gives a match. On a fresh launch the cache is
            // 0, so normally there is no match.
            if (cachedActivityHashCode == activity.hashCode()) {
                mKonoUserManager.activate();
                mHamiTools.startCheckHamiMember(activity);
                mKRSManager.checkKRSMembership();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Resume and pause both record the activity, so after a move from A to B the cache
            // holds B by the time A stops.
            cachedActivityHashCode = activity.hashCode();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            cachedActivityHashCode = activity.hashCode();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Equal means the app left the foreground from this activity, so only the timer is
            // cleared; unequal means another activity took over (B resumed, then A stopped), so
            // speech and audio are stopped.
            if (cachedActivityHashCode == activity.hashCode()) {
                mKRSManager.clearTimer();
            } else {
                mSpeechManager.stop();
                mAudioManager.stop();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
