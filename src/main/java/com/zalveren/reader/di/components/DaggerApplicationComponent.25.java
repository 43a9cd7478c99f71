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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageLandscape;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKRSIntroView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.mykono.krs.KRSIntroView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component. It keeps one Provider field per binding, and every fragment
 * subcomponent below reads from these same fields. arg0 is the application instance handed to the
 * factory. It is stored as is and used as the Context injected into fragments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final KonoApplication arg0;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  /**
   * The only way to build this component. Each create call makes a new AppModule and a new
   * component, so two components never share provider fields.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Rejects a null application here with a NullPointerException. Without it, the null would be
      // stored in arg0 and only show up once a fragment received it as its Context.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Subcomponent for HtmlSinglePageLandscape. It keeps no state, and the constructor ignores the
   * instance it is given.
   */
  private final class HtmlSinglePageLandscapeSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent {
  
  private HtmlSinglePageLandscapeSubcomponentImpl(HtmlSinglePageLandscape landscape) {
  
  }

  
  /**
   * Injection acts on the instance passed here, not the one given to the constructor.
   */
  @Override
  public void inject(HtmlSinglePageLandscape landscape) {
    injectHtmlSinglePageLandscape(landscape);
  }
}

  /**
   * Builds a fresh IntroView subcomponent on each call. A null view is rejected before anything is
   * built.
   */
  private final class IntroViewSubcomponentFactory implements AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideIntroView.IntroViewSubcomponent create(IntroView view) {
      Preconditions.checkNotNull(view);
      return new IntroViewSubcomponentImpl(view);
    }
  }

  /**
   * Inner (non-static) class, so it reaches the enclosing component's providers and arg0 through
   * the outer instance. The IntroView passed to the constructor is not kept.
   */
  private final class IntroViewSubcomponentImpl implements AppModule_Api_ProvideIntroView.IntroViewSubcomponent {
    private IntroViewSubcomponentImpl(IntroView view) {
  
    }

    /**
     * Fields are filled on the view passed here, which may differ from the one the subcomponent
     * was created for.
     */
    @Override
    public void inject(IntroView view) {
      injectIntroView(view);
    }
  
    
    /**
     * Sets every BaseFragment field on the view, one setter per field. A setter left out leaves
     * that field unset on the fragment with no error. This list must match the one in
     * injectKRSIntroView whenever BaseFragment gains or loses a field.
     */
    private IntroView injectIntroView(IntroView view) {
      // The fragment receives the component's dispatching injector, so it can pass injection on to
      // objects it creates itself.
      BaseFragment_MembersInjector.injectMInjector(view, getDispatchingAndroidInjectorOfObject());
      // The Context is always the application object, never the hosting activity. It therefore
      // outlives the fragment.
      BaseFragment_MembersInjector.injectMContext(view, DaggerApplicationComponent.this.arg0);
      // get() is called on every provider at injection time, not when the subcomponent is created.
      // Whether two fragments receive the same instance depends on how each provider is scoped.
      BaseFragment_MembersInjector.injectMOkHttpClient(view, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(view, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(view, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(view, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(view, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(view, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(view, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(view, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(view, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(view, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(view, appInChinaEventLoggerProvider.get());
      // Returns the same instance it was given, now with its fields filled.
      return view;
    }
  }

  /**
   * Builds a fresh KRSIntroView subcomponent on each call. A null view is rejected before anything
   * is built.
   */
  private final class KRSIntroViewSubcomponentFactory implements AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent create(KRSIntroView view) {
      Preconditions.checkNotNull(view);
      return new KRSIntroViewSubcomponentImpl(view);
    }
  }

  /**
   * Inner class sharing the enclosing component's providers. The view passed to the constructor is
   * not kept.
   */
  private final class KRSIntroViewSubcomponentImpl implements AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent {
    private KRSIntroViewSubcomponentImpl(KRSIntroView view) {
  
    }

    
    /**
     * Fields are filled on the view passed here.
     */
    @Override
    public void inject(KRSIntroView view) {
      injectKRSIntroView(view);
    }
  
    /**
     * Same field list and order as injectIntroView. Keep the two in step, since both views take
     * every BaseFragment field.
     */
    private KRSIntroView injectKRSIntroView(KRSIntroView view) {
    BaseFragment_MembersInjector.injectMInjector(view, getDispatchingAndroidInjectorOfObject());
    // Uses the application object as Context, as in injectIntroView.
    BaseFragment_MembersInjector.injectMContext(view, DaggerApplicationComponent.this.arg0);
    BaseFragment_MembersInjector.injectMOkHttpClient(view, provideOkHttpClientProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(view, provideSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMKonoUserManager(view, konoUserManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoLibraryManager(view, konoLibraryManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoMembershipManager(view, konoMembershipManagerProvider.get());
    BaseFragment_MembersInjector.injectMFollowManager(view, followManagerProvider.get());
    BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, htmlDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMIssueDownloadManager(view, issueDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMCurationManager(view, curationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSocialFunctionManager(view, socialFunctionManagerProvider.get());
    BaseFragment_MembersInjector.injectMBookmarkManager(view, bookmarkManagerProvider.get());
    BaseFragment_MembersInjector.injectMLanguageManager(view, languageManagerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationManager(view, notificationManagerProvider.get());
    BaseFragment_MembersInjector.injectMNetworkManager(view, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectMRecentlyReadManager(view, recentlyReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMArticleReadRecordManager(view, articleReadRecordManagerImplProvider.get());
    BaseFragment_MembersInjector.injectMNavigationManager(view, navigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSDCardManager(view, sDCardManagerProvider.get());
    BaseFragment_MembersInjector.injectMBadgeManager(view, badgeManagerProvider.get());
    BaseFragment_MembersInjector.injectMIntentManager(view, intentManagerProvider.get());
    BaseFragment_MembersInjector.injectMTelecomManager(view, telecomManagerProvider.get());
    BaseFragment_MembersInjector.injectMHamiTools(view, hamiToolsProvider.get());
    BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, dbSynchronizeModuleProvider.get());
    BaseFragment_MembersInjector.injectMFirebaseEventLogger(view, firebaseEventLoggerProvider.get());
    BaseFragment_MembersInjector.injectMFileDownloadTool(view, fileDownloadToolProvider.get());
    BaseFragment_MembersInjector.injectMVersionManager(view, versionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFacebookManager(view, facebookManagerProvider.get());
    BaseFragment_MembersInjector.injectMGoogleServiceManager(view, googleServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMWeiboLoginManager(view, weiboLoginManagerProvider.get());
    BaseFragment_MembersInjector.injectMWechatManager(view, wechatManagerProvider.get());
    BaseFragment_MembersInjector.injectMSmsManager(view, smsManagerProvider.get());
    BaseFragment_MembersInjector.injectMMyThreadFactory(view, myThreadFactoryProvider.get());
    BaseFragment_MembersInjector.injectMGPSManager(view, gPSManagerProvider.get());
    BaseFragment_MembersInjector.injectMKRSManager(view, kRSManagerProvider.get());
    BaseFragment_MembersInjector.injectMGiftingManager(view, giftingManagerProvider.get());
    BaseFragment_MembersInjector.injectMUserReferralManager(view, userReferralManagerProvider.get());
    BaseFragment_MembersInjector.injectMSpeechManager(view, speechManagerProvider.get());
    BaseFragment_MembersInjector.injectMAudioManager(view, audioManagerProvider.get());
    BaseFragment_MembersInjector.injectMPhotoManager(view, photoManagerProvider.get());
    BaseFragment_MembersInjector.injectMAppInChinaEventLogger(view, appInChinaEventLoggerProvider.get());
    // Returns the injected instance unchanged apart from its fields.
    return view;
  }
  }
}
