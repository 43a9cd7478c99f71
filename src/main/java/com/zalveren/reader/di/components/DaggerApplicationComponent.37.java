package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivityForLife;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXPayEntryActivity;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.life.wxapi.WXEntryActivity;
import com.zalveren.reader.life.wxapi.WXPayEntryActivity;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component that owns one Provider per dependency and hands them to the activity
 * subcomponents below. Every BaseActivity field is filled from these providers, so a subcomponent
 * adds no bindings of its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The providers are read on every injection, not when a subcomponent is created. Whether two
   * activities receive the same object depends on how each provider is scoped.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<DbMigration> dbMigrationProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  /**
   * Injects the pay activity from the outer component's providers. It keeps no state of its own.
   */
  private final class WXPayEntryActivitySubcomponentImpl
      implements AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent {
    /**
     * The activity argument is ignored here, and inject receives the instance again.
     */
    private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivity activity) {
    }

    @Override
    public void inject(WXPayEntryActivity activity) {
      injectWXPayEntryActivity(activity);
    }

    /**
     * Fills the BaseActivity fields one provider at a time. If a get() throws, the fields set
     * before it stay set and the later ones stay unset. The activity must therefore not rely on
     * partial injection.
     */
    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
      // The injector is set first, from the component, so the activity can hand its own fragments
      // or children to the same dispatching injector.
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      // The setter name and the provider name differ; the pairing with
      // issueDownloadManagerProvider is what matters.
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      // Returns the same instance it was given; inject ignores the return value.
      return instance;
    }
  }

  /**
   * Builds a new subcomponent for each activity instance, so nothing carries over between two
   * launches of the pay activity.
   */
  private final class WXPayEntryActivitySubcomponentFactory implements AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent create(WXPayEntryActivity activity) {
      // A null activity fails here with NullPointerException, before any injection starts.
      Preconditions.checkNotNull(activity);
      return new WXPayEntryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Handles the WXEntryActivity in the life.wxapi package, the one imported above. Its list of
   * injected fields must match the pay activity's list and BaseActivity's fields. A field added to
   * BaseActivity but left out of one list stays null only in that activity.
   */
  private final class AM_A_PWXEAFL_WXEntryActivitySubcomponentImpl implements AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent {
    private AM_A_PWXEAFL_WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Same order and the same providers as injectWXPayEntryActivity, applied to the life.wxapi
     * WXEntryActivity.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the life.wxapi entry activity. Each call returns a fresh subcomponent.
   */
  private final class AM_A_PWXEAFL_WXEntryActivitySubcomponentFactory implements AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      // A null activity throws NullPointerException here instead of failing later inside inject.
      Preconditions.checkNotNull(activity);
      return new AM_A_PWXEAFL_WXEntryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Serves the WXEntryActivity in com.zalveren.reader.wxapi, which is written fully qualified because
   * the simple name WXEntryActivity already refers to the life.wxapi class in this file.
   */
  private final class AM_A_PWXEA_WXEntryActivitySubcomponentImpl implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent {
    /**
     * The constructor argument is unused; the activity to inject arrives through inject.
     */
    private AM_A_PWXEA_WXEntryActivitySubcomponentImpl(com.zalveren.reader.wxapi.WXEntryActivity activity) {
    }

    @Override
    public void inject(com.zalveren.reader.wxapi.WXEntryActivity activity) {
      // Delegates to the component-level injector for this activity type
      injectWXEntryActivity(activity);
    }
  }

  /**
   * Entry point for building the component. It is static, so it needs no existing component
   * instance.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application throws NullPointerException, so a component is never built without one.
      Preconditions.checkNotNull(application);
      // Each create call makes a new AppModule and a new component. Two calls therefore share none
      // of the providers above.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }
}
