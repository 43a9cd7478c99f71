/*
 * Holds one Provider per injected dependency of BaseActivity and copies their values into the
 * activity's fields when injectMembers runs. AndroidInjection.inject at the start of
 * BaseActivity.onCreate is what reaches that method. create and the constructor only store the
 * Providers, so nothing is resolved before injection. injectMembers then calls, field by field in
 * declaration order, a public static setter that assigns the value directly. Those setters write
 * package-private and protected fields, so this class has to live in BaseActivity's package.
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
 * Fills every injected field of BaseActivity.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each dependency is held as a Provider and resolved only in injectMembers, so the scope of each
   * binding decides whether the activity gets a shared or a new instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<ApiManager> mApiManagerProvider;

  /**
   * Supplies mKonoUserManager, which openIssue reads for the adult flag and which logout clears.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  /**
   * Supplies mKonoLibraryManager, which openIssue uses to fetch the magazine when an event carries
   * none.
   */
  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  /**
   * Supplies mKonoMembershipManager, the manager logout clears right after the download tasks.
   */
  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * Supplies the download manager that logout calls first to drop every download task.
   */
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

  /**
   * Supplies mBadgeManager, which logout calls twice: once to log out and once to reset the
   * bookmark queue.
   */
  private final Provider<BadgeManager> mBadgeManagerProvider;

  private final Provider<IntentManager> mIntentManagerProvider;

  /**
   * Supplies mHamiTools, which BaseActivity calls on the result of permission request 11.
   */
  private final Provider<HamiTools> mHamiToolsProvider;

  /**
   * Supplies the database module that openIssue queries for a stored, downloaded copy of an issue.
   */
  private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

  private final Provider<FileDownloadTool> mFileDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<DHKeyAgreement> mDHKeyAgreementProvider;

  /**
   * Supplies mFacebookManager, which both logout and onActivityResult call.
   */
  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WeiboLoginManager> mWeiboLoginManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  private final Provider<DbMigration> mDbMigrationProvider;

  /**
   * Supplies mGPSManager, which receives activity results and the outcome of permission request
   * 14.
   */
  private final Provider<GPSManager> mGPSManagerProvider;

  private final Provider<KRSManager> mKRSManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  /**
   * Supplies mPhotoManager, which receives activity results together with the activity, and the
   * outcomes of permission requests 12 and 13.
   */
  private final Provider<PhotoManager> mPhotoManagerProvider;

  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * The parameter order has to match create and the assignments below; the Provider types of
   * neighbours differ, so a swap shows up as a compile error.
   */
  public BaseActivity_MembersInjector(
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
    // The assignments only store the Providers and call no get, so building the injector creates
    // none of the managers.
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
   * Static factory that builds the injector from one Provider per dependency, in the same order as
   * the constructor.
   */
  public static MembersInjector<BaseActivity> create(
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
    // Every Provider is passed through in the declared order; adding or removing a dependency
    // means changing the fields, the constructor, this factory and injectMembers together.
    return new BaseActivity_MembersInjector(mInjectorProvider, mApiManagerProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mSharedPreferencesProvider, mFollowManagerProvider, mIssueDownloadedManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFileDownloadToolProvider, mVersionManagerProvider, mDHKeyAgreementProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mDbMigrationProvider, mGPSManagerProvider, mKRSManagerProvider, mNavigationManagerProvider, mUserReferralManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Reached through AndroidInjection.inject before BaseActivity calls super.onCreate, so every
   * field below is set before any restored fragment can read it.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Each line calls get on a Provider once per injection; an unscoped binding therefore gives
    // every activity instance its own object.
    injectMInjector(instance, mInjectorProvider.get());
    // If a Provider's get throws, the exception leaves this method at that line, and the field it
    // was for and all later fields stay unset.
    injectMApiManager(instance, mApiManagerProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMIssueDownloadedManager(instance, mIssueDownloadedManagerProvider.get());
    injectMCurationManager(instance, mCurationManagerProvider.get());
    injectMSocialFunctionManager(instance, mSocialFunctionManagerProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    injectMArticleReadRecordManager(instance, mArticleReadRecordManagerProvider.get());
    injectMSDCardManager(instance, mSDCardManagerProvider.get());
    injectMBadgeManager(instance, mBadgeManagerProvider.get());
    injectMIntentManager(instance, mIntentManagerProvider.get());
    injectMHamiTools(instance, mHamiToolsProvider.get());
    injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    injectMVersionManager(instance, mVersionManagerProvider.get());
    injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    injectMWechatManager(instance, mWechatManagerProvider.get());
    injectMSmsManager(instance, mSmsManagerProvider.get());
    injectMDbMigration(instance, mDbMigrationProvider.get());
    injectMGPSManager(instance, mGPSManagerProvider.get());
    injectMKRSManager(instance, mKRSManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // All the fields are assigned in one pass with no null checks; a Provider that returns null
    // leaves the matching field null.
    injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }

  /**
   * The mInjector field has no access modifier, so only code in com.zalveren.reader can assign it;
   * this is why the setter sits in that package.
   */
  public static void injectMInjector(
      BaseActivity instance, DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  /**
   * Public and static, so an injector for a subclass of BaseActivity can set this inherited field
   * with a direct call and no instance of this class.
   */
  public static void injectMApiManager(BaseActivity instance, ApiManager mApiManager) {
    instance.mApiManager = mApiManager;
  }

  /**
   * Overwrites any earlier value without a check. Calling it after onCreate therefore swaps the
   * manager for every later use, such as the adult check in openIssue.
   */
  public static void injectMKonoUserManager(
      BaseActivity instance, KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(
      BaseActivity instance, KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  /**
   * The value set here is the one logout reaches right after stopping downloads.
   */
  public static void injectMKonoMembershipManager(
      BaseActivity instance, KonoMembershipManager mKonoMembershipManager) {
    instance.mKonoMembershipManager = mKonoMembershipManager;
  }

  /**
   * The setter only assigns the instance; which preferences file it reads is decided by the
   * binding behind the Provider.
   */
  public static void injectMSharedPreferences(
      BaseActivity instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMFollowManager(BaseActivity instance, FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  /**
   * The field name mIssueDownloadedManager is kept in the setter's name and in its call in
   * injectMembers. Renaming the field means renaming all three together.
   */
  public static void injectMIssueDownloadedManager(
      BaseActivity instance, IssueDownloadManager mIssueDownloadedManager) {
    instance.mIssueDownloadedManager = mIssueDownloadedManager;
  }

  public static void injectMCurationManager(
      BaseActivity instance, CurationManager mCurationManager) {
    instance.mCurationManager = mCurationManager;
  }

  public static void injectMSocialFunctionManager(
      BaseActivity instance, SocialFunctionManager mSocialFunctionManager) {
    instance.mSocialFunctionManager = mSocialFunctionManager;
  }

  /**
   * Sets the bookmark manager field that subclasses read; no code in BaseActivity itself calls it.
   */
  public static void injectMBookmarkManager(
      BaseActivity instance, BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMLanguageManager(
      BaseActivity instance, LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNotificationManager(
      BaseActivity instance, NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectMNetworkManager(BaseActivity instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMRecentlyReadManager(
      BaseActivity instance, RecentlyReadManager mRecentlyReadManager) {
    instance.mRecentlyReadManager = mRecentlyReadManager;
  }

  public static void injectMArticleReadRecordManager(
      BaseActivity instance, ArticleReadRecordManager mArticleReadRecordManager) {
    instance.mArticleReadRecordManager = mArticleReadRecordManager;
  }

  /**
   * Sets the protected field that subclasses read; the value is passed through unchanged.
   */
  public static void injectMSDCardManager(BaseActivity instance, SDCardManager mSDCardManager) {
    instance.mSDCardManager = mSDCardManager;
  }

  /**
   * One instance serves both badge calls in logout, since they read the same field.
   */
  public static void injectMBadgeManager(BaseActivity instance, BadgeManager mBadgeManager) {
    instance.mBadgeManager = mBadgeManager;
  }

  public static void injectMIntentManager(BaseActivity instance, IntentManager mIntentManager) {
    instance.mIntentManager = mIntentManager;
  }

  /**
   * The HamiTools set here receives permission result 11 whether or not the permission was
   * granted.
   */
  public static void injectMHamiTools(BaseActivity instance, HamiTools mHamiTools) {
    instance.mHamiTools = mHamiTools;
  }

  /**
   * Replacing this instance changes where openIssue looks for downloaded issues.
   */
  public static void injectMDbSynchronizeModule(
      BaseActivity instance, DbSynchronizeModule mDbSynchronizeModule) {
    instance.mDbSynchronizeModule = mDbSynchronizeModule;
  }

  public static void injectMFileDownloadTool(
      BaseActivity instance, FileDownloadTool mFileDownloadTool) {
    instance.mFileDownloadTool = mFileDownloadTool;
  }

  public static void injectMVersionManager(BaseActivity instance, VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }

  public static void injectMDHKeyAgreement(BaseActivity instance, DHKeyAgreement mDHKeyAgreement) {
    instance.mDHKeyAgreement = mDHKeyAgreement;
  }

  /**
   * The instance set here receives every activity result and the logout call, so a null value
   * would make the first of those calls throw NullPointerException.
   */
  public static void injectMFacebookManager(
      BaseActivity instance, FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  /**
   * onActivityResult calls this manager for every result without a null check, like the other
   * result managers, so the field has to be set before any result arrives.
   */
  public static void injectMGoogleServiceManager(
      BaseActivity instance, GoogleServiceManager mGoogleServiceManager) {
    instance.mGoogleServiceManager = mGoogleServiceManager;
  }

  /**
   * Receives every activity result, right after the Google service manager in onActivityResult.
   */
  public static void injectMWeiboLoginManager(
      BaseActivity instance, WeiboLoginManager mWeiboLoginManager) {
    instance.mWeiboLoginManager = mWeiboLoginManager;
  }

  public static void injectMWechatManager(BaseActivity instance, WechatManager mWechatManager) {
    instance.mWechatManager = mWechatManager;
  }

  /**
   * Receives every activity result, after the Weibo login manager and before the GPS manager.
   */
  public static void injectMSmsManager(BaseActivity instance, SmsManager mSmsManager) {
    instance.mSmsManager = mSmsManager;
  }

  public static void injectMDbMigration(BaseActivity instance, DbMigration mDbMigration) {
    instance.mDbMigration = mDbMigration;
  }

  /**
   * The same instance handles both activity results and permission outcome 14, so both paths share
   * its state.
   */
  public static void injectMGPSManager(BaseActivity instance, GPSManager mGPSManager) {
    instance.mGPSManager = mGPSManager;
  }

  public static void injectMKRSManager(BaseActivity instance, KRSManager mKRSManager) {
    instance.mKRSManager = mKRSManager;
  }

  public static void injectMNavigationManager(
      BaseActivity instance, NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMUserReferralManager(
      BaseActivity instance, UserReferralManager mUserReferralManager) {
    instance.mUserReferralManager = mUserReferralManager;
  }

  /**
   * Supplies the manager that onActivityResult calls with the activity itself, and that the grant
   * branches for permission requests 12 and 13 call again.
   */
  public static void injectMPhotoManager(BaseActivity instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  /**
   * The last setter that injectMembers calls; it completes the one-pass assignment.
   */
  public static void injectMAppInChinaEventLogger(
      BaseActivity instance, AppInChinaEventLogger mAppInChinaEventLogger) {
    instance.mAppInChinaEventLogger = mAppInChinaEventLogger;
  }
}
