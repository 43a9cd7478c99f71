package com.zalveren.reader;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import stubserver.StubServer;

/**
 * The app as tests and runs start it: KonoApplication, pointed first (through its setting
 * base_url) at a fresh stand-in API server on 127.0.0.1. Robolectric does not start the manifest's
 * FirebaseInitProvider, so Firebase is initialised here as that provider would.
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
        resetEventBus();
        // What the platform's start of FirebaseInitProvider does before any Application.onCreate.
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /**
     * One JVM runs every test, and EventBus's default instance is static: activities of earlier
     * tests that were never paused would still receive this test's navigation events.
     */
    private static void resetEventBus() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
