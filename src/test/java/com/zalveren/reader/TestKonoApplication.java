package com.zalveren.reader;

import com.google.firebase.FirebaseApp;
import com.zalveren.reader.tools.MemoryCache;

import java.io.IOException;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowStatFs;

import stubserver.StubServer;

/**
 * The app as tests and runs start it: KonoApplication, pointed first (through its setting
 * base_url) at a fresh stand-in API server on 127.0.0.1. Robolectric does not start the manifest's
 * FirebaseInitProvider and FacebookInitProvider, so Firebase and Facebook are initialised here as
 * those providers would.
 */
public class TestKonoApplication extends KonoApplication {
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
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
        super.onCreate();
    }

    /**
     * Robolectric gives each test a new application but not a new process: what a fresh process
     * starts with is set back here. EventBus's default instance would keep the activities of earlier
     * tests registered, ButterKnife's click gate stays shut when a test ends right after a click,
     * and the app's own memory cache would keep the last test's lists.
     */
    private static void resetProcessStatics() {
        MemoryCache.clear();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
