/*
 * Supplies GiftingManager objects for dependency injection. get() resolves the user manager and
 * API manager providers, passes them to the constructor in that order, and builds a new manager on
 * each call. create wraps the two providers in a factory, and newInstance builds the manager from
 * values that are already resolved.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftingManager_Factory implements Factory<GiftingManager> {

    private final Provider<KonoUserManager> konoUserManagerProvider;
    private final Provider<ApiManager> apiManagerProvider;

    public GiftingManager_Factory(Provider<KonoUserManager> konoUserManagerProvider,
            Provider<ApiManager> apiManagerProvider) {
        this.konoUserManagerProvider = konoUserManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public GiftingManager get() {
        return new GiftingManager(konoUserManagerProvider.get(), apiManagerProvider.get());
    }

    public static GiftingManager_Factory create(Provider<KonoUserManager> konoUserManagerProvider,
            Provider<ApiManager> apiManagerProvider) {
        return new GiftingManager_Factory(konoUserManagerProvider, apiManagerProvider);
    }

    public static GiftingManager newInstance(KonoUserManager KonoUserManager,
            ApiManager ApiManager) {
        return new GiftingManager(KonoUserManager, ApiManager);
    }
}
