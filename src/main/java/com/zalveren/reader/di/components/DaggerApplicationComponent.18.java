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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated Dagger component. Holds the provider fields and the nested subcomponent classes
 * that inject the offline reading views.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each inject call reads these fields and calls get() on each of them. A field still null at
   * that point fails with a NullPointerException partway through, leaving the view only partly
   * filled. Whether views share one instance or get a new one depends on how each provider was
   * built, not on the inject code.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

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
   * Application passed to Factory.create. Factory rejects null, so every view gets a non-null
   * value as mContext.
   */
  private final KonoApplication arg0;

  /**
   * This is the only entry point shown for building the component. Each create call makes a new
   * AppModule and a separate DaggerApplicationComponent, so two calls give two independent object
   * graphs.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application is rejected here with a NullPointerException, before any module or
      // provider is built.
      Preconditions.checkNotNull(application);
      // Only the application and a default AppModule are supplied. Everything else the views
      // receive comes from the provider fields of this instance.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * This is a non-static inner class, so each factory is tied to the component that made it and to
   * that component's providers.
   */
  private final class OfflinePdfViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent create(
        OfflinePdfView view) {
      // A null view fails fast with a NullPointerException instead of creating a subcomponent for
      // nothing.
      Preconditions.checkNotNull(view);
      return new OfflinePdfViewSubcomponentImpl(view);
    }
  }

  /**
   * This subcomponent has no state of its own. Every dependency comes from the enclosing
   * component's fields.
   */
  private final class OfflinePdfViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent {
    /**
     * The view is not stored. The object that gets filled is the one later passed to inject, which
     * may be a different instance.
     */
    private OfflinePdfViewSubcomponentImpl(OfflinePdfView offlinePdfView) {


    }

    /**
     * The filled instance returned by injectOfflinePdfView is discarded. Callers only see the
     * view's fields being set.
     */
    @Override
    public void inject(OfflinePdfView offlinePdfView) {
      injectOfflinePdfView(offlinePdfView);
    }

    /**
     * The view is filled only through BaseFragment_MembersInjector, so it receives exactly the 42
     * base-fragment fields and nothing specific to the PDF view. If a field is added to that
     * injector, a matching line is needed here and in injectOfflineWebContentView.
     */
    private OfflinePdfView injectOfflinePdfView(OfflinePdfView instance) {
      // A new dispatching injector is fetched for each view, rather than reusing one cached in
      // this class.
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The context is the application object itself, not an Activity. Views needing an Activity
      // context must obtain it elsewhere.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Providers are read in this exact order. Any provider that does work in get() runs in this
      // sequence on every injection.
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(
          instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(
          instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(
          instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(
          instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(
          instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(
          instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      // The same object that came in is returned, with all 42 fields now set.
      return instance;
    }
  }

  /**
   * This mirrors OfflinePdfViewSubcomponentFactory for a different view type. It has the same null
   * check and likewise ignores the view beyond passing it on.
   */
  private final class OfflineWebContentViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent create(
        OfflineWebContentView view) {
      Preconditions.checkNotNull(view);
      return new OfflineWebContentViewSubcomponentImpl(view);
    }
  }

  /**
   * This behaves the same as OfflinePdfViewSubcomponentImpl: no state, and all fields are drawn
   * from the enclosing component.
   */
  private final class OfflineWebContentViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
    private OfflineWebContentViewSubcomponentImpl(OfflineWebContentView offlineWebContentView) {


    }

    /**
     * The same 42 fields are set in the same order as injectOfflinePdfView. Keep the two lists in
     * step so both views receive identical base-fragment dependencies.
     */
    private OfflineWebContentView injectOfflineWebContentView(
        OfflineWebContentView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, provideOkHttpClientProvider.get());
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
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, fileDownloadToolProvider.get());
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
      return instance;
    }

    /**
     * Injection happens on each call. Calling this twice on one view replaces every field with
     * whatever the providers return on the second get().
     */
    @Override
    public void inject(OfflineWebContentView offlineWebContentView) {
      injectOfflineWebContentView(offlineWebContentView);
    }
  }

  /**
   * Like the other subcomponents, the constructor argument is not kept. Only the view passed to
   * inject is filled.
   */
  private final class OfflineFitReadingViewSubcomponentImpl
          implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent {
    private OfflineFitReadingViewSubcomponentImpl(OfflineFitReadingView offlineFitReadingView) {


    }

    @Override
    public void inject(OfflineFitReadingView offlineFitReadingView) {
      injectOfflineFitReadingView(offlineFitReadingView);
    }
  }
}
