/*
 * Supplies FileDownloadTool instances through Dagger's Factory from a Context provider and an
 * ApiManager provider, resolved afresh on each get call. create wraps the providers and
 * newInstance builds from ready objects.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadTool_Factory implements Factory<FileDownloadTool> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public FileDownloadTool_Factory(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Constructs a new FileDownloadTool on every call; nothing is cached here.
   */
  @Override
  public FileDownloadTool get() {
    return new FileDownloadTool(contextProvider.get(), apiManagerProvider.get());
  }

  public static FileDownloadTool_Factory create(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    return new FileDownloadTool_Factory(contextProvider, apiManagerProvider);
  }

  public static FileDownloadTool newInstance(Context context, ApiManager apiManager) {
    return new FileDownloadTool(context, apiManager);
  }
}
