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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKRSIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKRSView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryIssueListTabView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.krs.KRSIntroView;
import com.zalveren.reader.ui.mykono.krs.KRSView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application component holding the shared provider fields and the subcomponent
 * implementations for the library issue list tab and the KRS views, which inject
 * fragment members from those providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * The application passed to the factory. Fragments receive it as mContext, so that field holds
   * the application context for the component's whole lifetime rather than any single screen's
   * context.
   */
  private final KonoApplication arg0;

  /**
   * None of these provider fields is final or set at declaration, so each must be assigned before
   * any subcomponent injects a fragment; an unset field throws NullPointerException on its first
   * get().
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  /**
   * The only way to build this component. A fresh AppModule is created for every component, so
   * module state is never shared between two components.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with NullPointerException rather than later, when a
      // fragment's mContext would otherwise silently become null.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * An inner class rather than a static one, so the subcomponents it creates read the outer
   * component's providers and arg0 directly.
   */
  private final class KRSViewSubcomponentFactory implements AppModule_Api_ProvideKRSView.KRSViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideKRSView.KRSViewSubcomponent create(
        KRSView view) {
      // A null view is rejected before a subcomponent is built for it.
      Preconditions.checkNotNull(view);
      return new KRSViewSubcomponentImpl(view);
    }
  }

  /**
   * Carries no state of its own: the view given to the constructor is dropped, and inject works on
   * whatever KRSView it is handed, drawing every dependency from the enclosing component.
   */
  private final class KRSViewSubcomponentImpl implements AppModule_Api_ProvideKRSView.KRSViewSubcomponent {
    private KRSViewSubcomponentImpl(KRSView view) {

    }

    @Override
    public void inject(KRSView view) {
      injectKRSView(view);
    }

    /**
     * Only the fields declared through BaseFragment_MembersInjector are set here, so a field added
     * to KRSView itself would stay unset by this method. Each get() runs once per injection;
     * whether two fragments share an instance depends on how that binding is scoped. The list
     * matches injectLibraryIssueListTabView line for line, so a new BaseFragment field has to be
     * added to both.
     */
    private KRSView injectKRSView(KRSView instance) {
      // The fragment gets this component's dispatching injector, through which it can request
      // injection for the objects it creates.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application itself is passed, never a provider result, so every injected fragment sees
      // the same context object.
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
      // Returning the instance allows chained calls; inject ignores the result.
      return instance;
    }
  }

  /**
   * Like the KRSView subcomponent, it keeps nothing from the constructor's view and injects only
   * the instance passed to inject.
   */
  private final class KRSIntroViewSubcomponentImpl implements AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent {
    private KRSIntroViewSubcomponentImpl(KRSIntroView view) {

    }

    @Override
    public void inject(KRSIntroView view) {
      injectKRSIntroView(view);
    }
  }

  /**
   * Mirrors the KRSView factory: an inner class so it can use the outer providers, rejecting a
   * null view with NullPointerException.
   */
  private final class LibraryIssueListTabViewSubcomponentFactory implements AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent create(
        LibraryIssueListTabView view) {
      Preconditions.checkNotNull(view);
      return new LibraryIssueListTabViewSubcomponentImpl(view);
    }
  }

  /**
   * Keeps no reference to the view it was created for; every dependency comes from the enclosing
   * component's fields.
   */
  private final class LibraryIssueListTabViewSubcomponentImpl implements AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent {
    private LibraryIssueListTabViewSubcomponentImpl(LibraryIssueListTabView view) {

    }

    @Override
    public void inject(LibraryIssueListTabView view) {
      injectLibraryIssueListTabView(view);
    }

    /**
     * Sets the same BaseFragment members in the same order as injectKRSView, so both views end up
     * with identical shared dependencies. Fields declared only on LibraryIssueListTabView are not
     * touched here.
     */
    private LibraryIssueListTabView injectLibraryIssueListTabView(
        LibraryIssueListTabView instance) {
      // The dispatching injector is set first with the others; each call stores one field, so no
      // later line depends on an earlier one.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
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
      // The instance comes back unchanged apart from its injected fields; inject discards it.
      return instance;
    }
  }
}
