/*
 * Builds HamiTools objects from nine Provider fields, one for each HamiTools constructor argument.
 * The static create method wraps a set of providers in a new factory. Then get pulls one value
 * from every provider and passes them, in a fixed order, to the HamiTools constructor. newInstance
 * takes values that are already resolved and skips the providers entirely. The factory keeps no
 * other state, so whether two get calls share dependency objects depends only on what each
 * Provider returns.
 */
package com.zalveren.reader.hami;

import android.content.SharedPreferences;

import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * handed to any code that expects a Provider<HamiTools>.
 */
public final class HamiTools_Factory implements Factory<HamiTools> {
  /**
   * The fields hold providers, not values, and nothing is resolved until get runs, so building the
   * factory never touches the dependencies themselves.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<ArticleReadRecordManager> articleReadRecordManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TelecomManager> telecomManagerProvider;

  private final Provider<NotificationTool> notificationToolProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  /**
   * Stores the nine providers without calling them or checking them. A null provider is not caught
   * here and only fails later, with a NullPointerException when get dereferences it.
   */
  public HamiTools_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<ArticleReadRecordManager> articleReadRecordManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<NotificationTool> notificationToolProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.articleReadRecordManagerProvider = articleReadRecordManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.notificationToolProvider = notificationToolProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  @Override
  public HamiTools get() {
    // Calls each provider's get once per call, in constructor-argument order, and builds a new
    // HamiTools every time; if any provider throws, no HamiTools is made. All nine parameter types
    // are distinct, so passing the values in the wrong order would fail to compile rather than
    // silently swap two dependencies.
    return new HamiTools(
        okHttpClientProvider.get(),
        sharedPreferencesProvider.get(),
        konoUserManagerProvider.get(),
        konoMembershipManagerProvider.get(),
        articleReadRecordManagerProvider.get(),
        networkManagerProvider.get(),
        telecomManagerProvider.get(),
        notificationToolProvider.get(),
        telephonyToolProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on every call, so callers
   * that want one shared factory must keep the result themselves.
   */
  public static HamiTools_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<ArticleReadRecordManager> articleReadRecordManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<NotificationTool> notificationToolProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new HamiTools_Factory(
        okHttpClientProvider,
        sharedPreferencesProvider,
        konoUserManagerProvider,
        konoMembershipManagerProvider,
        articleReadRecordManagerProvider,
        networkManagerProvider,
        telecomManagerProvider,
        notificationToolProvider,
        telephonyToolProvider);
  }

  /**
   * Builds a HamiTools directly from resolved values, for callers that already hold the objects.
   * It uses the same argument order as get but involves no Provider.
   */
  public static HamiTools newInstance(
      OkHttpClient okHttpClient,
      SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager,
      KonoMembershipManager konoMembershipManager,
      ArticleReadRecordManager articleReadRecordManager,
      NetworkManager networkManager,
      TelecomManager telecomManager,
      NotificationTool notificationTool,
      TelephonyTool telephonyTool) {
    return new HamiTools(
        okHttpClient,
        sharedPreferences,
        konoUserManager,
        konoMembershipManager,
        articleReadRecordManager,
        networkManager,
        telecomManager,
        notificationTool,
        telephonyTool);
  }
}
