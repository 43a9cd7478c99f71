/*
 * Fills the dependency fields of a BaseFragment from javax.inject Provider objects. The
 * constructor or the create factory stores one provider per field, and nothing is requested from
 * them at that point. Later, injectMembers calls get() on each provider in a fixed sequence and
 * passes each result to a matching public static setter, which writes it straight into the
 * fragment's field. The injector keeps no state besides the final providers, so one instance can
 * inject many fragments. The setters can also be called on their own to set a single field on an
 * existing fragment.
 */
package com.zalveren.reader.ui.fragments;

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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Only unchecked and raw-type warnings are silenced. The class is final and holds just the
 * providers assigned once in the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  // Each field holds a Provider rather than the dependency itself, so building the injector
  // creates no dependencies; values are requested only inside injectMembers, once per injection.
  // Whether two fragments get the same object or separate ones depends on how each provider's
  // binding is scoped, not on this class. The 42 fields follow the same order as the constructor
  // parameters and the calls in injectMembers.
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  // The Context written into the fragment comes only from this provider. The fragment has it only
  // after injectMembers or injectMContext has run.
  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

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

  // This is the last of the 42 providers. Adding a dependency means adding a field here, a
  // parameter to both the constructor and create in matching positions, a get() call in
  // injectMembers and a static setter. Leaving any of these out means that field is never written
  // by this injector.
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  // Each provider is stored as given, with no null checks. A null provider shows up only as a
  // NullPointerException when injectMembers reaches its get() call, and by then the fields before
  // it are already set on the fragment.
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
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
    // These are plain reference assignments and no provider is called, so constructing the
    // injector has no effect on the dependency graph.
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

  // The factory returns the MembersInjector interface type, so callers can hold the injector
  // without naming this class. It only forwards its 42 arguments, in the same order, to the
  // constructor.
  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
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
    // Arguments are passed by position. Each provider has a different type argument, so swapping
    // two of them fails to compile instead of wiring the wrong object into a field.
    return new BaseFragment_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mTelecomManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFirebaseEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGPSManagerProvider, mKRSManagerProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  // Assigns all 42 dependency fields of the given fragment, top to bottom. On each line the
  // provider's get() is evaluated before the setter runs. So if instance is null, the first
  // provider is still called and then the first assignment throws NullPointerException. If any
  // get() throws, the fields above it keep their new values and the fields below keep their old
  // ones, so injection can be left partial. Calling this again on the same fragment overwrites
  // every field with fresh results from the providers.
  @Override
  public void injectMembers(BaseFragment instance) {
    // mInjector is set first, but no setter reads another field, so later lines do not depend on
    // it. The order only decides which fields are already written when a get() call fails partway
    // through.
    injectMInjector(instance, mInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    // If this get() throws, only mInjector and mContext have been assigned, and the other 40
    // fields are left as they were.
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMHtmlDownloadManager(instance, mHtmlDownloadManagerProvider.get());
    injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
    injectMCurationManager(instance, mCurationManagerProvider.get());
    injectMSocialFunctionManager(instance, mSocialFunctionManagerProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    injectMArticleReadRecordManager(instance, mArticleReadRecordManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMSDCardManager(instance, mSDCardManagerProvider.get());
    injectMBadgeManager(instance, mBadgeManagerProvider.get());
    injectMIntentManager(instance, mIntentManagerProvider.get());
    injectMTelecomManager(instance, mTelecomManagerProvider.get());
    injectMHamiTools(instance, mHamiToolsProvider.get());
    // This is the 25th assignment. If this get() throws, the 24 fields from mInjector through
    // mHamiTools are set, and this field plus the 17 after it are untouched.
    injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    injectMFirebaseEventLogger(instance, mFirebaseEventLoggerProvider.get());
    injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    injectMVersionManager(instance, mVersionManagerProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    injectMWechatManager(instance, mWechatManagerProvider.get());
    injectMSmsManager(instance, mSmsManagerProvider.get());
    injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    injectMGPSManager(instance, mGPSManagerProvider.get());
    injectMKRSManager(instance, mKRSManagerProvider.get());
    injectMGiftingManager(instance, mGiftingManagerProvider.get());
    injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    injectMSpeechManager(instance, mSpeechManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // This is the 42nd and final assignment. Once it returns, every field has the value its
    // provider gave. A provider that returns null leaves null in the field, because no setter
    // checks its argument.
    injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }

  // Each static setter writes one field directly with no checks, so a null argument is stored as
  // null. injectMembers routes every value through these setters. Because they are public static,
  // code can also replace one dependency on an existing fragment without building the whole
  // injector.
  public static void injectMInjector(
      BaseFragment instance, DispatchingAndroidInjector<Object> mInjector) {
    // The field is written directly from another class, so BaseFragment must declare it with at
    // least package-private access in this package.
    instance.mInjector = mInjector;
  }

  // Replaces whatever Context the field held before. The value depends only on the argument and is
  // not derived from the fragment itself.
  public static void injectMContext(BaseFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  // The client is stored by reference. Passing the same client for two fragments leaves both
  // fields pointing at one object, so any state on it is shared.
  public static void injectMOkHttpClient(BaseFragment instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  // Like every setter here, this overwrites the previous value unconditionally. Calling it after
  // injectMembers replaces the provider's result.
  public static void injectMSharedPreferences(BaseFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  // injectMembers calls this fifth, right after the SharedPreferences assignment. The value is
  // whatever mKonoUserManagerProvider returned.
  public static void injectMKonoUserManager(BaseFragment instance,
      KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseFragment instance,
      KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMKonoMembershipManager(BaseFragment instance,
      KonoMembershipManager mKonoMembershipManager) {
    instance.mKonoMembershipManager = mKonoMembershipManager;
  }

  // injectMembers calls this eighth. If an earlier provider throws, this field keeps its previous
  // value, which is null for a fragment that was never injected.
  public static void injectMFollowManager(BaseFragment instance, FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  public static void injectMHtmlDownloadManager(BaseFragment instance,
      HtmlDownloadManager mHtmlDownloadManager) {
    instance.mHtmlDownloadManager = mHtmlDownloadManager;
  }

  public static void injectMIssueDownloadManager(BaseFragment instance,
      IssueDownloadManager mIssueDownloadManager) {
    instance.mIssueDownloadManager = mIssueDownloadManager;
  }

  public static void injectMCurationManager(BaseFragment instance,
      CurationManager mCurationManager) {
    instance.mCurationManager = mCurationManager;
  }

  public static void injectMSocialFunctionManager(BaseFragment instance,
      SocialFunctionManager mSocialFunctionManager) {
    instance.mSocialFunctionManager = mSocialFunctionManager;
  }

  public static void injectMBookmarkManager(BaseFragment instance,
      BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMLanguageManager(BaseFragment instance,
      LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNotificationManager(BaseFragment instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  // injectMembers calls this sixteenth. For example, if mNetworkManagerProvider.get() throws,
  // fifteen fields are set and this one and the twenty-six after it are not.
  public static void injectMNetworkManager(BaseFragment instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMRecentlyReadManager(BaseFragment instance,
      RecentlyReadManager mRecentlyReadManager) {
    instance.mRecentlyReadManager = mRecentlyReadManager;
  }

  public static void injectMArticleReadRecordManager(BaseFragment instance,
      ArticleReadRecordManager mArticleReadRecordManager) {
    instance.mArticleReadRecordManager = mArticleReadRecordManager;
  }

  public static void injectMNavigationManager(BaseFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  // injectMembers calls this twentieth, after injectMNavigationManager. Calling it by hand changes
  // only this one field.
  public static void injectMSDCardManager(BaseFragment instance, SDCardManager mSDCardManager) {
    instance.mSDCardManager = mSDCardManager;
  }

  public static void injectMBadgeManager(BaseFragment instance, BadgeManager mBadgeManager) {
    instance.mBadgeManager = mBadgeManager;
  }

  public static void injectMIntentManager(BaseFragment instance, IntentManager mIntentManager) {
    instance.mIntentManager = mIntentManager;
  }

  public static void injectMTelecomManager(BaseFragment instance,
      TelecomManager mTelecomManager) {
    instance.mTelecomManager = mTelecomManager;
  }

  // injectMembers calls this twenty-fourth, just before the assignment whose failure is traced in
  // injectMembers.
  public static void injectMHamiTools(BaseFragment instance, HamiTools mHamiTools) {
    instance.mHamiTools = mHamiTools;
  }

  public static void injectMDbSynchronizeModule(BaseFragment instance,
      DbSynchronizeModule mDbSynchronizeModule) {
    instance.mDbSynchronizeModule = mDbSynchronizeModule;
  }

  public static void injectMFirebaseEventLogger(BaseFragment instance,
      FirebaseEventLogger mFirebaseEventLogger) {
    instance.mFirebaseEventLogger = mFirebaseEventLogger;
  }

  // This is the twenty-seventh assignment. The tool object is stored by reference, so the fragment
  // sees any later changes made to it elsewhere.
  public static void injectMFileDownloadTool(BaseFragment instance,
      FileDownloadTool mFileDownloadTool) {
    instance.mFileDownloadTool = mFileDownloadTool;
  }

  public static void injectMVersionManager(BaseFragment instance,
      VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }

  public static void injectMFacebookManager(BaseFragment instance,
      FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  public static void injectMGoogleServiceManager(BaseFragment instance,
      GoogleServiceManager mGoogleServiceManager) {
    instance.mGoogleServiceManager = mGoogleServiceManager;
  }

  public static void injectMWeiboLoginManager(BaseFragment instance,
      WeiboLoginManager mWeiboLoginManager) {
    instance.mWeiboLoginManager = mWeiboLoginManager;
  }

  // injectMembers calls this thirty-second, after injectMWeiboLoginManager and before
  // injectMSmsManager.
  public static void injectMWechatManager(BaseFragment instance, WechatManager mWechatManager) {
    instance.mWechatManager = mWechatManager;
  }

  public static void injectMSmsManager(BaseFragment instance, SmsManager mSmsManager) {
    instance.mSmsManager = mSmsManager;
  }

  // This is the thirty-fourth assignment. The factory is stored as is, and nothing here creates
  // threads.
  public static void injectMMyThreadFactory(BaseFragment instance,
      MyThreadFactory mMyThreadFactory) {
    instance.mMyThreadFactory = mMyThreadFactory;
  }

  public static void injectMGPSManager(BaseFragment instance, GPSManager mGPSManager) {
    instance.mGPSManager = mGPSManager;
  }

  // injectMembers calls this thirty-sixth. At that point thirty-five fields have already been
  // replaced on the same fragment.
  public static void injectMKRSManager(BaseFragment instance, KRSManager mKRSManager) {
    instance.mKRSManager = mKRSManager;
  }

  public static void injectMGiftingManager(BaseFragment instance,
      GiftingManager mGiftingManager) {
    instance.mGiftingManager = mGiftingManager;
  }

  public static void injectMUserReferralManager(BaseFragment instance,
      UserReferralManager mUserReferralManager) {
    instance.mUserReferralManager = mUserReferralManager;
  }

  // This is the thirty-ninth assignment. Three providers remain after it, and a failure in any of
  // them leaves this field set.
  public static void injectMSpeechManager(BaseFragment instance, SpeechManager mSpeechManager) {
    instance.mSpeechManager = mSpeechManager;
  }

  // injectMembers calls this fortieth, after injectMSpeechManager. The field takes the argument as
  // given, including null.
  public static void injectMAudioManager(BaseFragment instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  // This is the forty-first assignment. Only injectMAppInChinaEventLogger runs after it.
  public static void injectMPhotoManager(BaseFragment instance, PhotoManager mPhotoManager) {
    instance.mPhotoManager = mPhotoManager;
  }

  // This is the forty-second and last setter called by injectMembers. If its provider's get()
  // throws, every other field on the fragment has already been replaced.
  public static void injectMAppInChinaEventLogger(BaseFragment instance,
      AppInChinaEventLogger mAppInChinaEventLogger) {
    // This direct write completes the injection. The field keeps this value until another
    // injection or a direct setter call overwrites it.
    instance.mAppInChinaEventLogger = mAppInChinaEventLogger;
  }
}
