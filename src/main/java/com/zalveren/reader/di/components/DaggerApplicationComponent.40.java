package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.CustomActivity;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the application: it holds one Provider per BaseActivity dependency, and
 * the activity subcomponents below read those fields directly to fill each injected activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These Provider fields are not final, so they must be assigned before any subcomponent injects
   * an activity. A call to get() on an unset field throws a NullPointerException partway through
   * injection.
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
   * Inner (non-static) class, so each factory is tied to this component instance and the
   * subcomponents it builds see this component's providers.
   */
  private final class CustomActivitySubcomponentFactory implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent create(
        CustomActivity activity) {
      // A null activity fails here with a NullPointerException instead of producing a
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new CustomActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state of its own. Every dependency comes from the enclosing component's providers at
   * the moment inject is called.
   */
  private final class CustomActivitySubcomponentImpl implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent {
    /**
     * The activity passed at creation is not kept. Only the instance later passed to inject
     * receives fields.
     */
    private CustomActivitySubcomponentImpl(CustomActivity activity) {

    }

    /**
     * The instance returned by the helper is discarded. Injection works only by setting fields on
     * the given activity.
     */
    @Override
    public void inject(CustomActivity activity) {
      injectCustomActivity(activity);
    }

    /**
     * Sets each BaseActivity field through BaseActivity_MembersInjector, with one get() per field.
     * If a provider yields a new object on every call, each activity gets its own copy. A provider
     * that throws leaves the fields after it unset, while the ones before it stay filled.
     */
    private CustomActivity injectCustomActivity(CustomActivity instance) {
      // The dispatching injector is set first, so it is in place before any manager that might be
      // fetched through it.
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This list matches the one in injectOfflineReadingActivity field for field and in the same
      // order. A field added to or dropped from one list needs the same change in the other, or
      // the two activity types end up with different fields set.
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      // The setter name says Downloaded, but the value is the IssueDownloadManager provider. Keep
      // that pairing if either name is changed.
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
   * Static, unlike the subcomponent factories, because it runs before any component exists. Each
   * create call builds a separate graph with its own AppModule.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException before any module or provider is
      // built.
      Preconditions.checkNotNull(application);
      // A fresh AppModule is made for each component, so module state is never shared between two
      // components made by this factory.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Inner class for the same reason as CustomActivitySubcomponentFactory: the subcomponent it
   * builds reads this component's provider fields.
   */
  private final class OfflineReadingActivitySubcomponentFactory implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent create(
        OfflineReadingActivity activity) {
      // A null activity fails here with a NullPointerException instead of producing a
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new OfflineReadingActivitySubcomponentImpl(activity);
    }
  }

  private final class OfflineReadingActivitySubcomponentImpl implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent {
    /**
     * The activity passed at creation is not kept. Only the instance later passed to inject
     * receives fields.
     */
    private OfflineReadingActivitySubcomponentImpl(OfflineReadingActivity activity) {

    }

    @Override
    public void inject(OfflineReadingActivity activity) {
      injectOfflineReadingActivity(activity);
    }

    /**
     * Same sequence as injectCustomActivity, with the dispatching injector first and the other
     * fields in the same order. Keep both lists in step when a BaseActivity field changes.
     */
    private OfflineReadingActivity injectOfflineReadingActivity(OfflineReadingActivity instance) {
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
}
