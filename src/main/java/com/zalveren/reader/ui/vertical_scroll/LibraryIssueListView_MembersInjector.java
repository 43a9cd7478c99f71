/*
 * Fills the dependency fields of a LibraryIssueListView for Dagger. The component builds one
 * injector through create, handing it a Provider for each of 42 dependencies, then calls
 * injectMembers on each view instance. The injector keeps only the Providers, never the values, so
 * every injectMembers call asks each Provider afresh through get. All 42 values pass through
 * static setters on BaseFragment_MembersInjector; none go through a setter specific to
 * LibraryIssueListView. Each constructor and create parameter has a distinct Provider type, so
 * passing them out of order fails to compile instead of wiring the wrong object into a field.
 */
package com.zalveren.reader.ui.vertical_scroll;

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
 * Implements dagger.MembersInjector, so injectMembers is the only operation callers use on an
 * instance. Every field is final and set once in the constructor, so the injector cannot change
 * after construction. It can be called for any number of views, and each call leaves no state
 * behind in the injector.
 */
public final class LibraryIssueListView_MembersInjector implements MembersInjector<LibraryIssueListView> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> handed to injectMInjector. Like every field
   * below, it is a Provider, so nothing is built or looked up until injectMembers calls get on it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Provider for the Context passed to injectMContext. Which Context arrives is decided by the
   * component's binding, not by this class, which only forwards what get returns.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Provider of the OkHttpClient. If the component binds it as a singleton, every injected view
   * shares one client; with an unscoped binding, each get may build a new one. This class has no
   * influence on which happens.
   */
  private final Provider<OkHttpClient> mOkHttpClientProvider;

  /**
   * Provider of SharedPreferences for injectMSharedPreferences. The injector never reads or writes
   * preferences itself; it only passes the object on.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * This and the following manager Providers are each used exactly once per injectMembers call, in
   * the order the fields are declared.
   */
  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider;

  /**
   * Download-related Providers are resolved like all the others. A heavy or slow binding here
   * delays the whole injectMembers call, because every get runs synchronously on the calling
   * thread.
   */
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

  /**
   * Provider for the FirebaseEventLogger handed to the base fragment. The injector logs nothing
   * itself.
   */
  private final Provider<FirebaseEventLogger> mFirebaseEventLoggerProvider;

  private final Provider<FileDownloadTool> mFileDownloadToolProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<GoogleServiceManager> mGoogleServiceManagerProvider;

  private final Provider<WeiboLoginManager> mWeiboLoginManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<SmsManager> mSmsManagerProvider;

  /**
   * Provider of the MyThreadFactory passed on unchanged. The injector creates no threads and runs
   * every get on the caller's thread.
   */
  private final Provider<MyThreadFactory> mMyThreadFactoryProvider;

  private final Provider<GPSManager> mGPSManagerProvider;

  private final Provider<KRSManager> mKRSManagerProvider;

  private final Provider<GiftingManager> mGiftingManagerProvider;

  private final Provider<UserReferralManager> mUserReferralManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<PhotoManager> mPhotoManagerProvider;

  /**
   * The final Provider field. The forty-two fields here match, one to one and in the same order,
   * the forty-two setter calls in injectMembers.
   */
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Stores each Provider exactly as given. There is no null check, so a null Provider is accepted
   * here and only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public LibraryIssueListView_MembersInjector(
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
    // Each field takes the constructor parameter of the same name. Because every type is distinct,
    // swapping two assignments would not compile.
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
    // After this assignment the injector holds all 42 Providers and needs no further setup before
    // injectMembers can be called.
    this.mAppInChinaEventLoggerProvider = mAppInChinaEventLoggerProvider;
  }

  /**
   * Static factory used by the generated component. It returns the injector typed only as
   * MembersInjector<LibraryIssueListView> and does no work beyond calling the constructor.
   */
  public static MembersInjector<LibraryIssueListView> create(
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
    // Forwards all 42 Providers positionally. The argument list must stay in the constructor's
    // parameter order, which the distinct Provider types enforce at compile time.
    return new LibraryIssueListView_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mTelecomManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFirebaseEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGPSManagerProvider, mKRSManagerProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Writes every dependency into instance in field declaration order, with exactly one get per
   * Provider per call. Calling it twice on the same view overwrites the first values with whatever
   * the Providers return the second time.
   */
  @Override
  public void injectMembers(LibraryIssueListView instance) {
    // Each line resolves one value with get and hands it to the matching static setter. If any get
    // throws, the setters before it have already run. The view is then left with the earlier
    // fields set and the later ones still holding their previous values.
    BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    // Context is set second, after the injector. Nothing here depends on that order, because each
    // setter receives its value directly from its own Provider.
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
    BaseFragment_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    BaseFragment_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    // The order of these calls follows field order, not dependency order. Any object graph the
    // Providers need is resolved inside each get, not by the sequence of these lines.
    BaseFragment_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, mArticleReadRecordManagerProvider.get());
    BaseFragment_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    BaseFragment_MembersInjector.injectMBadgeManager(instance, mBadgeManagerProvider.get());
    BaseFragment_MembersInjector.injectMIntentManager(instance, mIntentManagerProvider.get());
    BaseFragment_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    // The HamiTools value is resolved and set the same way as the managers. No value is checked
    // for null before being passed to its setter.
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
    // The thread factory is only stored on the view here; nothing in this call uses it.
    BaseFragment_MembersInjector.injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    BaseFragment_MembersInjector.injectMGPSManager(instance, mGPSManagerProvider.get());
    BaseFragment_MembersInjector.injectMKRSManager(instance, mKRSManagerProvider.get());
    BaseFragment_MembersInjector.injectMGiftingManager(instance, mGiftingManagerProvider.get());
    BaseFragment_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    BaseFragment_MembersInjector.injectMSpeechManager(instance, mSpeechManagerProvider.get());
    BaseFragment_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    BaseFragment_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // Last setter. Once it returns, every base-fragment dependency handled by this injector has
    // been written for this instance.
    BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
