/*
 * Dagger factory for TelecomManager that holds one provider for each of its four dependencies. get
 * resolves all four and constructs a new instance on every call. The static create wraps the
 * providers without resolving them, and newInstance constructs directly from values already in
 * hand.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelecomManager_Factory implements Factory<TelecomManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public TelecomManager_Factory(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<SmsManager> smsManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TelecomManager get() {
    // Providers are resolved in constructor argument order, once per call.
    return new TelecomManager(konoUserManagerProvider.get(), konoMembershipManagerProvider.get(), smsManagerProvider.get(), apiManagerProvider.get());
  }

  public static TelecomManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<SmsManager> smsManagerProvider, Provider<ApiManager> apiManagerProvider) {
    // Nothing is resolved here; resolution waits until get.
    return new TelecomManager_Factory(konoUserManagerProvider, konoMembershipManagerProvider, smsManagerProvider, apiManagerProvider);
  }

  public static TelecomManager newInstance(KonoUserManager konoUserManager,
      KonoMembershipManager konoMembershipManager, SmsManager smsManager, ApiManager apiManager) {
    // Bypasses the providers entirely.
    return new TelecomManager(konoUserManager, konoMembershipManager, smsManager, apiManager);
  }
}
