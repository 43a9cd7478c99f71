package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.KonoApplication_MembersInjector;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.BookmarkManager_Factory;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.CurationManager_Factory;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.FollowManager_Factory;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.GPSManager_Factory;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.GiftingManager_Factory;
import com.zalveren.reader.api.IntentManager;
import com.zalveren.reader.api.IntentManager_Factory;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NavigationManager_Factory;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.NotificationManager_Factory;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.PhotoManager_Factory;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.RecentlyReadManager_Factory;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SDCardManager_Factory;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.api.SocialFunctionManager_Factory;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.UserReferralManager_Factory;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.VersionManager_Factory;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.FacebookManager_Factory;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.GoogleServiceManager_Factory;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WechatManager_Factory;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.api.login.WeiboLoginManager_Factory;
import com.zalveren.reader.db.DbMigration;
import com.zalveren.reader.db.DbMigration_Factory;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.db.DbSynchronizeModule_Factory;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideConnectivityReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideNotificationReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSmsReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.fcm.KonoFcmListenerService;
import com.zalveren.reader.fcm.KonoFcmListenerService_MembersInjector;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.ConnectivityReceiver_MembersInjector;
import com.zalveren.reader.receivers.NotificationReceiver;
import com.zalveren.reader.receivers.NotificationReceiver_MembersInjector;
import com.zalveren.reader.receivers.SmsReceiver;
import com.zalveren.reader.receivers.SmsReceiver_MembersInjector;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.MyThreadFactory_Factory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool_Factory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager_Factory;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager_Factory;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement_Factory;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger_Factory;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Needed for the raw (Provider) casts of arg0Provider passed to factories that expect another type
 * parameter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<KonoApplication> arg0Provider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<TelephonyTool> telephonyToolProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<NotificationTool> notificationToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<DbMigration> dbMigrationProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  // Wraps each factory in DoubleCheck so that the first get() builds the object and every later
  // get() returns that same instance, even across threads. As a result, every consumer of this
  // component shares one instance of each manager assigned here. Each factory keeps the Provider
  // references it is given at create time, so any provider read here must already be assigned when
  // its line runs. Reassigning a field afterwards is not seen by factories created earlier.
  private void initialize2(final AppModule module, final KonoApplication instance) {
    this.followManagerProvider =
        DoubleCheck.provider(
            FollowManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                networkManagerProvider,
                apiManagerProvider));
    // Must stay ahead of bookDownloadTool, issueDownloadManager and dbMigration, which all take
    // dHKeyAgreementProvider. Moving it below them would hand those factories the field's earlier
    // value instead of this provider.
    this.dHKeyAgreementProvider =
        DoubleCheck.provider(
            DHKeyAgreement_Factory.create(konoUserManagerProvider, apiManagerProvider));
    // Reads dHKeyAgreementProvider, so it must come after the line that assigns it.
    this.bookDownloadToolProvider =
        DoubleCheck.provider(
            BookDownloadTool_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                fileDownloadToolProvider,
                dHKeyAgreementProvider,
                apiManagerProvider));
    // Must be assigned before issueDownloadManager, which captures it.
    this.sDCardManagerProvider =
        DoubleCheck.provider(SDCardManager_Factory.create(provideSharedPreferencesProvider));
    // Must be assigned before issueDownloadManager and dbMigration, which both capture it.
    this.dbSynchronizeModuleProvider =
        DoubleCheck.provider(
            DbSynchronizeModule_Factory.create((Provider) arg0Provider, konoUserManagerProvider));
    // Depends on five providers assigned above in this method: bookDownloadTool, sDCardManager,
    // dbSynchronizeModule, dHKeyAgreement and sharedPreferences. Keep this line below all of them.
    this.issueDownloadManagerProvider =
        DoubleCheck.provider(
            IssueDownloadManager_Factory.create(
                provideSharedPreferencesProvider,
                bookDownloadToolProvider,
                sDCardManagerProvider,
                badgeManagerProvider,
                networkManagerProvider,
                dbSynchronizeModuleProvider,
                dHKeyAgreementProvider));
    this.curationManagerProvider =
        DoubleCheck.provider(
            CurationManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                badgeManagerProvider,
                apiManagerProvider));
    this.socialFunctionManagerProvider =
        DoubleCheck.provider(
            SocialFunctionManager_Factory.create(
                konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
    this.bookmarkManagerProvider =
        DoubleCheck.provider(
            BookmarkManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                badgeManagerProvider,
                apiManagerProvider));
    this.notificationManagerProvider =
        DoubleCheck.provider(
            NotificationManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                badgeManagerProvider,
                apiManagerProvider));
    this.recentlyReadManagerProvider =
        DoubleCheck.provider(
            RecentlyReadManager_Factory.create(
                (Provider) arg0Provider, konoUserManagerProvider, konoLibraryManagerProvider));
    this.intentManagerProvider =
        DoubleCheck.provider(
            IntentManager_Factory.create(
                provideSharedPreferencesProvider,
                konoUserManagerProvider,
                konoMembershipManagerProvider,
                telephonyToolProvider));
    this.versionManagerProvider =
        DoubleCheck.provider(
            VersionManager_Factory.create(
                (Provider) arg0Provider,
                provideSharedPreferencesProvider,
                languageManagerProvider,
                fileDownloadToolProvider,
                notificationToolProvider,
                apiManagerProvider));
    // Takes no dependencies, so its position in this method does not matter.
    this.facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create());
    this.googleServiceManagerProvider =
        DoubleCheck.provider(GoogleServiceManager_Factory.create((Provider) arg0Provider));
    this.weiboLoginManagerProvider =
        DoubleCheck.provider(
            WeiboLoginManager_Factory.create((Provider) arg0Provider, apiManagerProvider));
    this.wechatManagerProvider =
        DoubleCheck.provider(
            WechatManager_Factory.create((Provider) arg0Provider, apiManagerProvider));
    // Shares the same dbSynchronizeModule and dHKeyAgreement instances as issueDownloadManager,
    // because both read the DoubleCheck-wrapped fields.
    this.dbMigrationProvider =
        DoubleCheck.provider(
            DbMigration_Factory.create(dbSynchronizeModuleProvider, dHKeyAgreementProvider));
    this.gPSManagerProvider =
        DoubleCheck.provider(GPSManager_Factory.create((Provider) arg0Provider));
    this.navigationManagerProvider =
        DoubleCheck.provider(
            NavigationManager_Factory.create(
                (Provider) arg0Provider,
                konoUserManagerProvider,
                badgeManagerProvider,
                networkManagerProvider,
                kRSManagerProvider));
    this.userReferralManagerProvider =
        DoubleCheck.provider(
            UserReferralManager_Factory.create(
                konoUserManagerProvider, konoMembershipManagerProvider, apiManagerProvider));
    this.photoManagerProvider =
        DoubleCheck.provider(PhotoManager_Factory.create((Provider) arg0Provider));
    // Must come before htmlDownloadManager, which captures myThreadFactoryProvider.
    this.myThreadFactoryProvider = DoubleCheck.provider(MyThreadFactory_Factory.create());
    this.htmlDownloadManagerProvider =
        DoubleCheck.provider(
            HtmlDownloadManager_Factory.create(
                (Provider) arg0Provider,
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                networkManagerProvider,
                provideOkHttpClientProvider,
                myThreadFactoryProvider));
    this.firebaseEventLoggerProvider =
        DoubleCheck.provider(FirebaseEventLogger_Factory.create((Provider) arg0Provider));
    this.giftingManagerProvider =
        DoubleCheck.provider(
            GiftingManager_Factory.create(konoUserManagerProvider, apiManagerProvider));
  }

  @Override
  public void inject(KonoApplication konoApplication) {
    injectKonoApplication(konoApplication);
  }

  // Sets the Android injector first, then fills each member from its provider. Each get() runs at
  // this point, so any manager not yet created is built during application injection. The same
  // instance is returned, which lets callers chain the result.
  private KonoApplication injectKonoApplication(KonoApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    KonoApplication_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
    KonoApplication_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
    KonoApplication_MembersInjector.injectMNotificationTool(
        instance, notificationToolProvider.get());
    KonoApplication_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
    KonoApplication_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
    KonoApplication_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
    KonoApplication_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
    KonoApplication_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
    return instance;
  }

  // Rejects a null service before building the subcomponent.
  private final class KonoFcmListenerServiceSubcomponentFactory
      implements AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent create(
        KonoFcmListenerService service) {
      // Throws NullPointerException on null, so inject is never reached with a null service.
      Preconditions.checkNotNull(service);
      return new KonoFcmListenerServiceSubcomponentImpl(service);
    }
  }

  private final class KonoFcmListenerServiceSubcomponentImpl
      implements
          AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent {
    /**
     * The service argument is not stored; injection uses only the outer component's providers.
     */
    private KonoFcmListenerServiceSubcomponentImpl(KonoFcmListenerService service) {}

    @Override
    public void inject(KonoFcmListenerService service) {
      injectKonoFcmListenerService(service);
    }

    /**
     * Both members come from the outer component's fields, so the service receives the same
     * library manager and notification tool that the rest of the app uses, whenever those
     * providers cache.
     */
    private KonoFcmListenerService injectKonoFcmListenerService(KonoFcmListenerService instance) {
      KonoFcmListenerService_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      KonoFcmListenerService_MembersInjector.injectMNotificationTool(
          instance, notificationToolProvider.get());
      return instance;
    }
  }

  private final class SmsReceiverSubcomponentFactory
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent create(SmsReceiver receiver) {
      // Throws NullPointerException on a null receiver.
      Preconditions.checkNotNull(receiver);
      return new SmsReceiverSubcomponentImpl(receiver);
    }
  }

  private final class SmsReceiverSubcomponentImpl
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent {
    /**
     * The receiver argument is not stored.
     */
    private SmsReceiverSubcomponentImpl(SmsReceiver receiver) {}

    @Override
    public void inject(SmsReceiver receiver) {
      injectSmsReceiver(receiver);
    }

    private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
      SmsReceiver_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      return instance;
    }
  }

  private final class NotificationReceiverSubcomponentFactory
      implements AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent create(
        NotificationReceiver receiver) {
      // Throws NullPointerException on a null receiver.
      Preconditions.checkNotNull(receiver);
      return new NotificationReceiverSubcomponentImpl(receiver);
    }
  }

  private final class NotificationReceiverSubcomponentImpl
      implements AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent {
    /**
     * The receiver argument is not stored.
     */
    private NotificationReceiverSubcomponentImpl(NotificationReceiver receiver) {}

    @Override
    public void inject(NotificationReceiver receiver) {
      injectNotificationReceiver(receiver);
    }

    /**
     * issueDownloadManagerProvider and versionManagerProvider are DoubleCheck-wrapped in
     * initialize2, so every receiver injected here shares the single instances used elsewhere.
     */
    private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
      NotificationReceiver_MembersInjector.injectMVersionManager(
          instance, versionManagerProvider.get());
      NotificationReceiver_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      return instance;
    }
  }

  private final class ConnectivityReceiverSubcomponentFactory
      implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent create(
        ConnectivityReceiver receiver) {
      // Throws NullPointerException on a null receiver.
      Preconditions.checkNotNull(receiver);
      return new ConnectivityReceiverSubcomponentImpl(receiver);
    }
  }

  private final class ConnectivityReceiverSubcomponentImpl
      implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent {
    /**
     * The receiver argument is not stored.
     */
    private ConnectivityReceiverSubcomponentImpl(ConnectivityReceiver receiver) {}

    @Override
    public void inject(ConnectivityReceiver receiver) {
      injectConnectivityReceiver(receiver);
    }

    /**
     * Resolves networkManagerProvider at injection time, so each receiver gets whatever that outer
     * provider returns at that moment.
     */
    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectMNetworkManager(
          instance, networkManagerProvider.get());
      return instance;
    }
  }

  private final class WebContentViewSubcomponentImpl
      implements AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
    /**
     * The view argument is not stored.
     */
    private WebContentViewSubcomponentImpl(WebContentView view) {}

    @Override
    public void inject(WebContentView view) {
      injectWebContentView(view);
    }
  }
}
