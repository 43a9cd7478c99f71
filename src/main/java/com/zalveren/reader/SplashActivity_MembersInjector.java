/*
 * Fills the dependency fields of a SplashActivity. It holds 36 javax.inject providers. When
 * injectMembers runs, it asks each provider for one value and passes that value to the matching
 * static setter on BaseActivity_MembersInjector. Callers get an instance through create, which
 * only forwards its arguments to the constructor, and the constructor stores the providers without
 * resolving them. No provider is asked for anything until injectMembers, so each provider's get()
 * runs once per call to injectMembers, in the fixed order the setters are listed.
 */
package com.zalveren.reader;

import android.content.SharedPreferences;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.IntentManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.db.DbMigration;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector contract for SplashActivity, yet every setter it calls
 * belongs to BaseActivity_MembersInjector. The fields it fills are therefore the ones that
 * injector writes; the shown injectMembers touches no other field of the activity.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Source of the dispatching injector that dagger.android uses to route injection requests to
   * per-class injectors. It is read first in injectMembers, so it is set on the activity before
   * any of the managers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Every provider field is final and set once in the constructor, so the providers an injector
   * uses cannot change after creation. Feeding in a different dependency means building a new
   * injector through create.
   */
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  /**
   * Supplies an Android SharedPreferences instance; which preferences file it points at is decided
   * wherever this provider is bound, not here.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<IssueDownloadManager> mIssueDownloadedManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<SocialFunctionManager> mSocialFunctionManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

  private final Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider;

  private final Provider<SDCardManager> mSDCardManagerProvider;

  private final Provider<BadgeManager> mBadgeManagerProvider;

  private final Provider<IntentManager> mIntentManagerProvider;

  private final Provider<HamiTools> mHamiToolsProvider;

  private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

  private final Provider<FileDownloadTool> mFileDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<DHKeyAgreement> mDHKeyAgreementProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WeiboLoginManager> mWeiboLoginManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  private final Provider<DbMigration> mDbMigrationProvider;

  private final Provider<GPSManager> mGPSManagerProvider;

  private final Provider<KRSManager> mKRSManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * Last of the 36 providers. The declaration order of these fields matches the parameter order of
   * the constructor and create and the call order in injectMembers, so an addition can be checked
   * by reading the four lists side by side.
   */
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Takes the providers by position and stores each as given, with no null check. A null provider
   * is therefore accepted here and only fails, with a NullPointerException, when injectMembers
   * calls get() on it. Java generics are invariant and each parameter has a distinct Provider type
   * argument, so passing two of them in swapped positions is rejected at compile time rather than
   * silently crossing dependencies.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<ApiManager> mApiManagerProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadedManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<SocialFunctionManager> mSocialFunctionManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<BadgeManager> mBadgeManagerProvider,
      Provider<IntentManager> mIntentManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<FileDownloadTool> mFileDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<DHKeyAgreement> mDHKeyAgreementProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WeiboLoginManager> mWeiboLoginManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<DbMigration> mDbMigrationProvider,
      Provider<GPSManager> mGPSManagerProvider,
      Provider<KRSManager> mKRSManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    // Only references are stored; no get() is invoked here, so building the injector creates none
    // of the dependencies.
    this.mInjectorProvider = mInjectorProvider;
    this.mApiManagerProvider = mApiManagerProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mIssueDownloadedManagerProvider = mIssueDownloadedManagerProvider;
    this.mCurationManagerProvider = mCurationManagerProvider;
    this.mSocialFunctionManagerProvider = mSocialFunctionManagerProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mRecentlyReadManagerProvider = mRecentlyReadManagerProvider;
    this.mArticleReadRecordManagerProvider = mArticleReadRecordManagerProvider;
    this.mSDCardManagerProvider = mSDCardManagerProvider;
    this.mBadgeManagerProvider = mBadgeManagerProvider;
    this.mIntentManagerProvider = mIntentManagerProvider;
    this.mHamiToolsProvider = mHamiToolsProvider;
    this.mDbSynchronizeModuleProvider = mDbSynchronizeModuleProvider;
    this.mFileDownloadToolProvider = mFileDownloadToolProvider;
    this.mVersionManagerProvider = mVersionManagerProvider;
    this.mDHKeyAgreementProvider = mDHKeyAgreementProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mGoogleServiceManagerProvider = mGoogleServiceManagerProvider;
    this.mWeiboLoginManagerProvider = mWeiboLoginManagerProvider;
    this.mWechatManagerProvider = mWechatManagerProvider;
    this.mSmsManagerProvider = mSmsManagerProvider;
    this.mDbMigrationProvider = mDbMigrationProvider;
    this.mGPSManagerProvider = mGPSManagerProvider;
    this.mKRSManagerProvider = mKRSManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mUserReferralManagerProvider = mUserReferralManagerProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    // The order of these assignments has no effect on behaviour, since nothing is read until
    // injectMembers; it only mirrors the parameter list.
    this.mAppInChinaEventLoggerProvider = mAppInChinaEventLoggerProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface. It adds
   * nothing beyond calling the constructor, so every rule stated for the constructor, including
   * the lack of null checks, holds here too.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<ApiManager> mApiManagerProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadedManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<SocialFunctionManager> mSocialFunctionManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<BadgeManager> mBadgeManagerProvider,
      Provider<IntentManager> mIntentManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<FileDownloadTool> mFileDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<DHKeyAgreement> mDHKeyAgreementProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WeiboLoginManager> mWeiboLoginManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<DbMigration> mDbMigrationProvider,
      Provider<GPSManager> mGPSManagerProvider,
      Provider<KRSManager> mKRSManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    // Arguments are forwarded in exactly the constructor's parameter order. A parameter added to
    // one signature has to be added at the same position in the other signature and in this call.
    return new SplashActivity_MembersInjector(mInjectorProvider, mApiManagerProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mSharedPreferencesProvider, mFollowManagerProvider, mIssueDownloadedManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFileDownloadToolProvider, mVersionManagerProvider, mDHKeyAgreementProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mDbMigrationProvider, mGPSManagerProvider, mKRSManagerProvider, mNavigationManagerProvider, mUserReferralManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Calls get() on every provider once per invocation and writes each result onto the given
   * activity, which is changed in place; nothing is returned. This method keeps no cache, so
   * whether two activities share an instance depends entirely on how each provider was bound.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // The dispatching injector is assigned before everything else. The calls run one after another
    // with no rollback, so if a later get() throws, the fields already written stay set and the
    // rest keep whatever values they held before.
    BaseActivity_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    // SharedPreferences comes from the Android framework rather than the app's own api package,
    // but it reaches the activity through the same kind of setter as the app's managers.
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, mIssueDownloadedManagerProvider.get());
    BaseActivity_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, mSocialFunctionManagerProvider.get());
    BaseActivity_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseActivity_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseActivity_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, mArticleReadRecordManagerProvider.get());
    BaseActivity_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseActivity_MembersInjector.injectMBadgeManager(instance, mBadgeManagerProvider.get());
    BaseActivity_MembersInjector.injectMIntentManager(instance, mIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectMHamiTools(instance, mHamiToolsProvider.get());
    BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    BaseActivity_MembersInjector.injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    BaseActivity_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    // Handled like every other dependency: the value the provider returns is handed over as is,
    // without being inspected or prepared here.
    BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    BaseActivity_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    BaseActivity_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseActivity_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    // Values pass through unchecked, so a provider that returns null leaves null in the activity's
    // field instead of failing at this point.
    BaseActivity_MembersInjector.injectMDbMigration(instance, mDbMigrationProvider.get());
    BaseActivity_MembersInjector.injectMGPSManager(instance, mGPSManagerProvider.get());
    BaseActivity_MembersInjector.injectMKRSManager(instance, mKRSManagerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseActivity_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // Final setter call. Once it returns without an exception, all 36 fields this injector covers
    // have been written, and code that runs after injection can rely on each of them being
    // assigned.
    BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
