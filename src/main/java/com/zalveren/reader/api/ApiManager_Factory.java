/*
 * Dagger factory that builds an ApiManager from an OkHttpClient and SharedPreferences pulled from
 * their providers on each get call. create wraps the two providers, while newInstance builds
 * straight from values the caller already holds.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SharedPreferences> spProvider;

  public ApiManager_Factory(
      Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> spProvider) {
    this.clientProvider = clientProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiManager get() {
    // Each call asks both providers again and constructs a new ApiManager.
    return new ApiManager(clientProvider.get(), spProvider.get());
  }

  public static ApiManager_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> spProvider) {
    return new ApiManager_Factory(clientProvider, spProvider);
  }

  public static ApiManager newInstance(OkHttpClient client, SharedPreferences sharedPreferences) {
    return new ApiManager(client, sharedPreferences);
  }
}
