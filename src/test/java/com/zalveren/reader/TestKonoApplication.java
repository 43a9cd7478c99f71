package com.zalveren.reader;

import com.google.firebase.FirebaseApp;

import java.io.IOException;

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
        // What the platform's start of FirebaseInitProvider does before any Application.onCreate.
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
