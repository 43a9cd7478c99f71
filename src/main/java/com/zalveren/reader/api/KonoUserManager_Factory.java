/*
 * Dagger Factory that builds KonoUserManager from providers for its four constructor dependencies.
 * get() takes one value from each provider and calls the constructor, create() wraps a set of
 * providers in a new factory, and newInstance() calls the constructor directly with values already
 * at hand.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonoUserManager_Factory implements Factory<KonoUserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  public KonoUserManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  /**
   * Each call constructs a new KonoUserManager; the providers are read in constructor parameter
   * order: context, preferences, API manager, telephony tool.
   */
  @Override
  public KonoUserManager get() {
    return new KonoUserManager(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        apiManagerProvider.get(),
        telephonyToolProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is constructed until get() is
   * called.
   */
  public static KonoUserManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new KonoUserManager_Factory(
        contextProvider, sharedPreferencesProvider, apiManagerProvider, telephonyToolProvider);
  }

  /** Proxies {@link KonoUserManager#KonoUserManager(Context, SharedPreferences, ApiManager, TelephonyTool)}. */
  public static KonoUserManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      ApiManager apiManager,
      TelephonyTool telephonyTool) {
    return new KonoUserManager(context, sharedPreferences, apiManager, telephonyTool);
  }
}
