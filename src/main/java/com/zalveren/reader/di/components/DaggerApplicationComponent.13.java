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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecommendResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecommendView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReferralView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.user_referral.ReferralView;
import com.zalveren.reader.ui.recommendation.RecommendResultView;
import com.zalveren.reader.ui.recommendation.RecommendView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Component for the whole application, built through the nested Factory. It keeps one Provider per
 * binding that fragments receive, and the subcomponents below draw on these shared providers
 * rather than holding their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application given to Factory.create. It is handed to fragments directly as their context,
   * so they hold the application-wide context rather than an activity's.
   */
  private final KonoApplication arg0;

  /**
   * These providers are not final and start as null. Each one must be assigned before any inject
   * method runs, or the matching get() throws NullPointerException.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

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

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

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
   * Builds the component. This is the only path shown that creates a DaggerApplicationComponent.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Rejects a null application with NullPointerException before any module is built, so the
      // constructor never sees null from here.
      Preconditions.checkNotNull(application);
      // Each call makes a fresh AppModule. Two calls give two independent components whose
      // providers do not share instances through the module.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Creates the subcomponent that injects a ReferralView. A null view is rejected with
   * NullPointerException.
   */
  private final class ReferralViewSubcomponentFactory
      implements AppModule_Api_ProvideReferralView.ReferralViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideReferralView.ReferralViewSubcomponent create(ReferralView view) {
      Preconditions.checkNotNull(view);
      return new ReferralViewSubcomponentImpl(view);
    }
  }

  /**
   * Keeps no state of its own. Every dependency comes from the enclosing component's providers.
   */
  private final class ReferralViewSubcomponentImpl
      implements AppModule_Api_ProvideReferralView.ReferralViewSubcomponent {
    /**
     * The view passed to create is not stored. inject works on whatever view it is given, which
     * need not be the one used at creation.
     */
    private ReferralViewSubcomponentImpl(ReferralView view) {
    }

    @Override
    public void inject(ReferralView view) {
      injectReferralView(view);
    }

    /**
     * Sets every BaseFragment member on the instance in this fixed order and returns the same
     * instance. Each get() runs once per call, so injecting the same fragment again fetches each
     * dependency anew. This list must stay identical to the one in injectRecommendView. A member
     * added to or removed from the base fragment needs the change in both places.
     */
    private ReferralView injectReferralView(ReferralView instance) {
      // Gives the fragment the dispatching injector, so it can inject the objects it creates
      // itself.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object itself serves as the context, not the hosting activity.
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
      // The member is filled from the ArticleReadRecordManagerImpl provider, so the fragment gets
      // that concrete class.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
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
   * Subcomponent for RecommendResultView. As with the others, the view passed at construction is
   * dropped.
   */
  private final class RecommendResultViewSubcomponentImpl
      implements AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent {
    /**
     * The argument is ignored. Nothing from it survives into inject.
     */
    private RecommendResultViewSubcomponentImpl(RecommendResultView view) {
    }

    @Override
    public void inject(RecommendResultView view) {
      injectRecommendResultView(view);
    }
  }

  /**
   * Creates the subcomponent that injects a RecommendView. A null view is rejected with
   * NullPointerException before construction.
   */
  private final class RecommendViewSubcomponentFactory
      implements AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent create(RecommendView view) {
      Preconditions.checkNotNull(view);
      return new RecommendViewSubcomponentImpl(view);
    }
  }

  /**
   * Same shape as the referral subcomponent. It holds nothing and reads every dependency from the
   * enclosing component.
   */
  private final class RecommendViewSubcomponentImpl
      implements AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent {
    /**
     * The view is not kept. inject acts only on its own argument.
     */
    private RecommendViewSubcomponentImpl(RecommendView view) {
    }

    @Override
    public void inject(RecommendView view) {
      injectRecommendView(view);
    }

    /**
     * Mirrors injectReferralView member for member and in the same order. Any change to one list
     * must be made in the other, or the two fragment types end up with different members set.
     * Every provider is queried on each call, and the instance passed in is the one returned.
     */
    private RecommendView injectRecommendView(RecommendView instance) {
      // Passes the component's dispatching injector so this fragment can inject the objects it
      // creates.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As in the referral case, the fragment's context is the application rather than an
      // activity.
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
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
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
}
