/*
 * Supplies KRSManager instances to Dagger by keeping one Provider for each constructor dependency
 * and asking every provider for a value whenever an instance is requested. The static create
 * method wraps given providers in a factory, get resolves them in constructor order, and
 * newInstance takes already resolved values instead.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KRSManager_Factory implements Factory<KRSManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> kumProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public KRSManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> kumProvider,
      Provider<SharedPreferences> spProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.kumProvider = kumProvider;
    this.spProvider = spProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public KRSManager get() {
    // Every call asks each provider again and builds a new KRSManager, so the factory caches
    // nothing; whether dependencies are shared depends on each provider's own scope.
    return new KRSManager(
        contextProvider.get(),
        kumProvider.get(),
        spProvider.get(),
        networkManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static KRSManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> kumProvider,
      Provider<SharedPreferences> spProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider
  ) {
    return new KRSManager_Factory(
        contextProvider, kumProvider, spProvider, networkManagerProvider, apiManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the five dependency values.
   */
  public static KRSManager newInstance(
      Context context,
      KonoUserManager kum,
      SharedPreferences sp,
      NetworkManager networkManager,
      ApiManager apiManager
  ) {
    return new KRSManager(context, kum, sp, networkManager, apiManager);
  }
}
