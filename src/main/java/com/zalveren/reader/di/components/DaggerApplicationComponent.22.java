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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryTitleListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryTitleListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineIntroSheet;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The application-wide object graph. Each field below holds the provider for one app-level
 * dependency. Every view injected through the nested subcomponents draws all of its BaseFragment
 * fields from these same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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
   * The application handed to Factory.create. It is final, set once at construction, and injected
   * into each view as its context.
   */
  private final KonoApplication arg0;

  /**
   * This is an inner class rather than a static one because it reads the outer component's
   * providers through DaggerApplicationComponent.this. It cannot exist without an outer instance.
   */
  private final class LoginSignUpViewSubcomponentImpl implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent {
    /**
     * The view is not stored. inject receives it again, so this subcomponent keeps no state of its
     * own and only reaches the outer component's providers.
     */
    private LoginSignUpViewSubcomponentImpl(LoginSignUpView loginSignUpView) {
    }

    @Override
    public void inject(LoginSignUpView paramLoginSignUpView) {
      injectLoginSignUpView(paramLoginSignUpView);
    }

    /**
     * Fills every BaseFragment field in this fixed order, calling get() on each provider at this
     * moment. If any get() throws, the exception propagates and the fields set before it stay set,
     * leaving the view half injected. The same list is repeated for every view type this component
     * injects, so a field added to BaseFragment needs a matching line in each of them.
     */
    private LoginSignUpView injectLoginSignUpView(LoginSignUpView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The view's context is the KonoApplication passed to Factory.create, not an activity, so it
      // lives as long as the application.
      BaseFragment_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      // Each get() runs at injection time. Whether two views receive the same object depends on
      // how that provider was built, not on this method.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, DaggerApplicationComponent.this.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, DaggerApplicationComponent.this.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, DaggerApplicationComponent.this.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, DaggerApplicationComponent.this.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, DaggerApplicationComponent.this.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, DaggerApplicationComponent.this.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, DaggerApplicationComponent.this.badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, DaggerApplicationComponent.this.intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, DaggerApplicationComponent.this.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, DaggerApplicationComponent.this.hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, DaggerApplicationComponent.this.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, DaggerApplicationComponent.this.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, DaggerApplicationComponent.this.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, DaggerApplicationComponent.this.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, DaggerApplicationComponent.this.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, DaggerApplicationComponent.this.gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, DaggerApplicationComponent.this.kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, DaggerApplicationComponent.this.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, DaggerApplicationComponent.this.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, DaggerApplicationComponent.this.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, DaggerApplicationComponent.this.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * This is the same injection as the login view's, for LibraryTitleListView. Both field lists
   * must be kept in step with BaseFragment.
   */
  private final class LibraryTitleListViewSubcomponentImpl implements AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent {
    private LibraryTitleListViewSubcomponentImpl(LibraryTitleListView libraryTitleListView) {
    }

    @Override
    public void inject(LibraryTitleListView paramLibraryTitleListView) {
      injectLibraryTitleListView(paramLibraryTitleListView);
    }

    /**
     * It uses the same order as the login view's injector. A failing provider leaves the view
     * partly injected in the same way.
     */
    private LibraryTitleListView injectLibraryTitleListView(LibraryTitleListView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, DaggerApplicationComponent.this.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, DaggerApplicationComponent.this.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, DaggerApplicationComponent.this.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, DaggerApplicationComponent.this.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, DaggerApplicationComponent.this.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, DaggerApplicationComponent.this.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, DaggerApplicationComponent.this.badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, DaggerApplicationComponent.this.intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, DaggerApplicationComponent.this.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, DaggerApplicationComponent.this.hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, DaggerApplicationComponent.this.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, DaggerApplicationComponent.this.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, DaggerApplicationComponent.this.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, DaggerApplicationComponent.this.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, DaggerApplicationComponent.this.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, DaggerApplicationComponent.this.gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, DaggerApplicationComponent.this.kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, DaggerApplicationComponent.this.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, DaggerApplicationComponent.this.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, DaggerApplicationComponent.this.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, DaggerApplicationComponent.this.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent ignores its constructor argument. The tab view is only handled when inject
   * is called.
   */
  private final class LibraryTitleListTabViewSubcomponentImpl implements AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent {
    private LibraryTitleListTabViewSubcomponentImpl(LibraryTitleListTabView libraryTitleListTabView) {
    }

    /**
     * Hands the work to the component's injector for this view type, since the constructor kept
     * nothing.
     */
    @Override
    public void inject(LibraryTitleListTabView paramLibraryTitleListTabView) {
      injectLibraryTitleListTabView(paramLibraryTitleListTabView);
    }
  }

  /**
   * This factory is for the magazine intro sheet. Unlike the other factories, it creates a
   * subcomponent whose injection is defined in its own Impl class.
   */
  private final class MagazineIntroSheetSubcomponentFactory implements AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent create(
        MagazineIntroSheet paramMagazineIntroSheet) {
      // A null sheet throws NullPointerException here, before any subcomponent is made, so inject
      // never receives null from this path.
      Preconditions.checkNotNull(paramMagazineIntroSheet);
      return new MagazineIntroSheetSubcomponentImpl(paramMagazineIntroSheet);
    }
  }

  /**
   * Each create call returns a new subcomponent. None of them are cached or shared between views.
   */
  private final class LoginSignUpViewSubcomponentFactory implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent create(
        LoginSignUpView paramLoginSignUpView) {
      // A null view fails here with NullPointerException instead of later, midway through field
      // injection.
      Preconditions.checkNotNull(paramLoginSignUpView);
      return new LoginSignUpViewSubcomponentImpl(paramLoginSignUpView);
    }
  }

  private final class LibraryTitleListViewSubcomponentFactory implements AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent create(
        LibraryTitleListView paramLibraryTitleListView) {
      // Same null rule as the other factories. A null list view throws before construction.
      Preconditions.checkNotNull(paramLibraryTitleListView);
      return new LibraryTitleListViewSubcomponentImpl(paramLibraryTitleListView);
    }
  }

  /**
   * This class is static because it must run before any component exists and needs no outer
   * instance.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application throws NullPointerException here. Without this check it would only
      // surface when the context is injected into a view.
      Preconditions.checkNotNull(application);
      // Each call builds a new AppModule and a new component. Two calls therefore give two
      // separate graphs with their own provider fields.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }
}
