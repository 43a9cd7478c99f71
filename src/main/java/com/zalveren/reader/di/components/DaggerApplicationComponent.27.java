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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenPhotoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenVideoView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenPhotoView;
import com.zalveren.reader.ui.media.FullScreenVideoView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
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
   * The KonoApplication handed to Factory.create. It is passed straight through as each view's
   * mContext, so injected views get the application context, which outlives any single view.
   */
  private final KonoApplication arg0;

  /**
   * The only way to build this component. A fresh AppModule is made on every create call, so two
   * calls give two separate graphs that share no instances.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application is rejected with a NullPointerException here, before any graph is
      // built, rather than failing later when a view reads mContext.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * This is a non-static inner class so the subcomponents it creates can read the outer providers
   * and arg0 directly.
   */
  private final class FullScreenVideoViewSubcomponentFactory implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent create(
        FullScreenVideoView view) {
      // A null view is rejected before a subcomponent exists, so inject is never reached with a
      // null from this path.
      Preconditions.checkNotNull(view);
      return new FullScreenVideoViewSubcomponentImpl(view);
    }
  }

  private final class FullScreenVideoViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent {
    /**
     * The view given at creation is not stored. Only the instance later passed to inject receives
     * fields, so one subcomponent could fill a different view than it was made for.
     */
    private FullScreenVideoViewSubcomponentImpl(FullScreenVideoView view) {


    }

    @Override
    public void inject(FullScreenVideoView view) {
      // The returned instance is dropped. The caller's own reference is what gets populated.
      injectFullScreenVideoView(view);
    }

    /**
     * Every field comes from provider.get() at the moment of injection. Whether two views share a
     * manager depends on each provider's scoping, not on this method. If any get() throws, the
     * fields set before it stay set and the view is left partly injected.
     */
    private FullScreenVideoView injectFullScreenVideoView(FullScreenVideoView instance) {
      // The injector is set first so it is present even if a later provider throws.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application is passed here, not an activity. Anything needing an activity context
      // cannot rely on mContext.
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
      // Returning the same instance lets the caller chain. No copy is made.
      return instance;
    }
  }

  /**
   * Mirrors FullScreenVideoViewSubcomponentFactory. A null view fails fast in the same way.
   */
  private final class FullScreenPhotoViewSubcomponentFactory implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent create(
        FullScreenPhotoView view) {
      Preconditions.checkNotNull(view);
      return new FullScreenPhotoViewSubcomponentImpl(view);
    }
  }

  /**
   * Same behaviour as the video subcomponent: the constructor argument is unused and only the view
   * passed to inject is filled.
   */
  private final class FullScreenPhotoViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent {
    private FullScreenPhotoViewSubcomponentImpl(FullScreenPhotoView view) {


    }

    @Override
    public void inject(FullScreenPhotoView view) {
      injectFullScreenPhotoView(view);
    }

    /**
     * This must list the same BaseFragment_MembersInjector setters as injectFullScreenVideoView. A
     * field added to the base fragment needs a line in both methods, or one view type is left with
     * that field unset.
     */
    private FullScreenPhotoView injectFullScreenPhotoView(FullScreenPhotoView instance) {
      // Same ordering as the video version: the injector comes first and mContext second.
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
      // The last setter. All BaseFragment fields are assigned before the view is returned, so the
      // view should not read them until inject has finished.
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Holds nothing from the view passed to its constructor. Injection happens only through inject.
   */
  private final class FullScreenMediaViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent {
    private FullScreenMediaViewSubcomponentImpl(FullScreenMediaView view) {


    }

    /**
     * The view passed here is populated in place. Nothing is returned to the caller.
     */
    @Override
    public void inject(FullScreenMediaView view) {
      injectFullScreenMediaView(view);
    }
  }
}
