/*
 * Fills a WXPayEntryActivity with 36 dependencies by holding one javax.inject Provider per
 * dependency and, when injectMembers runs, pulling a value from each Provider and passing it to
 * the matching static setter on BaseActivity_MembersInjector. The Providers are captured once,
 * through create or the constructor, and none is asked for a value until injection time, so
 * building this object constructs no dependencies. Apart from the final Provider references the
 * class keeps no state, so one instance can inject any number of activities. Values reach an
 * activity only when injectMembers has run for it.
 */
package com.zalveren.reader.life.wxapi;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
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
 * Implements Dagger's MembersInjector, the interface for injecting into an object that already
 * exists. Android creates the activity itself, so its dependencies cannot arrive through a
 * constructor and are set afterwards through the injectMembers call.
 */
public final class WXPayEntryActivity_MembersInjector
    implements MembersInjector<WXPayEntryActivity> {
  /**
   * Supplies the dagger.android DispatchingAndroidInjector keyed by Object, the type that routes
   * injection requests to per-class injectors. It is the first value handed to the activity in
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Each of the 36 Provider fields wraps a different type argument. Because no two parameters of
   * the constructor or create share a type, passing two Providers in swapped positions fails to
   * compile rather than silently wiring the wrong dependency.
   */
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  /**
   * The only Android platform type among the dependencies. Which preferences file it points at is
   * decided by whatever binding supplies this Provider.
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
   * Last field, paired with the last line of injectMembers. Adding a dependency means adding a
   * field, a parameter to both the constructor and create, an assignment and an injection call,
   * keeping them in the same relative position so the lists stay easy to compare.
   */
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Only stores the Providers and never calls get on them, so constructing the injector is cheap
   * and cannot fail because of a dependency that cannot be built yet.
   */
  public WXPayEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<ApiManager> mApiManagerProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<KonoMembershipManager> mKonoMembershipManagerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<FollowManager> mFollowManagerProvider, Provider<IssueDownloadManager> mIssueDownloadedManagerProvider, Provider<CurationManager> mCurationManagerProvider, Provider<SocialFunctionManager> mSocialFunctionManagerProvider, Provider<BookmarkManager> mBookmarkManagerProvider, Provider<LanguageManager> mLanguageManagerProvider, Provider<NotificationManager> mNotificationManagerProvider, Provider<NetworkManager> mNetworkManagerProvider, Provider<RecentlyReadManager> mRecentlyReadManagerProvider, Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider, Provider<SDCardManager> mSDCardManagerProvider, Provider<BadgeManager> mBadgeManagerProvider, Provider<IntentManager> mIntentManagerProvider, Provider<HamiTools> mHamiToolsProvider, Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider, Provider<FileDownloadTool> mFileDownloadToolProvider, Provider<VersionManager> mVersionManagerProvider, Provider<DHKeyAgreement> mDHKeyAgreementProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<GoogleServiceManager> mGoogleServiceManagerProvider, Provider<WeiboLoginManager> mWeiboLoginManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider, Provider<DbMigration> mDbMigrationProvider, Provider<GPSManager> mGPSManagerProvider, Provider<KRSManager> mKRSManagerProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UserReferralManager> mUserReferralManagerProvider, Provider<PhotoManager> mPhotoManagerProvider, Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    // No null checks are made here. A null Provider goes unnoticed until injectMembers calls get
    // on it, and it then fails with a NullPointerException at injection time instead of at
    // construction.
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
    this.mAppInChinaEventLoggerProvider = mAppInChinaEventLoggerProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend only on
   * MembersInjector<WXPayEntryActivity>. Its parameter list matches the constructor's exactly, and
   * it adds no caching: every call produces a new injector.
   */
  public static MembersInjector<WXPayEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<ApiManager> mApiManagerProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<KonoMembershipManager> mKonoMembershipManagerProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<FollowManager> mFollowManagerProvider, Provider<IssueDownloadManager> mIssueDownloadedManagerProvider, Provider<CurationManager> mCurationManagerProvider, Provider<SocialFunctionManager> mSocialFunctionManagerProvider, Provider<BookmarkManager> mBookmarkManagerProvider, Provider<LanguageManager> mLanguageManagerProvider, Provider<NotificationManager> mNotificationManagerProvider, Provider<NetworkManager> mNetworkManagerProvider, Provider<RecentlyReadManager> mRecentlyReadManagerProvider, Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider, Provider<SDCardManager> mSDCardManagerProvider, Provider<BadgeManager> mBadgeManagerProvider, Provider<IntentManager> mIntentManagerProvider, Provider<HamiTools> mHamiToolsProvider, Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider, Provider<FileDownloadTool> mFileDownloadToolProvider, Provider<VersionManager> mVersionManagerProvider, Provider<DHKeyAgreement> mDHKeyAgreementProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<GoogleServiceManager> mGoogleServiceManagerProvider, Provider<WeiboLoginManager> mWeiboLoginManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider, Provider<DbMigration> mDbMigrationProvider, Provider<GPSManager> mGPSManagerProvider, Provider<KRSManager> mKRSManagerProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<UserReferralManager> mUserReferralManagerProvider, Provider<PhotoManager> mPhotoManagerProvider, Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    // Forwards all 36 arguments in the same order the constructor declares them. The distinct
    // Provider types make any reordering a compile error.
    return new WXPayEntryActivity_MembersInjector(mInjectorProvider, mApiManagerProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mSharedPreferencesProvider, mFollowManagerProvider, mIssueDownloadedManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFileDownloadToolProvider, mVersionManagerProvider, mDHKeyAgreementProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mDbMigrationProvider, mGPSManagerProvider, mKRSManagerProvider, mNavigationManagerProvider, mUserReferralManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Each call invokes get on all 36 Providers, one after another in field order, just before the
   * matching setter. Injecting two activities therefore makes 72 get calls. Whether those calls
   * hand out fresh objects or shared ones depends on how each binding is scoped, not on this
   * class. Every value goes through a BaseActivity_MembersInjector helper. This injector sets
   * nothing on the activity beyond what those helpers assign.
   */
  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // Runs first, so the dispatching injector is already on the activity before any other
    // dependency is resolved. If any later get throws, the fields set before it stay set and the
    // ones after it stay untouched, leaving the activity partly injected.
    BaseActivity_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    // The Provider is typed IssueDownloadManager, and the helper it feeds is named
    // injectMIssueDownloadedManager. When renaming either side, keep the field, parameter and
    // helper call in step.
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
    // Each get call here may construct its object on demand. So a Provider whose binding does work
    // at creation time does that work during injection, in this exact position in the sequence.
    BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    BaseActivity_MembersInjector.injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    BaseActivity_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    BaseActivity_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    BaseActivity_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseActivity_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseActivity_MembersInjector.injectMDbMigration(instance, mDbMigrationProvider.get());
    BaseActivity_MembersInjector.injectMGPSManager(instance, mGPSManagerProvider.get());
    BaseActivity_MembersInjector.injectMKRSManager(instance, mKRSManagerProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseActivity_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // Final assignment. Once it returns, all 36 helpers have been called on the instance, and the
    // activity can use any of the injected members.
    BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
