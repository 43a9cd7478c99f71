package com.zalveren.reader.ui.issuecontent;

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
 * Dagger injector for this fragment. It adds no fields of its own and fills every injected field
 * declared on BaseFragment, one provider per field.
 */
public final class TocView_MembersInjector implements MembersInjector<TocView> {
  /**
   * Each provider field below is kept so that every call to injectMembers pulls a value from its
   * provider, rather than holding values fixed when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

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

  private final Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider;

  /**
   * Stores the forty-two providers in the same order as the injection calls in injectMembers.
   * Adding a field to BaseFragment needs a new parameter, a new field and a new injection line,
   * all kept in the same order.
   */
  public TocView_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<KonoMembershipManager> mKonoMembershipManagerProvider, Provider<FollowManager> mFollowManagerProvider, Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider, Provider<IssueDownloadManager> mIssueDownloadManagerProvider, Provider<CurationManager> mCurationManagerProvider, Provider<SocialFunctionManager> mSocialFunctionManagerProvider, Provider<BookmarkManager> mBookmarkManagerProvider, Provider<LanguageManager> mLanguageManagerProvider, Provider<NotificationManager> mNotificationManagerProvider, Provider<NetworkManager> mNetworkManagerProvider, Provider<RecentlyReadManager> mRecentlyReadManagerProvider, Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<SDCardManager> mSDCardManagerProvider, Provider<BadgeManager> mBadgeManagerProvider, Provider<IntentManager> mIntentManagerProvider, Provider<TelecomManager> mTelecomManagerProvider, Provider<HamiTools> mHamiToolsProvider, Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider, Provider<FirebaseEventLogger> mFirebaseEventLoggerProvider, Provider<FileDownloadTool> mFileDownloadToolProvider, Provider<VersionManager> mVersionManagerProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<GoogleServiceManager> mGoogleServiceManagerProvider, Provider<WeiboLoginManager> mWeiboLoginManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider, Provider<MyThreadFactory> mMyThreadFactoryProvider, Provider<GPSManager> mGPSManagerProvider, Provider<KRSManager> mKRSManagerProvider, Provider<GiftingManager> mGiftingManagerProvider, Provider<UserReferralManager> mUserReferralManagerProvider, Provider<SpeechManager> mSpeechManagerProvider, Provider<AudioManager> mAudioManagerProvider, Provider<PhotoManager> mPhotoManagerProvider, Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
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
   * Static factory that forwards all providers to the constructor unchanged. Its parameter list
   * must match the constructor exactly in order and type.
   */
  public static MembersInjector<TocView> create(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<KonoMembershipManager> mKonoMembershipManagerProvider, Provider<FollowManager> mFollowManagerProvider, Provider<HtmlDownloadManager> mHtmlDownloadManagerProvider, Provider<IssueDownloadManager> mIssueDownloadManagerProvider, Provider<CurationManager> mCurationManagerProvider, Provider<SocialFunctionManager> mSocialFunctionManagerProvider, Provider<BookmarkManager> mBookmarkManagerProvider, Provider<LanguageManager> mLanguageManagerProvider, Provider<NotificationManager> mNotificationManagerProvider, Provider<NetworkManager> mNetworkManagerProvider, Provider<RecentlyReadManager> mRecentlyReadManagerProvider, Provider<ArticleReadRecordManager> mArticleReadRecordManagerProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<SDCardManager> mSDCardManagerProvider, Provider<BadgeManager> mBadgeManagerProvider, Provider<IntentManager> mIntentManagerProvider, Provider<TelecomManager> mTelecomManagerProvider, Provider<HamiTools> mHamiToolsProvider, Provider<DbSynchronizeModule> mDbSynchronizeModuleProvider, Provider<FirebaseEventLogger> mFirebaseEventLoggerProvider, Provider<FileDownloadTool> mFileDownloadToolProvider, Provider<VersionManager> mVersionManagerProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<GoogleServiceManager> mGoogleServiceManagerProvider, Provider<WeiboLoginManager> mWeiboLoginManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<SmsManager> mSmsManagerProvider, Provider<MyThreadFactory> mMyThreadFactoryProvider, Provider<GPSManager> mGPSManagerProvider, Provider<KRSManager> mKRSManagerProvider, Provider<GiftingManager> mGiftingManagerProvider, Provider<UserReferralManager> mUserReferralManagerProvider, Provider<SpeechManager> mSpeechManagerProvider, Provider<AudioManager> mAudioManagerProvider, Provider<PhotoManager> mPhotoManagerProvider, Provider<AppInChinaEventLogger> mAppInChinaEventLoggerProvider) {
    return new TocView_MembersInjector(mInjectorProvider, mContextProvider, mOkHttpClientProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mKonoMembershipManagerProvider, mFollowManagerProvider, mHtmlDownloadManagerProvider, mIssueDownloadManagerProvider, mCurationManagerProvider, mSocialFunctionManagerProvider, mBookmarkManagerProvider, mLanguageManagerProvider, mNotificationManagerProvider, mNetworkManagerProvider, mRecentlyReadManagerProvider, mArticleReadRecordManagerProvider, mNavigationManagerProvider, mSDCardManagerProvider, mBadgeManagerProvider, mIntentManagerProvider, mTelecomManagerProvider, mHamiToolsProvider, mDbSynchronizeModuleProvider, mFirebaseEventLoggerProvider, mFileDownloadToolProvider, mVersionManagerProvider, mFacebookManagerProvider, mGoogleServiceManagerProvider, mWeiboLoginManagerProvider, mWechatManagerProvider, mSmsManagerProvider, mMyThreadFactoryProvider, mGPSManagerProvider, mKRSManagerProvider, mGiftingManagerProvider, mUserReferralManagerProvider, mSpeechManagerProvider, mAudioManagerProvider, mPhotoManagerProvider, mAppInChinaEventLoggerProvider);
  }

  /**
   * Calls get on each provider at injection time, so scoping rules decide whether the fragment
   * gets a shared instance or a new one. The injection happens through the BaseFragment helper
   * methods, since the fields belong to that base class rather than to this subclass.
   */
  @Override
  public void injectMembers(TocView instance) {
    // The injector field is filled first. Each later line sets one more base-class field, and no
    // line depends on another, so their relative order carries no meaning beyond matching the
    // constructor.
    BaseFragment_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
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
    BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, mAppInChinaEventLoggerProvider.get());
  }
}
