/*
 * Dagger Factory that builds LanguageManager from a Context provider and a FileDownloadTool
 * provider. get() reads both providers and constructs a new instance on each call, create() only
 * stores the providers, and newInstance() calls the constructor directly with values already
 * obtained.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageManager_Factory implements Factory<LanguageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  public LanguageManager_Factory(
      Provider<Context> contextProvider, Provider<FileDownloadTool> fileDownloadToolProvider) {
    this.contextProvider = contextProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
  }

  /**
   * The providers are read in constructor order, context first, and nothing is cached between
   * calls.
   */
  @Override
  public LanguageManager get() {
    return new LanguageManager(contextProvider.get(), fileDownloadToolProvider.get());
  }

  public static LanguageManager_Factory create(
      Provider<Context> contextProvider, Provider<FileDownloadTool> fileDownloadToolProvider) {
    return new LanguageManager_Factory(contextProvider, fileDownloadToolProvider);
  }

  /** Proxies {@link LanguageManager#LanguageManager(Context, FileDownloadTool)}. */
  public static LanguageManager newInstance(
      Context context, FileDownloadTool fileDownloadTool) {
    return new LanguageManager(context, fileDownloadTool);
  }
}
