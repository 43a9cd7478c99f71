/*
 * Builds BookmarkManager for dagger from four providers, one for each constructor argument, passed
 * in the constructor's order. create wraps the given providers in a new factory, while newInstance
 * skips providers and takes dependencies that are already built.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public BookmarkManager_Factory(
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
  public BookmarkManager get() {
    // Each get() reads every provider and constructs a new BookmarkManager, and the factory keeps
    // no instance between calls.
    return new BookmarkManager(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        badgeManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static BookmarkManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new BookmarkManager_Factory(
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        badgeManagerProvider,
        apiManagerProvider);
  }

  public static BookmarkManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      BadgeManager badgeManager,
      ApiManager apiManager) {
    return new BookmarkManager(konoUserManager, konoLibraryManager, badgeManager, apiManager);
  }
}
