/*
 * Supplies FollowManager objects for dependency injection. get() resolves the user, library,
 * network and API manager providers and passes them to the constructor in that order. create wraps
 * four providers in a factory, and newInstance builds the manager from values that are already
 * resolved. Because FollowManager keeps its followed-title list per object, callers share that
 * state only if they hold the same object.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowManager_Factory implements Factory<FollowManager> {

    private final Provider<KonoUserManager> KonoUserManagerProvider;
    private final Provider<KonoLibraryManager> konoLibraryManagerProvider;
    private final Provider<NetworkManager> NetworkManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    public FollowManager_Factory(Provider<KonoUserManager> KonoUserManagerProvider,
            Provider<KonoLibraryManager> konoLibraryManagerProvider,
            Provider<NetworkManager> NetworkManagerProvider,
            Provider<ApiManager> apiManagerProvider) {
        this.KonoUserManagerProvider = KonoUserManagerProvider;
        this.konoLibraryManagerProvider = konoLibraryManagerProvider;
        this.NetworkManagerProvider = NetworkManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public FollowManager get() {
        // Each call builds a new FollowManager that starts with its own empty followed-title list.
        return new FollowManager(KonoUserManagerProvider.get(), konoLibraryManagerProvider.get(),
                NetworkManagerProvider.get(), apiManagerProvider.get());
    }

    public static FollowManager_Factory create(Provider<KonoUserManager> KonoUserManagerProvider,
            Provider<KonoLibraryManager> konoLibraryManagerProvider,
            Provider<NetworkManager> NetworkManagerProvider,
            Provider<ApiManager> apiManagerProvider) {
        return new FollowManager_Factory(KonoUserManagerProvider, konoLibraryManagerProvider,
                NetworkManagerProvider, apiManagerProvider);
    }

    public static FollowManager newInstance(KonoUserManager KonoUserManager,
            KonoLibraryManager konoLibraryManager, NetworkManager NetworkManager,
            ApiManager ApiManager) {
        return new FollowManager(KonoUserManager, konoLibraryManager, NetworkManager, ApiManager);
    }
}
