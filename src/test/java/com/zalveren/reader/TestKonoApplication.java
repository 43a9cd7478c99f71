/*
 * Sets up the application for tests. Each onCreate stops the server a previous test's application
 * left running, starts a new StubServer and points this app at it. It then resets static state
 * that would otherwise outlive the test, registers disk stats, and initialises Firebase and the
 * Facebook SDK before KonoApplication.onCreate runs. That order matters: the app's own start-up
 * must see the new server address, the cleared statics and the initialised SDKs.
 */
package com.zalveren.reader;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.FirebaseApp;
import com.zalveren.reader.tools.MemoryCache;

import com.squareup.picasso.Picasso;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.misc.UtmValues;
import com.zalveren.reader.tools.AppRating;
import com.zalveren.reader.tools.ErrorMessageHandler;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.search.SearchTabView;
import com.zalveren.reader.ui.telecom.TelecomBindingHintView;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import io.branch.referral.Branch;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The app as tests and runs start it: KonoApplication, pointed first (through its setting
 * base_url) at a fresh stand-in API server on 127.0.0.1. Robolectric does not start the manifest's
 * FirebaseInitProvider and FacebookInitProvider, so Firebase and Facebook are initialised here as
 * those providers would.
 */
public class TestKonoApplication extends KonoApplication {
    /**
     * Static, so the next test's new application instance can find this server and stop it.
     */
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            // onCreate cannot throw a checked exception, so a failure to start the server is
            // rethrown unchecked and stops the test at once.
            server = StubServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.pointAppAt(this);
        resetProcessStatics();
        // A device has room for downloads; Robolectric's StatFs reports none unless told.
        ShadowStatFs.registerStats("/", 100_000, 50_000, 50_000);
        // What the platform's start of FirebaseInitProvider does before any Application.onCreate.
        FirebaseApp.initializeApp(this);
        // And what the manifest's FacebookInitProvider does.
        com.facebook.FacebookSdk.sdkInitialize(this);
        // The superclass runs last, so the app starts with the new server, the cleared statics and
        // the initialised SDKs already in place.
        super.onCreate();
    }

    /**
     * Robolectric gives each test a new application but not a new process: what a fresh process
     * starts with is set back here. EventBus's default instance would keep the activities of
     * earlier tests registered, and LocalBroadcastManager's their screens' receivers; ButterKnife's
     * click gate stays shut when a test ends right after a click, Picasso and Branch would keep the last test's application, and the app's own static
     * state (the memory cache, the rating prompt's once-a-process flag, the screens' hand-offs and
     * selected tabs, the page maps, the last toast and dialog, the campaign values) would keep the
     * last test's values.
     */
    private static void resetProcessStatics() {
        AppRule.reset();
        MemoryCache.clear();
        MemoryCache.setAllTitles(new ArrayList<>());
        MemoryCache.setAllCategories(null);
        MemoryCache.setAllChannels(null);
        // Every campaign value is set back to the empty string in one chained assignment.
        UtmValues.source = UtmValues.medium = UtmValues.term = UtmValues.content = UtmValues.campaign = UtmValues.ta = "";
        set(EventBus.class, "defaultInstance", null);
        set(LocalBroadcastManager.class, "mInstance", null);
        set(DebouncingOnClickListener.class, "enabled", true);
        set(Picasso.class, "singleton", null);
        // Branch's static shutDown is called by reflection rather than by setting a field.
        ReflectionHelpers.callStaticMethod(Branch.class, "shutDown");
        set(AppRating.class, "isAlreadyShow", false);
        set(SDCardManager.class, "SAVE_TO_SD_CARD", false);
        set(ErrorMessageHandler.class, "currToast", null);
        set(ErrorMessageHandler.class, "currDialog", null);
        set(BookShelfView.class, "mSelectedTab", 0);
        set(SearchTabView.class, "mSelectedTab", 0);
        // Each screen listed keeps a static mData hand-off, and all of them are set to null.
        for (Class<?> screen : new Class<?>[] {CreateGroupView.class, UpdateGroupView.class, TelecomIntroView.class,
                TelecomBindingHintView.class, TelecomBindingView.class, LibraryIssueListTabView.class,
                SearchTabView.class, FullScreenMediaView.class, CurationPostView.class, TocView.class,
                LoginSignUpView.class, WebPage.class, ArticleStatsTabView.class}) {
            set(screen, "mData", null);
        }
        ((Map<?, ?>) ReflectionHelpers.getStaticField(MagazinePageManager.class, "cachedData")).clear();
        ((List<?>) ReflectionHelpers.getStaticField(AmplitudeEventLogger.class, "mRecords")).clear();
    }

    /**
     * Field names are plain strings, so renaming one of these fields makes the reset throw at run
     * time rather than fail to compile.
     */
    private static void set(Class<?> type, String field, Object value) {
        ReflectionHelpers.setStaticField(type, field, value);
    }
}
