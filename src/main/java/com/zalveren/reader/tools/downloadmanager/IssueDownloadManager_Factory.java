/*
 * Builds IssueDownloadManager instances for Dagger by holding one Provider for each constructor
 * dependency and pulling a value from each one whenever get is called. The static create method
 * wraps a set of providers in a new factory. newInstance skips the providers and calls the
 * constructor directly with objects the caller already has. Arguments always reach the constructor
 * in the same fixed order: shared preferences, book download tool, SD card manager, badge manager,
 * network manager, database sync module, then the key-agreement helper.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.SharedPreferences;

import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueDownloadManager_Factory implements Factory<IssueDownloadManager> {
  /**
   * Each provider field is set once in the constructor and read only in get. Whether a provider
   * hands back a shared object or a new one depends on how it was bound, not on this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BookDownloadTool> bookDownloadToolProvider;

  private final Provider<SDCardManager> sdCardManagerProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private final Provider<DHKeyAgreement> dhKeyAgreementProvider;

  public IssueDownloadManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookDownloadTool> bookDownloadToolProvider,
      Provider<SDCardManager> sdCardManagerProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DbSynchronizeModule> dbSynchronizeModuleProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bookDownloadToolProvider = bookDownloadToolProvider;
    this.sdCardManagerProvider = sdCardManagerProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.dbSynchronizeModuleProvider = dbSynchronizeModuleProvider;
    this.dhKeyAgreementProvider = dhKeyAgreementProvider;
  }

  @Override
  public IssueDownloadManager get() {
    // Every provider is queried on each call and nothing is cached here, so any scoping of the
    // dependencies or of the result comes from the providers and the component around this
    // factory.
    return new IssueDownloadManager(sharedPreferencesProvider.get(), bookDownloadToolProvider.get(), sdCardManagerProvider.get(), badgeManagerProvider.get(), networkManagerProvider.get(), dbSynchronizeModuleProvider.get(), dhKeyAgreementProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static IssueDownloadManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookDownloadTool> bookDownloadToolProvider,
      Provider<SDCardManager> sdCardManagerProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<DbSynchronizeModule> dbSynchronizeModuleProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider) {
    return new IssueDownloadManager_Factory(sharedPreferencesProvider, bookDownloadToolProvider, sdCardManagerProvider, badgeManagerProvider, networkManagerProvider, dbSynchronizeModuleProvider, dhKeyAgreementProvider);
  }

  /**
   * Meant for callers that already hold every dependency; it never touches a provider and passes
   * the arguments through unchanged.
   */
  public static IssueDownloadManager newInstance(SharedPreferences sharedPreferences,
      BookDownloadTool bookDownloadTool, SDCardManager sdCardManager, BadgeManager badgeManager,
      NetworkManager networkManager, DbSynchronizeModule dbSynchronizeModule,
      DHKeyAgreement dhKeyAgreement) {
    return new IssueDownloadManager(sharedPreferences, bookDownloadTool, sdCardManager, badgeManager, networkManager, dbSynchronizeModule, dhKeyAgreement);
  }
}
