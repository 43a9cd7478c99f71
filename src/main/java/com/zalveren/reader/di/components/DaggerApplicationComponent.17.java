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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeView;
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
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import com.zalveren.reader.ui.oobe.OobeResultView;
import com.zalveren.reader.ui.oobe.OobeView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Component for the whole application. It keeps one Provider per binding, and the nested
 * subcomponents read these fields directly, so all views injected through it share this
 * component's providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application passed to Factory.create. It is also injected into fragments as their context,
   * so fragments get the application and not an Activity.
   */
  private final KonoApplication arg0;

  /**
   * Each provider is only asked for an instance when a view is injected, not when the component is
   * built. Whether callers share one instance or get a new one depends on how the provider is
   * bound.
   */
  private Provider<HamiTools> hamiToolsProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  /**
   * Entry point for building the component. Each call makes a new AppModule, so two create calls
   * give two separate component graphs.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Rejects a null application here, so it can never be passed on to arg0 or injected as a
      // fragment's context.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * This is an inner, non-static class, so the subcomponents it creates can use the outer
   * component's providers and arg0.
   */
  private final class OobeViewSubcomponentFactory
      implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOobeView.OobeViewSubcomponent create(OobeView view) {
      // A null view fails here, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new OobeViewSubcomponentImpl(view);
    }
  }

  /**
   * The constructor ignores the view it is given. Fields are only filled when inject is called
   * with the fragment instance.
   */
  private final class OobeViewSubcomponentImpl implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent {
    /**
     * Fills every BaseFragment member of the instance and returns the same object. The list must
     * match the one in injectOobeResultView. A member added to BaseFragment needs a line in both,
     * or one of the two views keeps it null.
     */
    private OobeView injectOobeView(OobeView instance) {
      // The dispatching injector goes in first so the fragment can inject its own children with
      // the same graph.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object, not a per-screen context, so holding it does not tie the fragment
      // to an Activity's lifetime.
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
      // The ArticleReadRecordManager member is filled from the ArticleReadRecordManagerImpl
      // provider. Changing that binding means changing this line and its twin in
      // injectOobeResultView.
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

    /**
     * The view argument is accepted but not kept. The instance to fill arrives again through
     * inject.
     */
    private OobeViewSubcomponentImpl(OobeView view) {

    }

    /**
     * Injection happens only through this call. Creating the subcomponent alone leaves the view's
     * fields unset.
     */
    @Override
    public void inject(OobeView view) {
      injectOobeView(view);
    }
  }

  /**
   * Same contract as OobeViewSubcomponentFactory, for OobeResultView.
   */
  private final class OobeResultViewSubcomponentFactory
      implements AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent create(OobeResultView view) {
      // A null view fails here, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new OobeResultViewSubcomponentImpl(view);
    }
  }

  /**
   * Same shape as OobeViewSubcomponentImpl. Nothing here is specific to OobeResultView beyond the
   * type, so both must be edited together.
   */
  private final class OobeResultViewSubcomponentImpl
      implements AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent {
    /**
     * Fills the same BaseFragment members, in the same order, as injectOobeView. Each value comes
     * from the provider fields on the outer component.
     */
    private OobeResultView injectOobeResultView(OobeResultView instance) {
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

    /**
     * The view argument is accepted but not kept. The instance to fill arrives again through
     * inject.
     */
    private OobeResultViewSubcomponentImpl(OobeResultView view) {

    }

    /**
     * Injection happens only through this call. Creating the subcomponent alone leaves the view's
     * fields unset.
     */
    @Override
    public void inject(OobeResultView view) {
      injectOobeResultView(view);
    }
  }

  /**
   * Subcomponent for OfflineWebContentView. Like the others, it keeps no reference to the view
   * passed at construction.
   */
  private final class OfflineWebContentViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
    private OfflineWebContentViewSubcomponentImpl(OfflineWebContentView view) {

    }

    @Override
    public void inject(OfflineWebContentView view) {
      injectOfflineWebContentView(view);
    }
  }
}
