/*
 * Fills the BaseFragment members of ProfileEditView from a fixed set of 42 javax.inject providers.
 * The static create method and the constructor take the providers in one positional order and keep
 * each in a final field, without resolving any of them. Each call to injectMembers asks every
 * provider for a value with get(). It hands that value, with the target instance, to the matching
 * static inject method of BaseFragment_MembersInjector, in declaration order. Whether repeated
 * injections see the same object or a new one depends on how each provider is bound.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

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
 * Implements MembersInjector for ProfileEditView, but only the members reached through
 * BaseFragment_MembersInjector are set. No field declared on ProfileEditView itself is assigned
 * here, so the instance passed in gets exactly the 42 values listed in injectMembers and nothing
 * more.
 */
public final class ProfileEditView_MembersInjector implements MembersInjector<ProfileEditView> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that becomes the fragment's mInjector. It is
   * the first value fetched and set in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  /**
   * Provider fields are final, assigned once in the constructor and read only in injectMembers. A
   * provider that cannot produce its value therefore fails when a fragment is injected, not when
   * this injector is built.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  /**
   * Whatever SharedPreferences instance the binding provides is passed through unchanged; nothing
   * in this class chooses a preferences file.
   */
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

  /**
   * Last of the 42 providers. Fields, constructor parameters, create parameters and inject calls
   * all appear in the same order, which lets the four lists be checked line against line.
   */
  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Stores the providers without calling any of them and without null checks. A null provider is
   * kept as is and only surfaces as a NullPointerException when injectMembers reaches its get()
   * call. Each parameter has a distinct Provider type argument, so passing two of them in swapped
   * positions fails to compile instead of wiring the wrong dependency.
   */
  public ProfileEditView_MembersInjector(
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
    // Assignments follow the parameter order one to one. Because every field is final, a provider
    // field added without an assignment here does not compile.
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
   * Static factory with the same parameter list as the constructor, in the same order. It does
   * nothing beyond the constructor call and returns the result typed as the MembersInjector
   * interface, so callers only depend on that interface.
   */
  public static MembersInjector<ProfileEditView> create(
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
    // Forwards each argument unchanged to the constructor parameter in the same position. For
    // example, the third argument, the OkHttpClient provider, lands in mOkHttpClientProvider and
    // is later read by the third inject call.
    return new ProfileEditView_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mTelecomManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFirebaseEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGPSManagerProvider, mKRSManagerProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Injection runs strictly top to bottom: each line calls get() on its provider, then passes the
   * value and instance to the static helper. If any get() throws, the exception leaves the method
   * at that line, so earlier members are already set and later ones are not. Calling injectMembers
   * again on the same instance repeats every get() and passes a fresh result for each member.
   */
  @Override
  public void injectMembers(ProfileEditView instance) {
    // The static helpers belong to BaseFragment's injector, so ProfileEditView's members are set
    // by the same methods BaseFragment uses, and this class only supplies the values.
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    // Each get() happens inside this call, so a provider that builds a new object per call gives
    // this instance its own copy. A provider bound to a shared scope returns the same object other
    // callers receive.
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, mHtmlDownloadManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, mIssueDownloadManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMCurationManager(instance, mCurationManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, mSocialFunctionManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMLanguageManager(instance, mLanguageManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMNotificationManager(instance, mNotificationManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMNetworkManager(instance, mNetworkManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, mRecentlyReadManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, mArticleReadRecordManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMSDCardManager(instance, mSDCardManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMBadgeManager(instance, mBadgeManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMIntentManager(instance, mIntentManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMTelecomManager(instance, mTelecomManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMHamiTools(instance, mHamiToolsProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, mDbSynchronizeModuleProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, mFirebaseEventLoggerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMFileDownloadTool(instance, mFileDownloadToolProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMVersionManager(instance, mVersionManagerProvider.get());
    // The login-related managers and the SMS manager follow one another here. Every one is fetched
    // and set on each injection, because the list of calls is fixed and has no conditions.
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, mGoogleServiceManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, mWeiboLoginManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMSmsManager(instance, mSmsManagerProvider.get());
    // MyThreadFactory is obtained like the managers, through its provider; the injector itself
    // creates no threads.
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMMyThreadFactory(instance, mMyThreadFactoryProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMGPSManager(instance, mGPSManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMKRSManager(instance, mKRSManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMGiftingManager(instance, mGiftingManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMUserReferralManager(instance, mUserReferralManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMSpeechManager(instance, mSpeechManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMPhotoManager(instance, mPhotoManagerProvider.get());
    // Last value injected. Only after this line returns are all 42 BaseFragment members set for
    // instance, so code that reads any of them must run after injectMembers completes.
    com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
