/*
 * Dagger factory that builds SpeechManager from providers of its three constructor arguments. get
 * resolves each provider and constructs a new instance on every call. newInstance builds one
 * directly from given values without providers.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechManager_Factory implements Factory<SpeechManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  public SpeechManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public SpeechManager get() {
    // Each call creates a separate SpeechManager; this method does not enforce the @Singleton on
    // the class.
    return new SpeechManager(contextProvider.get(), sharedPreferencesProvider.get(), konoUserManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SpeechManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    return new SpeechManager_Factory(contextProvider, sharedPreferencesProvider, konoUserManagerProvider);
  }

  public static SpeechManager newInstance(Context context, SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager) {
    return new SpeechManager(context, sharedPreferences, konoUserManager);
  }
}
