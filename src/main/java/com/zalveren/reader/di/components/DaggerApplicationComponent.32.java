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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelMembershipFragment;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.CancelMembershipFragment;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkView;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root dependency graph of the app. It holds the application instance and one Provider per
 * binding, and its nested subcomponents fill the shared BaseFragment fields of individual
 * fragments from those providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application passed to the factory. Fragments receive it directly as mContext rather than
   * through a provider, so every injected fragment gets this same object.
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
   * The only way to build the component. Each call builds a new AppModule and a new component, so
   * two calls give two independent graphs with separate providers.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication arg) {
      // A null application fails here with NullPointerException, before any provider exists,
      // rather than later as a null mContext inside a fragment.
      Preconditions.checkNotNull(arg);
      return new DaggerApplicationComponent(new AppModule(), arg);
    }
  }

  /**
   * The view passed to the constructor is not stored. Only the instance later given to inject is
   * filled.
   */
  private final class BookmarkViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent {
    private BookmarkViewSubcomponentImpl(BookmarkView bookmarkViewParam) {

    }

    @Override
    public void inject(BookmarkView frag) {
      injectBookmarkView(frag);
    }
  }

  /**
   * One factory per BookShelfView. A null view is rejected before any subcomponent is created.
   */
  private final class BookShelfViewSubcomponentFactory implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent create(BookShelfView view) {
      Preconditions.checkNotNull(view);
      return new BookShelfViewSubcomponentImpl(view);
    }
  }

  private final class BookShelfViewSubcomponentImpl implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent {
    /**
     * The view is discarded. The object actually filled is the one passed to inject, which need
     * not be the one given to create.
     */
    private BookShelfViewSubcomponentImpl(BookShelfView viewParam) {

    }

    @Override
    public void inject(BookShelfView view) {
      injectBookShelfView(view);
    }

    /**
     * Writes every BaseFragment field, each from its provider's get() at the moment of injection.
     * Whether two fragments share an instance depends on how that provider is scoped, not on this
     * method. This list and the one in injectCancelMembershipFragment are kept identical. A
     * binding added to only one of them leaves that field unset for the other fragment type.
     */
    private BookShelfView injectBookShelfView(BookShelfView instance) {
      // The injector handed to the fragment comes from this root component, not from the
      // subcomponent, so anything the fragment injects afterwards resolves against the root graph.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // mContext is the application object itself, not the hosting activity, and it is the same
      // object in every fragment.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // The HTTP client comes from its provider like every other dependency. Fragments share one
      // client only if that provider returns the same instance each time.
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
      // The same instance is returned for convenience. inject ignores it, so callers only see the
      // fields set on the object they passed.
      return instance;
    }
  }

  /**
   * Mirrors the BookShelfView factory. A null fragment fails here instead of reaching inject.
   */
  private final class CancelMembershipFragmentSubcomponentFactory implements AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent create(CancelMembershipFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelMembershipFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CancelMembershipFragmentSubcomponentImpl implements AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent {
    /**
     * As with the other subcomponents, the fragment given to create is not kept. Injection acts on
     * the argument of inject.
     */
    private CancelMembershipFragmentSubcomponentImpl(CancelMembershipFragment fragmentParam) {

    }

    @Override
    public void inject(CancelMembershipFragment frag) {
      injectCancelMembershipFragment(frag);
    }

    /**
     * Fills the same BaseFragment fields, in the same order and from the same providers, as
     * injectBookShelfView. Nothing specific to CancelMembershipFragment is injected here, so any
     * field of its own stays unset by this component.
     */
    private CancelMembershipFragment injectCancelMembershipFragment(CancelMembershipFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As in injectBookShelfView, the context is the application object, shared with every other
      // fragment.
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
      // Return value unused by inject. The caller's fragment is modified in place.
      return instance;
    }
  }
}
