/*
 * Supplies SocialFunctionManager instances for dagger from three providers. get resolves the user
 * manager, library manager and API manager in that order and builds a new manager. newInstance
 * takes ready instances, while create only wraps the providers.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialFunctionManager_Factory implements Factory<SocialFunctionManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SocialFunctionManager_Factory(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SocialFunctionManager get() {
    // No instance is kept here, so each get call constructs a new manager. Any sharing of one
    // instance has to come from how this factory is used.
    return newInstance(konoUserManagerProvider.get(), konoLibraryManagerProvider.get(), apiManagerProvider.get());
  }

  public static SocialFunctionManager_Factory create(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SocialFunctionManager_Factory(konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider);
  }

  public static SocialFunctionManager newInstance(KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager, ApiManager apiManager) {
    return new SocialFunctionManager(konoUserManager, konoLibraryManager, apiManager);
  }
}
