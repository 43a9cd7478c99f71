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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleStatsTabView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.AboutKonoView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root object graph for the app. It holds one Provider per application-level binding, and every
 * fragment and bottom sheet injected through the subcomponents below draws its managers from these
 * same providers.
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
   * The KonoApplication passed to Factory.create. It is injected as mContext into every view, so
   * views get the application context rather than their own, and it stays valid for the life of
   * the component.
   */
  private final KonoApplication arg0;

  /**
   * Entry point that builds the component from the application instance.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application is rejected with a NullPointerException here, before any module or
      // provider is built.
      Preconditions.checkNotNull(application);
      // Every call builds a new component with its own AppModule and provider fields, so two
      // components created this way share no objects.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * A non-static inner class, so the subcomponents it creates can reach the parent's providers and
   * arg0.
   */
  private final class ArticleStatsTabViewSubcomponentFactory
      implements AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent
            .Factory {
    @Override
    public AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent create(
        ArticleStatsTabView instance) {
      // A null view fails here, before a subcomponent is created for it.
      Preconditions.checkNotNull(instance);
      return new ArticleStatsTabViewSubcomponentImpl(instance);
    }
  }

  private final class ArticleStatsTabViewSubcomponentImpl
      implements AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent {
    /**
     * The view given to the factory is not kept; injection acts only on the object later passed to
     * inject().
     */
    private ArticleStatsTabViewSubcomponentImpl(ArticleStatsTabView instanceParam) {}

    @Override
    public void inject(ArticleStatsTabView view) {
      injectArticleStatsTabView(view);
    }

    /**
     * Fills every BaseFragment member. Each provider's get() is called once per injection, and a
     * new member added to BaseFragment needs a matching call here or it stays unset.
     */
    private ArticleStatsTabView injectArticleStatsTabView(ArticleStatsTabView instance) {
      // Gives the fragment the dispatching injector so it can inject the objects it creates in
      // turn.
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());

      // The application, not an Activity, is injected as the fragment's context.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);

      // Only the fragment path receives the OkHttpClient; the bottom sheet path below never
      // injects it.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      // The field is typed by its base class name, but the object injected is the
      // ArticleReadRecordManagerImpl binding.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(
          instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      // Returns the same object it was given, now fully injected.
      return instance;
    }
  }

  /**
   * Inner class for the same reason as the stats tab factory: its subcomponent needs the parent's
   * providers.
   */
  private final class ArticleSheetSubcomponentFactory
      implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent create(ArticleSheet sheet) {
      // A null sheet fails here, before a subcomponent is created for it.
      Preconditions.checkNotNull(sheet);
      return new ArticleSheetSubcomponentImpl(sheet);
    }
  }

  private final class ArticleSheetSubcomponentImpl
      implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent {
    /**
     * The sheet passed at creation is not kept; only the one given to inject() is filled.
     */
    private ArticleSheetSubcomponentImpl(ArticleSheet sheetParam) {}

    @Override
    public void inject(ArticleSheet sheet) {
      injectArticleSheet(sheet);
    }


    /**
     * BaseBottomSheet takes a much smaller set of members than BaseFragment: context, preferences
     * and six managers. A sheet has no OkHttpClient, download managers or trackers unless its base
     * class gains those fields and calls are added here.
     */
    private ArticleSheet injectArticleSheet(ArticleSheet instance) {
      // Lets the sheet inject objects it creates itself, in the same way as the fragment path.
      BaseBottomSheet_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());

      // Sheets also receive the application instance as their context.
      BaseBottomSheet_MembersInjector.injectMContext(instance, arg0);

      BaseBottomSheet_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(
          instance, konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(
          instance, facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * The subcomponent for AboutKonoView, which has its own injection path separate from the stats
   * tab and the sheet.
   */
  private final class AboutKonoViewSubcomponentImpl
      implements AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent {
    private AboutKonoViewSubcomponentImpl(AboutKonoView viewParam) {}

    @Override
    public void inject(AboutKonoView view) {
      injectAboutKonoView(view);
    }
  }
}
