package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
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
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReferralView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchPagerView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;
import com.zalveren.reader.ui.mykono.user_referral.ReferralView;
import com.zalveren.reader.ui.search.SearchPagerView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds one Provider per binding that fragment injection draws on. The fields are not final, so
 * each one is null until it is assigned and must be set before any subcomponent calls get() on it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;
  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;
  private Provider<AudioManager> audioManagerProvider;
  private Provider<BadgeManager> badgeManagerProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<CurationManager> curationManagerProvider;
  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;
  private Provider<FacebookManager> facebookManagerProvider;
  private Provider<FileDownloadTool> fileDownloadToolProvider;
  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;
  private Provider<FollowManager> followManagerProvider;
  private Provider<GPSManager> gPSManagerProvider;
  private Provider<GiftingManager> giftingManagerProvider;
  private Provider<GoogleServiceManager> googleServiceManagerProvider;
  private Provider<HamiTools> hamiToolsProvider;
  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;
  private Provider<IntentManager> intentManagerProvider;
  private Provider<IssueDownloadManager> issueDownloadManagerProvider;
  private Provider<KRSManager> kRSManagerProvider;
  private Provider<KonoLibraryManager> konoLibraryManagerProvider;
  private Provider<KonoMembershipManager> konoMembershipManagerProvider;
  private Provider<KonoUserManager> konoUserManagerProvider;
  private Provider<LanguageManager> languageManagerProvider;
  private Provider<MyThreadFactory> myThreadFactoryProvider;
  private Provider<NavigationManager> navigationManagerProvider;
  private Provider<NetworkManager> networkManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<PhotoManager> photoManagerProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<RecentlyReadManager> recentlyReadManagerProvider;
  private Provider<SDCardManager> sDCardManagerProvider;
  private Provider<SmsManager> smsManagerProvider;
  private Provider<SocialFunctionManager> socialFunctionManagerProvider;
  private Provider<SpeechManager> speechManagerProvider;
  private Provider<TelecomManager> telecomManagerProvider;
  private Provider<UserReferralManager> userReferralManagerProvider;
  private Provider<VersionManager> versionManagerProvider;
  private Provider<WechatManager> wechatManagerProvider;
  private Provider<WeiboLoginManager> weiboLoginManagerProvider;
  /**
   * The application handed to the factory. It is the only non-provider dependency and is injected
   * directly as each fragment's context.
   */
  private final KonoApplication arg0;

  /**
   * The only way shown to build this component. Each create call gets its own AppModule and its
   * own set of provider fields.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Fails fast with a NullPointerException, so a null application never reaches the component
      // as the fragments' context.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Injects a single SearchPagerView. It keeps no reference to the view passed at creation, so
   * inject always works on the instance given to it.
   */
  private final class SearchPagerViewSubcomponentImpl implements AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent {
    private SearchPagerViewSubcomponentImpl(SearchPagerView view) {
    }

    @Override
    public void inject(SearchPagerView view) {
      injectSearchPagerView(view);
    }

    /**
     * Sets every BaseFragment field one by one. This list must stay in step with
     * injectResetPasswordView, because a field added to BaseFragment but left out here stays unset
     * on this view. Each get() runs at injection time, so a provider that builds lazily creates
     * its object during the first injection, in the order listed.
     */
    private SearchPagerView injectSearchPagerView(SearchPagerView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The fragment receives the Application as its context, not its hosting activity, so
      // whatever keeps this context is tied to the application's lifetime.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Whether each fragment gets the same client or a new one depends on the provider's scope,
      // not on this call.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      // The provider yields the implementation class while the field is typed by the interface.
      // The cast links the two, so the implementation has to keep implementing
      // ArticleReadRecordManager.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, (ArticleReadRecordManager) articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      // Returns the same instance it was given. inject ignores the result, so nothing relies on a
      // different object coming back.
      return instance;
    }
  }

  /**
   * Builds one SearchPagerView subcomponent per view.
   */
  private final class SearchPagerViewSubcomponentFactory implements AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent create(SearchPagerView view) {
      // A null view is rejected here even though the subcomponent never keeps it, so callers get
      // the error at creation time and not at inject.
      Preconditions.checkNotNull(view);
      return new SearchPagerViewSubcomponentImpl(view);
    }
  }

  /**
   * Same shape as the search pager subcomponent: no state, and inject acts only on its argument.
   */
  private final class ResetPasswordViewSubcomponentImpl implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent {
    private ResetPasswordViewSubcomponentImpl(ResetPasswordView view) {
    }

    @Override
    public void inject(ResetPasswordView view) {
      injectResetPasswordView(view);
    }

    /**
     * Same field list and order as injectSearchPagerView. A change to BaseFragment's injected
     * fields has to be made in both places.
     */
    private ResetPasswordView injectResetPasswordView(ResetPasswordView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As for the search view, the context is the application itself.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      // Same interface cast as for the search view. The implementation must implement
      // ArticleReadRecordManager.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, (ArticleReadRecordManager) articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null view before building the subcomponent.
   */
  private final class ResetPasswordViewSubcomponentFactory implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent create(ResetPasswordView view) {
      Preconditions.checkNotNull(view);
      return new ResetPasswordViewSubcomponentImpl(view);
    }
  }

  /**
   * Like the other subcomponents, it keeps nothing from its constructor argument, so inject works
   * only on the view passed to it.
   */
  private final class ReferralViewSubcomponentImpl implements AppModule_Api_ProvideReferralView.ReferralViewSubcomponent {
    private ReferralViewSubcomponentImpl(ReferralView view) {
    }

    @Override
    public void inject(ReferralView view) {
      injectReferralView(view);
    }
  }
}
