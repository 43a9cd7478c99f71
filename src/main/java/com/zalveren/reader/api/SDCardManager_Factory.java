/*
 * Supplies SDCardManager instances for dagger: get builds a new manager from a SharedPreferences
 * taken from the provider on each call, and newInstance builds one directly from a given instance.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDCardManager_Factory implements Factory<SDCardManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SDCardManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SDCardManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SDCardManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SDCardManager_Factory(sharedPreferencesProvider);
  }

  public static SDCardManager newInstance(SharedPreferences sharedPreferences) {
    // Each construction reloads the static storage flag from the preferences passed in.
    return new SDCardManager(sharedPreferences);
  }
}
