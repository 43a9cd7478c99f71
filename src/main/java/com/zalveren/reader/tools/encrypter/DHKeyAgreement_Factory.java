/*
 * Dagger factory that creates DHKeyAgreement from a user-manager provider and an API-manager
 * provider, calling both on every get. create wraps providers, while newInstance takes ready
 * objects.
 */
package com.zalveren.reader.tools.encrypter;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DHKeyAgreement_Factory implements Factory<DHKeyAgreement> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public DHKeyAgreement_Factory(Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DHKeyAgreement get() {
    // Builds a new instance on each call; keeping a single instance for the @Singleton scope is
    // not done here.
    return new DHKeyAgreement(konoUserManagerProvider.get(), apiManagerProvider.get());
  }

  public static DHKeyAgreement_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new DHKeyAgreement_Factory(konoUserManagerProvider, apiManagerProvider);
  }

  public static DHKeyAgreement newInstance(KonoUserManager konoUserManager,
      ApiManager apiManager) {
    return new DHKeyAgreement(konoUserManager, apiManager);
  }
}
