package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.GPSManager;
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
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.db.DbMigration;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component built from one KonoApplication. It holds one Provider per binding, and the inner
 * activity subcomponents read these fields directly, so every activity draws from the same
 * providers. Whether a given get() returns a shared or a fresh object depends on each provider's
 * binding, not on this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are not final, and every injection below calls get() on them. Each one must be
   * assigned before any subcomponent's inject runs, or that call throws NullPointerException.
   */
  private Provider<ApiManager> apiManagerProvider;
  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;
  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;
  private Provider<BadgeManager> badgeManagerProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<CurationManager> curationManagerProvider;
  private Provider<DHKeyAgreement> dHKeyAgreementProvider;
  private Provider<DbMigration> dbMigrationProvider;
  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;
  private Provider<FacebookManager> facebookManagerProvider;
  private Provider<FileDownloadTool> fileDownloadToolProvider;
  private Provider<FollowManager> followManagerProvider;
  private Provider<GPSManager> gPSManagerProvider;
  private Provider<GoogleServiceManager> googleServiceManagerProvider;
  private Provider<HamiTools> hamiToolsProvider;
  private Provider<IntentManager> intentManagerProvider;
  private Provider<IssueDownloadManager> issueDownloadManagerProvider;
  private Provider<KRSManager> kRSManagerProvider;
  private Provider<KonoLibraryManager> konoLibraryManagerProvider;
  private Provider<KonoMembershipManager> konoMembershipManagerProvider;
  private Provider<KonoUserManager> konoUserManagerProvider;
  private Provider<LanguageManager> languageManagerProvider;
  private Provider<NavigationManager> navigationManagerProvider;
  private Provider<NetworkManager> networkManagerProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<PhotoManager> photoManagerProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<RecentlyReadManager> recentlyReadManagerProvider;
  private Provider<SDCardManager> sDCardManagerProvider;
  private Provider<SmsManager> smsManagerProvider;
  private Provider<SocialFunctionManager> socialFunctionManagerProvider;
  private Provider<UserReferralManager> userReferralManagerProvider;
  private Provider<VersionManager> versionManagerProvider;
  private Provider<WechatManager> wechatManagerProvider;
  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  /**
   * Only way shown to build the component. Each call makes a new AppModule, so two components
   * never share module state.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with NullPointerException, before any binding can capture
      // it.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Builds the WXEntryActivity subcomponent. It is an inner class so that the subcomponent it
   * returns can reach the outer component's providers.
   */
  private final class AM_A_PWXEA_WXEntryActivitySubcomponentFactory
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent create(
        com.zalveren.reader.wxapi.WXEntryActivity instance) {
      // Rejects a null activity when the subcomponent is created, not later when inject runs.
      Preconditions.checkNotNull(instance);
      return new AM_A_PWXEA_WXEntryActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The constructor takes the activity but keeps nothing from it. Injection works only on the
   * instance passed to inject.
   */
  private final class AM_A_PWXEA_WXEntryActivitySubcomponentImpl
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent {
    private AM_A_PWXEA_WXEntryActivitySubcomponentImpl(
        com.zalveren.reader.wxapi.WXEntryActivity instance) {}

    @Override
    public void inject(com.zalveren.reader.wxapi.WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Fills every BaseActivity field: the dispatching injector plus one value from each of the 35
     * provider fields. This list must stay in step with injectSplashActivity and with
     * BaseActivity's injectable fields. A field left out stays at its default and is not reported.
     */
    private com.zalveren.reader.wxapi.WXEntryActivity injectWXEntryActivity(
        com.zalveren.reader.wxapi.WXEntryActivity instance) {
      // Set first so that the activity's own injector is in place before any manager reference.
      BaseActivity_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Each get() runs at injection time. If a provider fails while building its object, the
      // activity is left with only the fields set before that call.
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      // Returned so callers can chain. inject itself ignores the return value.
      return instance;
    }
  }

  /**
   * Same pattern as the WXEntryActivity factory. A null SplashActivity is rejected here with
   * NullPointerException.
   */
  private final class SplashActivitySubcomponentFactory
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The constructor argument is unused, like in the WXEntryActivity subcomponent.
   */
  private final class SplashActivitySubcomponentImpl
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Same 36 assignments, in the same order, as injectWXEntryActivity. A change to one list has
     * to be copied to the other, or the two activities will end up with different sets of
     * initialised fields.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * MainActivity subcomponent. The constructor again ignores its argument, and injection is handed
   * to injectMainActivity.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }
}
