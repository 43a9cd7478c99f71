/*
 * Builds ArticleReadRecordManagerImpl objects for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() takes a value from every Provider and passes them on through
 * newInstance. create() wires up the providers, and newInstance() lets code that already holds the
 * four dependencies build an instance without providers.
 */
package com.zalveren.reader.tools;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReadRecordManagerImpl_Factory
    implements Factory<ArticleReadRecordManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public ArticleReadRecordManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ArticleReadRecordManagerImpl get() {
    // Every call asks each Provider again, so whether the same Context or managers come back
    // depends on how those providers are scoped. The factory itself keeps no instance.
    return newInstance(contextProvider.get(), konoUserManagerProvider.get(),
        networkManagerProvider.get(), apiManagerProvider.get());
  }

  public static ArticleReadRecordManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new ArticleReadRecordManagerImpl_Factory(contextProvider, konoUserManagerProvider,
        networkManagerProvider, apiManagerProvider);
  }

  /**
   * The argument order must match the ArticleReadRecordManagerImpl constructor: context, user
   * manager, network manager, then API manager.
   */
  public static ArticleReadRecordManagerImpl newInstance(Context context,
      KonoUserManager konoUserManager, NetworkManager networkManager, ApiManager apiManager) {
    return new ArticleReadRecordManagerImpl(context, konoUserManager, networkManager, apiManager);
  }
}
