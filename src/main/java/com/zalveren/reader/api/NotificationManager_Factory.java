/*
 * A Dagger Factory that creates a NotificationManager from providers for the user manager, library
 * manager, badge manager and API manager. get() reads each provider once per call and passes the
 * values to the constructor in that order, so each call builds a new instance. create stores the
 * four providers in a new factory, and newInstance calls the constructor directly with ready
 * values.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManager_Factory implements Factory<NotificationManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public NotificationManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public NotificationManager get() {
    // Each get() pulls fresh values from the providers, so whether the dependencies are shared
    // depends entirely on what those providers return.
    return new NotificationManager(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        badgeManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static NotificationManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new NotificationManager_Factory(konoUserManagerProvider, konoLibraryManagerProvider, badgeManagerProvider, apiManagerProvider);
  }

  public static NotificationManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      BadgeManager badgeManager,
      ApiManager apiManager) {
    return new NotificationManager(konoUserManager, konoLibraryManager, badgeManager, apiManager);
  }
}
