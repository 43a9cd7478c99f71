/*
 * Dagger factory that builds a BadgeManager from a Context, SharedPreferences and the user
 * manager, each pulled from its own provider when get is called. create only stores the three
 * providers, and newInstance skips them and builds from values the caller already holds.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeManager_Factory implements Factory<BadgeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  public BadgeManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public BadgeManager get() {
    // Every get call asks all three providers again and returns a new BadgeManager.
    return new BadgeManager(contextProvider.get(), sharedPreferencesProvider.get(), konoUserManagerProvider.get());
  }

  public static BadgeManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    return new BadgeManager_Factory(contextProvider, sharedPreferencesProvider, konoUserManagerProvider);
  }

  public static BadgeManager newInstance(
      Context context, SharedPreferences sharedPreferences, KonoUserManager konoUserManager) {
    return new BadgeManager(context, sharedPreferences, konoUserManager);
  }
}
