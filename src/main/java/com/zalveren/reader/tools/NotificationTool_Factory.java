/*
 * Dagger factory for NotificationTool. It keeps a Context and a SharedPreferences provider and
 * fetches both each time get() builds a new NotificationTool. create() returns a new factory
 * around the given providers, and newInstance() builds the tool from values the caller already
 * has.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTool_Factory implements Factory<NotificationTool> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationTool_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationTool get() {
    // The providers are queried on each call, so each get() may receive whatever instances they
    // hand out at that moment.
    return new NotificationTool(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static NotificationTool_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationTool_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static NotificationTool newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new NotificationTool(context, sharedPreferences);
  }
}
