/*
 * Builds VersionManager instances for dependency injection from six Providers, one per constructor
 * argument. get() calls every provider and passes the results to the constructor in parameter
 * order, so each call yields a new VersionManager; any single-instance behaviour must come from
 * whatever holds this factory. create() only wraps the providers, and newInstance() takes ready
 * dependencies and bypasses providers entirely. A change to the VersionManager constructor means
 * updating the fields, both construction calls and both static methods together.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionManager_Factory implements Factory<VersionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  private final Provider<NotificationTool> notificationToolProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public VersionManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<NotificationTool> notificationToolProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
    this.notificationToolProvider = notificationToolProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public VersionManager get() {
    return new VersionManager(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        languageManagerProvider.get(),
        fileDownloadToolProvider.get(),
        notificationToolProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * Static entry point that returns a factory around the given providers; no provider is called
   * until get() runs.
   */
  public static VersionManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<NotificationTool> notificationToolProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new VersionManager_Factory(
        contextProvider,
        sharedPreferencesProvider,
        languageManagerProvider,
        fileDownloadToolProvider,
        notificationToolProvider,
        apiManagerProvider);
  }

  /**
   * Constructs directly from already-resolved dependencies, with no Provider lookups.
   */
  public static VersionManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      LanguageManager languageManager,
      FileDownloadTool fileDownloadTool,
      NotificationTool notificationTool,
      ApiManager apiManager) {
    return new VersionManager(
        context,
        sharedPreferences,
        languageManager,
        fileDownloadTool,
        notificationTool,
        apiManager);
  }
}
