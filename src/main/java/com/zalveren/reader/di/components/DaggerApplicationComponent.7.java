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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTimelineFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.issuecontent.TocView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

// ==========================================
// DaggerApplicationComponent - Component Implementation
// ==========================================

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are not final and have no initializer, so each must be assigned before any
   * subcomponent injects; calling get() on one still null throws NullPointerException. The inner
   * subcomponent classes are not static and read these same fields, so every fragment and view
   * draws from the component's own providers.
   */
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
   * The application given to the factory. It is handed over directly as the context in every
   * injection, so all injected fragments and views share this one object rather than a per-screen
   * context.
   */
  private final KonoApplication arg0;

  /**
   * Static, so it holds no reference to a component; each create call builds a fully separate
   * graph.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with NullPointerException, before any module or provider is
      // built.
      Preconditions.checkNotNull(application);
      // A fresh AppModule per component, so no module state is shared between two components made
      // by this factory.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  // ==========================================
  // SubcomponentImpl Implementations
  // ==========================================

  private final class TimelineFragmentSubcomponentImpl
      implements AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent {
    /**
     * The fragment passed in is not stored; the subcomponent holds nothing and takes its target
     * only through inject.
     */
    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment) {}

    /**
     * Sets every member on an already constructed fragment and returns the same instance. Each
     * provider's get() is called once per injection, so whether two fragments share a dependency
     * depends on how that provider was built, not on this method.
     */
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      // The injector goes in first, ahead of the other members.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Not wrapped in a provider; the stored application is passed as is.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() may build its object on the spot, so anything that fails while building a
      // dependency surfaces here, partway through injection, leaving members after it unset.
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
      // Returned for chaining only; inject discards it.
      return instance;
    }

    /**
     * The subcomponent keeps no state, so calling inject again on the same or another fragment
     * simply sets all members a second time.
     */
    @Override
    public void inject(TimelineFragment fragment) {
      injectTimelineFragment(fragment);
    }
  }

  /**
   * Mirrors the timeline subcomponent: the same members, read from the same outer providers, in
   * the same order.
   */
  private final class TocViewSubcomponentImpl implements AppModule_Api_ProvideTocView.TocViewSubcomponent {
    /**
     * Like the timeline constructor, this drops its argument; the view reaches the subcomponent
     * only through inject.
     */
    private TocViewSubcomponentImpl(TocView view) {}

    /**
     * Keep this list in step with the timeline version, since both set the same members and a
     * dependency added to one and not the other would leave that member unset here.
     */
    private TocView injectTocView(TocView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The same application object that timeline fragments receive.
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

    @Override
    public void inject(TocView view) {
      injectTocView(view);
    }
  }

  // ==========================================
  // SubcomponentFactory Implementations
  // ==========================================

  private final class TimelineFragmentSubcomponentFactory
      implements AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent.Factory {
    /**
     * Not static, so each subcomponent made here reads the providers of the component that owns
     * this factory.
     */
    @Override
    public AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent create(TimelineFragment fragment) {
      // Rejects a null fragment with NullPointerException even though the constructor never uses
      // it, so a null is caught here rather than at inject.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent on every call, with nothing cached between fragments.
      return new TimelineFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the timeline factory, it gives each view its own subcomponent backed by the parent's
   * providers.
   */
  private final class TocViewSubcomponentFactory implements AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideTocView.TocViewSubcomponent create(TocView view) {
      // A null view fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new TocViewSubcomponentImpl(view);
    }
  }
}
