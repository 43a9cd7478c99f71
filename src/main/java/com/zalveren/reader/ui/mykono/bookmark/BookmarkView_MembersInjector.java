/*
 * Fills a BookmarkView's injected members through Dagger's MembersInjector interface. The object
 * holds one javax.inject Provider per dependency, set by the constructor or by the static create
 * factory. None of these providers is asked for a value until injectMembers runs. That call pulls
 * a value from each provider in declaration order and passes it, with the target instance, to a
 * static BaseFragment_MembersInjector method. The whole flow is therefore construct once, then
 * inject any number of BookmarkView objects.
 */
package com.zalveren.reader.ui.mykono.bookmark;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.GiftingManager;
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
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Final, with only final fields, so the class cannot be subclassed and keeps no state beyond the
 * providers it was built with. One instance can therefore serve every BookmarkView it injects, and
 * it never keeps a reference to an injected instance or to the values it hands over.
 */
public final class BookmarkView_MembersInjector implements MembersInjector<BookmarkView> {
  /**
   * Each field keeps a Provider rather than the value, so a dependency is built or looked up only
   * when injectMembers calls get(), and every injection asks again. Whether two injections receive
   * the same object depends on how the binding is scoped, not on this class. This first provider
   * supplies dagger.android's DispatchingAndroidInjector keyed by Object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Which Context comes back (application-wide or narrower) is decided by whatever binding backs
   * this provider; nothing here checks or narrows it.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * The first four providers above cover dagger.android, Android platform and OkHttp types; from
   * here on every provider supplies one of the app's own manager, tool or logger classes.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider;

  private final Provider<IssueDownloadManager> mIssueDownloadManagerProvider;

  private final Provider<CurationManager> mCurationManagerProvider;

  private final Provider<SocialFunctionManager> mSocialFunctionManagerProvider;

  private final Provider<BookmarkManager> mBookmarkManagerProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

  private final Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SDCardManager> mSDCardManagerProvider;

  private final Provider<BadgeManager> mBadgeManagerProvider;

  private final Provider<IntentManager> mIntentManagerProvider;

  private final Provider<TelecomManager> mTelecomManagerProvider;

  private final Provider<HamiTools> mHamiToolsProvider;

  private final Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider;

  private final Provider<FirebaseEventLogger> mFirebaseEventLoggerProvider;

  private final Provider<FileDownloadTool> mFileDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WeiboLoginManager> mWeiboLoginManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  private final Provider<MyThreadFactory> mMyThreadFactoryProvider;

  private final Provider<GPSManager> mGPSManagerProvider;

  private final Provider<KRSManager> mKRSManagerProvider;

  private final Provider<GiftingManager> mGiftingManagerProvider;

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * Last of the 42 provider fields. Their order matches the constructor parameters, the create
   * arguments and the injectMembers calls, so a new dependency has to go into all four places at
   * the same position to keep them aligned.
   */
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Stores the 42 providers as given, one per field, without calling get() on any of them and
   * without null checks. A null provider is therefore accepted here and fails only later, with a
   * NullPointerException, when injectMembers reaches its get() call. Every parameter has a
   * distinct Provider type argument, so passing two arguments in swapped order is a compile-time
   * type error rather than a silent mix-up.
   */
  public BookmarkView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<SocialFunctionManager> mSocialFunctionManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<BadgeManager> mBadgeManagerProvider,
      Provider<IntentManager> mIntentManagerProvider,
      Provider<TelecomManager> mTelecomManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<FirebaseEventLogger> mFirebaseEventLoggerProvider,
      Provider<FileDownloadTool> mFileDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WeiboLoginManager> mWeiboLoginManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<SmsManager> mSmsManagerProvider,
      Provider<MyThreadFactory> mMyThreadFactoryProvider,
      Provider<GPSManager> mGPSManagerProvider,
      Provider<KRSManager> mKRSManagerProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    // Nothing is read or invoked during these assignments, so their order has no effect on
    // behaviour; it simply mirrors the parameter list.
    this.mInjectorProvider = mInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mHtmlDownloadManagerProvider = mHtmlDownloadManagerProvider;
    this.mIssueDownloadManagerProvider = mIssueDownloadManagerProvider;
    this.mCurationManagerProvider = mCurationManagerProvider;
    this.mSocialFunctionManagerProvider = mSocialFunctionManagerProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mRecentlyReadManagerProvider = mRecentlyReadManagerProvider;
    this.mArticleReadRecordManagerProvider = mArticleReadRecordManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mSDCardManagerProvider = mSDCardManagerProvider;
    this.mBadgeManagerProvider = mBadgeManagerProvider;
    this.mIntentManagerProvider = mIntentManagerProvider;
    this.mTelecomManagerProvider = mTelecomManagerProvider;
    this.mHamiToolsProvider = mHamiToolsProvider;
    this.mDbSynchronizeModuleProvider = mDbSynchronizeModuleProvider;
    this.mFirebaseEventLoggerProvider = mFirebaseEventLoggerProvider;
    this.mFileDownloadToolProvider = mFileDownloadToolProvider;
    this.mVersionManagerProvider = mVersionManagerProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mGoogleServiceManagerProvider = mGoogleServiceManagerProvider;
    this.mWeiboLoginManagerProvider = mWeiboLoginManagerProvider;
    this.mWechatManagerProvider = mWechatManagerProvider;
    this.mSmsManagerProvider = mSmsManagerProvider;
    this.mMyThreadFactoryProvider = mMyThreadFactoryProvider;
    this.mGPSManagerProvider = mGPSManagerProvider;
    this.mKRSManagerProvider = mKRSManagerProvider;
    this.mGiftingManagerProvider = mGiftingManagerProvider;
    this.mUserReferralManagerProvider = mUserReferralManagerProvider;
    this.mSpeechManagerProvider = mSpeechManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mPhotoManagerProvider = mPhotoManagerProvider;
    this.mAppInChinaEventLoggerProvider = mAppInChinaEventLoggerProvider;
  }

  /**
   * Static factory with the same 42 parameters in the same order, returning the object as
   * MembersInjector<BookmarkView> so callers depend only on Dagger's interface. It does nothing
   * beyond calling the constructor, so each call builds a fresh injector and nothing is cached
   * between calls.
   */
  public static MembersInjector<BookmarkView> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider,
      Provider<IssueDownloadManager> mIssueDownloadManagerProvider,
      Provider<CurationManager> mCurationManagerProvider,
      Provider<SocialFunctionManager> mSocialFunctionManagerProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider,
      Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SDCardManager> mSDCardManagerProvider,
      Provider<BadgeManager> mBadgeManagerProvider,
      Provider<IntentManager> mIntentManagerProvider,
      Provider<TelecomManager> mTelecomManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider,
      Provider<FirebaseEventLogger> mFirebaseEventLoggerProvider,
      Provider<FileDownloadTool> mFileDownloadToolProvider,
      Provider<VersionManager> mVersionManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<GoogleServiceManager> mGoogleServiceManagerProvider,
      Provider<WeiboLoginManager> mWeiboLoginManagerProvider,
      Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider,
      Provider<MyThreadFactory> mMyThreadFactoryProvider,
      Provider<GPSManager> mGPSManagerProvider, Provider<KRSManager> mKRSManagerProvider,
      Provider<GiftingManager> mGiftingManagerProvider,
      Provider<UserReferralManager> mUserReferralManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<PhotoManager> mPhotoManagerProvider,
      Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    // Arguments are forwarded positionally and unchanged, and no provider is invoked here, so
    // creating the injector has no side effect on any dependency.
    return new BookmarkView_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mTelecomManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFirebaseEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGPSManagerProvider, mKRSManagerProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Sets the members of the given BookmarkView by calling get() on each provider and handing the
   * result, with the instance, to the matching BaseFragment_MembersInjector method. The calls run
   * strictly in sequence, so providers that build objects are invoked in exactly this order. If
   * any get() or helper call throws, the members before it have already been handed over and those
   * after it are never reached, leaving the instance partly injected. Calling this twice on the
   * same instance queries every provider again and passes a second round of values.
   */
  @Override
  public void injectMembers(BookmarkView instance) {
    // The order of these calls follows the field order. Moving a line changes when its provider
    // runs relative to the others, which matters for providers that create a new object, or do
    // other work, on each get().
    BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    // The value returned is passed straight on and never checked for null or kept in this class;
    // only the target instance ends up referring to it.
    BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseFragment_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    BaseFragment_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, mHtmlDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, mSocialFunctionManagerProvider.get());
    // Like every other member here, the BookmarkManager goes through the BaseFragment helper; this
    // injector sets no member through a method of its own.
    BaseFragment_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseFragment_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    BaseFragment_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, mArticleReadRecordManagerProvider.get());
    BaseFragment_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseFragment_MembersInjector.injectMBadgeManager(instance, mBadgeManagerProvider.get());
    BaseFragment_MembersInjector.injectMIntentManager(instance, mIntentManagerProvider.get());
    BaseFragment_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    BaseFragment_MembersInjector.injectMHamiTools(instance, mHamiToolsProvider.get());
    BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, mFirebaseEventLoggerProvider.get());
    BaseFragment_MembersInjector.injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    BaseFragment_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    BaseFragment_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseFragment_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    BaseFragment_MembersInjector.injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    BaseFragment_MembersInjector.injectMGPSManager(instance, mGPSManagerProvider.get());
    BaseFragment_MembersInjector.injectMKRSManager(instance, mKRSManagerProvider.get());
    BaseFragment_MembersInjector.injectMGiftingManager(instance, mGiftingManagerProvider.get());
    BaseFragment_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseFragment_MembersInjector.injectMSpeechManager(instance, mSpeechManagerProvider.get());
    BaseFragment_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BaseFragment_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // Last call. Once it returns normally, each of the 42 providers has been queried exactly once
    // for this instance.
    BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
