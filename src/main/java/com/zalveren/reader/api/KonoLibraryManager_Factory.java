/*
 * Supplies KonoLibraryManager instances through Dagger's Factory interface. It keeps five
 * providers, and each get() asks every one of them for a value and hands the results to
 * newInstance, which calls the constructor. The static create method builds the factory from the
 * same five providers.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonoLibraryManager_Factory implements Factory<KonoLibraryManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  /**
   * Supplies the KonoMembershipManager that is passed as the constructor's third argument.
   */
  private final Provider<KonoMembershipManager> kmmProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public KonoLibraryManager_Factory(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<KonoMembershipManager> kmmProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.kmmProvider = kmmProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public KonoLibraryManager get() {
    // Each call builds a new KonoLibraryManager and queries every provider again. The argument
    // order must match the constructor's parameter order.
    return newInstance(konoUserManagerProvider.get(), badgeManagerProvider.get(), kmmProvider.get(), networkManagerProvider.get(), apiManagerProvider.get());
  }

  public static KonoLibraryManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<KonoMembershipManager> kmmProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new KonoLibraryManager_Factory(konoUserManagerProvider, badgeManagerProvider, kmmProvider, networkManagerProvider, apiManagerProvider);
  }

  /**
   * Builds a manager directly from values that are already resolved, with no providers involved.
   */
  public static KonoLibraryManager newInstance(KonoUserManager konoUserManager,
      BadgeManager badgeManager, KonoMembershipManager kmm, NetworkManager networkManager,
      ApiManager apiManager) {
    return new KonoLibraryManager(konoUserManager, badgeManager, kmm, networkManager, apiManager);
  }
}
