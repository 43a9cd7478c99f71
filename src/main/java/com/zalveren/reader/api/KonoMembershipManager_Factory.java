/*
 * Supplies KonoMembershipManager instances to Dagger through its Factory interface. It keeps one
 * provider for each constructor argument. On each get() it pulls a value from every provider and
 * passes them to newInstance in constructor order. create builds the factory from providers, and
 * newInstance builds a manager directly from values that are already resolved.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonoMembershipManager_Factory implements Factory<KonoMembershipManager> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the SharedPreferences where the manager caches plan and subscription data per user.
   */
  private final Provider<SharedPreferences> spProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Supplies the logger whose app store source createAICOrder adds to China payment orders.
   */
  private final Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  public KonoMembershipManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> spProvider, Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.appInChinaEventLoggerProvider = appInChinaEventLoggerProvider;
  }

  @Override
  public KonoMembershipManager get() {
    // Every call queries all providers and builds a new manager, so this factory on its own shares
    // no single instance between calls.
    return newInstance(contextProvider.get(), spProvider.get(), konoUserManagerProvider.get(), apiManagerProvider.get(), appInChinaEventLoggerProvider.get());
  }

  public static KonoMembershipManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> spProvider, Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider) {
    return new KonoMembershipManager_Factory(contextProvider, spProvider, konoUserManagerProvider, apiManagerProvider, appInChinaEventLoggerProvider);
  }

  /**
   * Arguments follow the manager's constructor order: context, preferences, user manager, API
   * manager and China event logger.
   */
  public static KonoMembershipManager newInstance(Context context,
      SharedPreferences sharePreferences, KonoUserManager konoUserManager, ApiManager apiManager,
      AppInChinaEventLogger appInChinaEventLogger) {
    return new KonoMembershipManager(context, sharePreferences, konoUserManager, apiManager, appInChinaEventLogger);
  }
}
