/*
 * Builds CurationManager objects for dependency injection. The instance method get() pulls one
 * value from each of the four providers and passes them to the constructor in a fixed order: user,
 * library, badge, then API manager. The static create helper wraps four providers in a factory,
 * and newInstance builds the manager from values that are already resolved.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurationManager_Factory implements Factory<CurationManager> {

    private final Provider<KonoUserManager> konoUserManagerProvider;
    private final Provider<KonoLibraryManager> konoLibraryManagerProvider;
    private final Provider<BadgeManager> badgeManagerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    public CurationManager_Factory(Provider<KonoUserManager> konoUserManagerProvider, Provider<KonoLibraryManager> konoLibraryManagerProvider, Provider<BadgeManager> badgeManagerProvider, Provider<ApiManager> apiManagerProvider) {
        this.konoUserManagerProvider = konoUserManagerProvider;
        this.konoLibraryManagerProvider = konoLibraryManagerProvider;
        this.badgeManagerProvider = badgeManagerProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    @Override
    public CurationManager get() {
        // Every call resolves each provider again and constructs a new CurationManager. Whether
        // the four dependencies are shared between calls depends on how their own providers are
        // scoped.
        return new CurationManager(konoUserManagerProvider.get(), konoLibraryManagerProvider.get(), badgeManagerProvider.get(), apiManagerProvider.get());
    }

    public static CurationManager_Factory create(Provider<KonoUserManager> konoUserManagerProvider, Provider<KonoLibraryManager> konoLibraryManagerProvider, Provider<BadgeManager> badgeManagerProvider, Provider<ApiManager> apiManagerProvider) {
        return new CurationManager_Factory(konoUserManagerProvider, konoLibraryManagerProvider, badgeManagerProvider, apiManagerProvider);
    }

    public static CurationManager newInstance(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, BadgeManager badgeManager, ApiManager apiManager) {
        return new CurationManager(konoUserManager, konoLibraryManager,badgeManager, apiManager);
    }
}
