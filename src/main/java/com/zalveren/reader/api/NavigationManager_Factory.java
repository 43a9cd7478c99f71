/*
 * Builds NavigationManager instances for Dagger: the constructor stores one Provider per
 * dependency, and get() asks each provider for its value and passes the values to newInstance.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<KRSManager> krsManagerProvider;

  public NavigationManager_Factory(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<KRSManager> krsManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.krsManagerProvider = krsManagerProvider;
  }

  @Override
  public NavigationManager get() {
    // Each get() call fetches the dependencies anew and constructs a new NavigationManager. The
    // argument order (context, user manager, badge, network, KRS) matches the NavigationManager
    // constructor.
    return newInstance(contextProvider.get(), konoUserManagerProvider.get(), badgeManagerProvider.get(), networkManagerProvider.get(), krsManagerProvider.get());
  }

  public static NavigationManager_Factory create(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<KRSManager> krsManagerProvider) {
    // Static entry point that takes the same providers as the constructor.
    return new NavigationManager_Factory(contextProvider, konoUserManagerProvider, badgeManagerProvider, networkManagerProvider, krsManagerProvider);
  }

  public static NavigationManager newInstance(Context context, KonoUserManager konoUserManager,
      BadgeManager badgeManager, NetworkManager networkManager, KRSManager krsManager) {
    // Lets callers that already hold the dependencies build a manager without going through
    // providers.
    return new NavigationManager(context, konoUserManager, badgeManager, networkManager, krsManager);
  }
}
