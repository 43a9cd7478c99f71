/*
 * Fills the fields that CustomActivity inherits from BaseActivity, in the member-injection form
 * Dagger uses. It keeps one Provider per dependency, all 36 taken in a fixed order by the
 * constructor or the static create factory. injectMembers calls get() on each one and passes the
 * result to the matching static setter on BaseActivity_MembersInjector. No field declared in
 * CustomActivity itself is set here. Each injectMembers call asks every provider again, so whether
 * two activities share an instance depends on each binding's scope in the graph, not on this
 * class.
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
 * Holds nothing but the providers, so one instance can inject any number of CustomActivity
 * objects; it keeps no reference to an activity after injectMembers returns.
 */
public final class CustomActivity_MembersInjector implements MembersInjector<CustomActivity> {
  /**
   * Supplies the dagger-android DispatchingAndroidInjector, a lookup of injectors keyed by class;
   * here it is only handed to BaseActivity through injectMInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<ApiManager> mApiManagerProvider;

  /**
   * The fields, the constructor and create parameters, the assignments and the injectMembers calls
   * all list the dependencies in the same order; keep the lists aligned when adding or removing
   * one.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  /**
   * Bound by type alone with no qualifier, so the graph may hold only one unqualified
   * SharedPreferences binding for this to resolve.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * Typed IssueDownloadManager but named for the field it fills, mIssueDownloadedManager;
   * injectMembers passes it to injectMIssueDownloadedManager.
   */
  private final Provider<IssueDownloadManager> mIssueDownloadedManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<SocialFunctionManager> mSocialFunctionManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  /**
   * Two read-history dependencies, one from the api package and one from tools; they are separate
   * bindings and fill separate fields.
   */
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

  /**
   * The four login-service managers are resolved on every injection, whether or not the activity
   * ever starts a login.
   */
  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WeiboLoginManager> mWeiboLoginManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  /**
   * Stored on the activity like the managers; nothing in this class runs a migration or a
   * synchronization.
   */
  private final Provider<DbMigration> mDbMigrationProvider;

  private final Provider<GPSManager> mGPSManagerProvider;

  private final Provider<KRSManager> mKRSManagerProvider;

  /**
   * CustomActivity.onCreate takes its toolbar from this manager, so the field must be filled
   * before that line runs.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * CustomActivity.onActivityResult passes every result to this manager.
   */
  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * Last provider in every list; a new BaseActivity dependency needs a field, a constructor and
   * create parameter, an assignment and an injectMembers line.
   */
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Stores each provider unchanged without calling get(), so building this injector creates no
   * dependencies; they are resolved only in injectMembers. Each parameter has a distinct Provider
   * type, so passing two in the wrong order fails to compile instead of crossing wires.
   */
  public CustomActivity_MembersInjector(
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
    // Plain field copies with no null checks, so a null provider surfaces only as a
    // NullPointerException at its get() in injectMembers.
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
    // After this assignment all 36 fields are set, and being final they never change.
    this.mAppInChinaEventLoggerProvider = mAppInChinaEventLoggerProvider;
  }

  /**
   * Static factory with the same 36 parameters in the same order as the constructor; it returns
   * the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<CustomActivity> create(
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
    // Arguments pass straight through in declaration order, and each call builds a new injector.
    return new CustomActivity_MembersInjector(mInjectorProvider, mApiManagerProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mSharedPreferencesProvider, mFollowManagerProvider, mIssueDownloadedManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFileDownloadToolProvider, mVersionManagerProvider, mDHKeyAgreementProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mDbMigrationProvider, mGPSManagerProvider, mKRSManagerProvider, mNavigationManagerProvider, mUserReferralManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Sets the 36 inherited fields in provider declaration order. Each get() runs just before its
   * setter, so if one provider throws, for example the 20th (mHamiToolsProvider), the first 19
   * fields are already set and the rest stay unset. Injection must come before any code that reads
   * these fields; CustomActivity reads two of them, in onCreate and onActivityResult.
   */
  @Override
  public void injectMembers(CustomActivity instance) {
    // The fields are declared on BaseActivity, so its injector's static setters do the writes;
    // this class never touches the fields directly.
    BaseActivity_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseActivity_MembersInjector.injectMApiManager(instance, mApiManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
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
    BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, mDHKeyAgreementProvider.get());
    BaseActivity_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    BaseActivity_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseActivity_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseActivity_MembersInjector.injectMDbMigration(instance, mDbMigrationProvider.get());
    BaseActivity_MembersInjector.injectMGPSManager(instance, mGPSManagerProvider.get());
    BaseActivity_MembersInjector.injectMKRSManager(instance, mKRSManagerProvider.get());
    // Must run before CustomActivity.onCreate calls getToolbar on this manager; until then
    // mNavigationManager holds no value.
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    // Read in CustomActivity.onActivityResult for every returning result.
    BaseActivity_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseActivity_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
