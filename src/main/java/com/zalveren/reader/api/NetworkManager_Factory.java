/*
 * A Dagger Factory that builds a NetworkManager from providers for its three constructor
 * arguments. get() asks each provider for a value and calls the constructor, so every call yields
 * a new instance. create wraps the providers in a factory, and newInstance constructs straight
 * from given values without providers.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  public NetworkManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
  }

  @Override
  public NetworkManager get() {
    // Arguments follow the constructor order: context, API manager, download tool.
    return new NetworkManager(
        contextProvider.get(), apiManagerProvider.get(), fileDownloadToolProvider.get());
  }

  public static NetworkManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    return new NetworkManager_Factory(contextProvider, apiManagerProvider, fileDownloadToolProvider);
  }

  public static NetworkManager newInstance(
      Context context, ApiManager apiManager, FileDownloadTool fileDownloadTool) {
    return new NetworkManager(context, apiManager, fileDownloadTool);
  }
}
