/*
 * Dagger factory for UserReferralManager built from three providers. get resolves them and
 * constructs a new instance on every call. create only stores the providers, and newInstance
 * constructs directly from supplied values.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReferralManager_Factory implements Factory<UserReferralManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public UserReferralManager_Factory(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public UserReferralManager get() {
    // Each call yields a separate instance; this method does not enforce the class's @Singleton.
    return new UserReferralManager(konoUserManagerProvider.get(), konoMembershipManagerProvider.get(), apiManagerProvider.get());
  }

  public static UserReferralManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new UserReferralManager_Factory(konoUserManagerProvider, konoMembershipManagerProvider, apiManagerProvider);
  }

  public static UserReferralManager newInstance(KonoUserManager konoUserManager,
      KonoMembershipManager konoMembershipManager, ApiManager apiManager) {
    // Constructs without going through any provider.
    return new UserReferralManager(konoUserManager, konoMembershipManager, apiManager);
  }
}
