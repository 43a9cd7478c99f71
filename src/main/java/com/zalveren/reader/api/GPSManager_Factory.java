/*
 * Supplies GPSManager objects for dependency injection. get() builds a new manager from the
 * resolved Context on each call, create wraps a provider, and newInstance builds a manager
 * straight from a given Context.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPSManager_Factory implements Factory<GPSManager> {

    private final Provider<Context> contextProvider;

    public GPSManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GPSManager get() {
        return new GPSManager(contextProvider.get());
    }

    public static GPSManager_Factory create(Provider<Context> contextProvider) {
        return new GPSManager_Factory(contextProvider);
    }

    public static GPSManager newInstance(Context context) {
        return new GPSManager(context);
    }
}
