/*
 * Builds IntentManager instances for the dependency injection framework. Each get() pulls the
 * current value from all four providers and passes them to the constructor through newInstance.
 * create() wraps a set of providers in a factory, and newInstance builds directly from values
 * already at hand. The factory holds no built instance, so whether one IntentManager is shared
 * depends on how the framework uses it.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentManager_Factory implements Factory<IntentManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  public IntentManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  @Override
  public IntentManager get() {
    // Providers are read in constructor parameter order, and each call constructs a new
    // IntentManager.
    return newInstance(sharedPreferencesProvider.get(), konoUserManagerProvider.get(), konoMembershipManagerProvider.get(), telephonyToolProvider.get());
  }

  public static IntentManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new IntentManager_Factory(sharedPreferencesProvider, konoUserManagerProvider, konoMembershipManagerProvider, telephonyToolProvider);
  }

  public static IntentManager newInstance(SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager,
      TelephonyTool telephonyTool) {
    return new IntentManager(sharedPreferences, konoUserManager, konoMembershipManager, telephonyTool);
  }
}
