/*
 * Fills NotificationReceiver's two package-private manager fields from their Providers.
 * injectMembers calls each provider once per injection, VersionManager first. Each static inject
 * method sets one field, so a single field can be set directly without a provider.
 */
package com.zalveren.reader.receivers;

import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<IssueDownloadManager> mIssueDownloadManagerProvider;

  /**
   * Keeps the providers rather than instances, so nothing is fetched until injectMembers runs.
   */
  public NotificationReceiver_MembersInjector(
      Provider<VersionManager> mVersionManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadManagerProvider) {
    this.mVersionManagerProvider = mVersionManagerProvider;
    this.mIssueDownloadManagerProvider = mIssueDownloadManagerProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<VersionManager> mVersionManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadManagerProvider) {
    return new NotificationReceiver_MembersInjector(
        mVersionManagerProvider, mIssueDownloadManagerProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // Both fields are set before onReceive reads them, because injection is the first thing
    // onReceive does.
    injectMVersionManager(instance, mVersionManagerProvider.get());
    injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
  }

  public static void injectMVersionManager(
      NotificationReceiver instance, VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }

  public static void injectMIssueDownloadManager(
      NotificationReceiver instance,
      IssueDownloadManager mIssueDownloadManager) {
    instance.mIssueDownloadManager = mIssueDownloadManager;
  }
}
