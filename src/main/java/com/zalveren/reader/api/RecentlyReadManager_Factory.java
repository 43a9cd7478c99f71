/*
 * A Dagger Factory that builds a RecentlyReadManager from providers for the context, user manager
 * and library manager. Each get() call pulls a value from every provider and constructs a new
 * instance, whose constructor also creates its own RecentlyReadDb and migration helper. create
 * wraps the providers in a factory, and newInstance takes the values directly.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyReadManager_Factory implements Factory<RecentlyReadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  public RecentlyReadManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
  }

  @Override
  public RecentlyReadManager get() {
    // Arguments follow the constructor order: context, user manager, library manager.
    return new RecentlyReadManager(
        contextProvider.get(), konoUserManagerProvider.get(), konoLibraryManagerProvider.get());
  }

  public static RecentlyReadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider) {
    return new RecentlyReadManager_Factory(contextProvider, konoUserManagerProvider, konoLibraryManagerProvider);
  }

  public static RecentlyReadManager newInstance(
      Context context, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager) {
    return new RecentlyReadManager(context, konoUserManager, konoLibraryManager);
  }
}
