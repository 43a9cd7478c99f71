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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordView;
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
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;
import com.zalveren.reader.ui.oobe.OobeView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide injector. Each fragment kind served here gets its own small subcomponent that
 * copies the same set of shared objects onto the fragment's fields. The subcomponent classes are
 * inner, not static, so they read the provider fields below directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application passed to Factory.create. It is injected as every fragment's context, so it
   * lives as long as the component.
   */
  private final KonoApplication arg0;

  /**
   * Each provider field feeds the matching BaseFragment field. A fragment gets whatever get()
   * returns at injection time, so a provider that hands out new objects gives each fragment its
   * own copy.
   */
  private Provider<WechatManager> wechatManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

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

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  /**
   * Static because it runs before any component exists and so cannot reach the fields of one.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A missing
      // application fails here rather than later, when a fragment first uses its context.
      Preconditions.checkNotNull(application);
      // Every call builds a separate component with a fresh AppModule. Two calls share no
      // providers, so only one component should serve the app.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Per-fragment subcomponent for OobeView. It keeps no state of its own.
   */
  private final class OobeViewSubcomponentImpl implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent {
    /**
     * The instance argument is not stored. The same object comes back through inject, so the
     * constructor only satisfies the factory contract.
     */
    private OobeViewSubcomponentImpl(OobeView instance) {
    }

    @Override
    public void inject(OobeView instance) {
      // Resolves to the enclosing component's injectOobeView, because this class declares none of
      // its own.
      injectOobeView(instance);
    }
  }

  /**
   * Per-fragment subcomponent for PaymentRecordView. Its field list must stay the same as
   * PaymentRecordTabViewSubcomponentImpl's, because both fill the same BaseFragment fields.
   */
  private final class PaymentRecordViewSubcomponentImpl
      implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent {
    /**
     * Holds no reference to the fragment, so the subcomponent can be dropped right after inject
     * without keeping the view alive.
     */
    private PaymentRecordViewSubcomponentImpl(PaymentRecordView instance) {
    }

    @Override
    public void inject(PaymentRecordView instance) {
      injectPaymentRecordView(instance);
    }

    /**
     * Sets every BaseFragment field in one pass and returns the same instance. If a field is added
     * to BaseFragment, it needs a line here and in the tab view's injector; otherwise that field
     * stays null on this fragment.
     */
    private PaymentRecordView injectPaymentRecordView(PaymentRecordView instance) {
      // Gives the fragment the component's dispatching injector, so objects it creates can be
      // injected through the same graph.
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The context is the application, not an activity. Anything the fragment builds from it
      // outlives the fragment's own screen.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // get() runs once per injection. Re-injecting the same fragment replaces every field with
      // whatever each provider returns at that moment.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance,
          provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance,
          konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance,
          socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance,
          notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance,
          articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance,
          firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance,
          weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance,
          userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance,
          appInChinaEventLoggerProvider.get());
      // Returning the argument allows chaining. The inject override above ignores the result.
      return instance;
    }
  }

  /**
   * Same job as PaymentRecordViewSubcomponentImpl, but for the tab container. It is kept as a
   * separate class because each fragment type binds its own subcomponent interface.
   */
  private final class PaymentRecordTabViewSubcomponentImpl
      implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent {
    private PaymentRecordTabViewSubcomponentImpl(PaymentRecordTabView instance) {
    }

    @Override
    public void inject(PaymentRecordTabView instance) {
      injectPaymentRecordTabView(instance);
    }

    /**
     * Must set the same fields in the same way as injectPaymentRecordView. A fragment that skips
     * one would see null where its sibling sees a working manager.
     */
    private PaymentRecordTabView injectPaymentRecordTabView(PaymentRecordTabView instance) {
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance,
          provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance,
          konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance,
          socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance,
          notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance,
          articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance,
          firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance,
          weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance,
          userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance,
          appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Entry point that the dispatching injector calls for each PaymentRecordView it is asked to
   * inject. It builds a new subcomponent on every call.
   */
  private final class PaymentRecordViewSubcomponentFactory
      implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent create(PaymentRecordView instance) {
      // Rejects a null fragment with NullPointerException, because the implementation itself would
      // only fail later inside inject.
      Preconditions.checkNotNull(instance);
      return new PaymentRecordViewSubcomponentImpl(instance);
    }
  }

  /**
   * Entry point for PaymentRecordTabView. It builds one fresh subcomponent per fragment instance,
   * the same way as the PaymentRecordView factory above.
   */
  private final class PaymentRecordTabViewSubcomponentFactory
      implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent create(PaymentRecordTabView instance) {
      // Same null rule as the PaymentRecordView factory: a null fragment fails here with
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PaymentRecordTabViewSubcomponentImpl(instance);
    }
  }
}
