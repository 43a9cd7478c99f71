/*
 * A Dagger Factory that builds HtmlDownloadManager from six providers, one for each constructor
 * argument. Every call to get() pulls a fresh value from each provider and constructs a new
 * manager, each with its own thread pool; nothing here keeps an instance. create() wraps a given
 * set of providers in a factory. newInstance() skips the providers and calls the constructor
 * directly with values that are already resolved.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.tools.MyThreadFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HtmlDownloadManager_Factory implements Factory<HtmlDownloadManager> {
  /**
   * Each provider is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MyThreadFactory> myThreadFactoryProvider;

  public HtmlDownloadManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MyThreadFactory> myThreadFactoryProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.myThreadFactoryProvider = myThreadFactoryProvider;
  }

  @Override
  public HtmlDownloadManager get() {
    return new HtmlDownloadManager(
        contextProvider.get(),
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        networkManagerProvider.get(),
        okHttpClientProvider.get(),
        myThreadFactoryProvider.get());
  }

  public static HtmlDownloadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MyThreadFactory> myThreadFactoryProvider) {
    return new HtmlDownloadManager_Factory(
        contextProvider,
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        networkManagerProvider,
        okHttpClientProvider,
        myThreadFactoryProvider);
  }

  /**
   * Used where the arguments are already resolved; gives the same result as get() would with those
   * values.
   */
  public static HtmlDownloadManager newInstance(Context context, KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager, NetworkManager networkManager, OkHttpClient okHttpClient, MyThreadFactory myThreadFactory) {
    return new HtmlDownloadManager(context, konoUserManager, konoLibraryManager, networkManager, okHttpClient, myThreadFactory);
  }
}
