/*
 * Builds AppInChinaEventLogger objects for Dagger injection. It holds one Provider per constructor
 * dependency, and get() resolves each Provider at call time and hands the results to the
 * constructor through newInstance. create and newInstance are static entry points, so callers can
 * get a factory or a direct instance without keeping their own state.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.content.SharedPreferences;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory does not cache: every get() constructs a new logger, so any single-instance reuse
 * must come from whatever calls it.
 */
public final class AppInChinaEventLogger_Factory implements Factory<AppInChinaEventLogger> {
  /**
   * Providers are stored unresolved, so dependencies are only obtained when get() runs.
   */
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public AppInChinaEventLogger_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public AppInChinaEventLogger get() {
    // Arguments are passed in the same order as the logger's constructor parameters: user manager,
    // preferences, network, telephony, API.
    return newInstance(
        konoUserManagerProvider.get(),
        sharedPreferencesProvider.get(),
        networkManagerProvider.get(),
        telephonyToolProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, kept as a static method.
   */
  public static AppInChinaEventLogger_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new AppInChinaEventLogger_Factory(
        konoUserManagerProvider,
        sharedPreferencesProvider,
        networkManagerProvider,
        telephonyToolProvider,
        apiManagerProvider);
  }

  /**
   * Lets callers build a logger from already-resolved dependencies without going through the
   * Providers.
   */
  public static AppInChinaEventLogger newInstance(
      KonoUserManager userManager,
      SharedPreferences sharedPreferences,
      NetworkManager networkManager,
      TelephonyTool telephonyTool,
      ApiManager apiManager) {
    return new AppInChinaEventLogger(
        userManager, sharedPreferences, networkManager, telephonyTool, apiManager);
  }
}
