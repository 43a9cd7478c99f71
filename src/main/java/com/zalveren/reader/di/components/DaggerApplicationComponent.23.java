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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryTitleListTabView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. It holds one provider per shared manager, and the per-view
 * subcomponents below pull from those providers when they fill fragment fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application passed to the factory, kept for the component's whole life and reused as the
   * context for every injected view.
   */
  private final KonoApplication arg0;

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
   * Entry point for building the component. Each call makes a new AppModule and a new component,
   * so nothing is shared between two components built this way.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Fails fast with a NullPointerException on a null application, before any module or
      // provider is touched.
      Preconditions.checkNotNull(application);
      // The module is created here rather than supplied by the caller, so the caller cannot
      // replace it through this factory.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Non-static, so every subcomponent it builds can reach the parent's providers and the
   * application held in arg0.
   */
  private final class LibraryTitleListTabViewSubcomponentFactory
      implements AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent create(
        LibraryTitleListTabView view) {
      // A null view is rejected here rather than at injection time, when the failure would surface
      // inside a fragment.
      Preconditions.checkNotNull(view);
      return new LibraryTitleListTabViewSubcomponentImpl(view);
    }
  }

  /**
   * Per-view injector for LibraryTitleListTabView. It declares no providers of its own; every
   * dependency comes from the enclosing component.
   */
  private final class LibraryTitleListTabViewSubcomponentImpl
      implements AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent {
    /**
     * The view is not stored; the same instance arrives again through inject, so one subcomponent
     * object could serve any view of this type.
     */
    private LibraryTitleListTabViewSubcomponentImpl(LibraryTitleListTabView view) {  }

    @Override
    public void inject(LibraryTitleListTabView view) {
      // The return value is dropped; injection works only through side effects on the view.
      injectLibraryTitleListTabView(view);
    }

    /**
     * Each call pulls a fresh value from every provider, so whether a fragment shares an instance
     * with other fragments depends on how that provider was bound, not on this method. The
     * instance passed in is filled in place and returned.
     */
    private LibraryTitleListTabView injectLibraryTitleListTabView(
        LibraryTitleListTabView instance) {
      // The injector goes in first, before any manager, matching the member order of
      // BaseFragment_MembersInjector. Keep new members in the same order in both injection methods
      // so the two views stay in step.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object itself is handed to every fragment as its context, so fragments
      // never hold an activity through this field.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Order among the calls below does not affect the result, since each sets one separate field
      // from its own provider.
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

  /**
   * Builds one injector per LibraryIssueListView; like the title-list factory, it is bound to this
   * component instance.
   */
  private final class LibraryIssueListViewSubcomponentFactory
      implements AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent create(
        LibraryIssueListView view) {
      // The same null rule as for the title list applies: a null view throws before a subcomponent
      // exists.
      Preconditions.checkNotNull(view);
      return new LibraryIssueListViewSubcomponentImpl(view);
    }
  }

  /**
   * Fills the same BaseFragment members as the title-list injector, from the same providers. A new
   * member has to be added to both injection methods or one view will be left with a null field.
   */
  private final class LibraryIssueListViewSubcomponentImpl
      implements AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent {
    /**
     * The argument is accepted for the factory contract and then discarded.
     */
    private LibraryIssueListViewSubcomponentImpl(LibraryIssueListView view) {  }

    @Override
    public void inject(LibraryIssueListView view) {
      injectLibraryIssueListView(view);
    }

    /**
     * It returns the view it was given, after all the BaseFragment fields have been set.
     */
    private LibraryIssueListView injectLibraryIssueListView(LibraryIssueListView instance) {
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
      return instance;
    }
  }

  /**
   * Injector for LibraryIssueListTabView, built on the same model as the other two views and
   * taking its dependencies from this component.
   */
  private final class LibraryIssueListTabViewSubcomponentImpl
      implements AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent {
    /**
     * The view is not retained here either; inject receives it again.
     */
    private LibraryIssueListTabViewSubcomponentImpl(LibraryIssueListTabView view) {  }

    @Override
    public void inject(LibraryIssueListTabView view) {
      injectLibraryIssueListTabView(view);
    }
  }
}
