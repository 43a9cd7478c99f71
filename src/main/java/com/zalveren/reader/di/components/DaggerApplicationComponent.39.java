package com.zalveren.reader.di.components;

import android.content.SharedPreferences;

import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.MainActivity;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping one Provider per binding. The subcomponent classes
 * below are inner classes and read these fields directly, so every activity they fill draws from
 * the same application-level providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * These fields are read only when an activity is injected, not when a subcomponent is created.
   * Each one must therefore hold a provider before the first inject call, or that call throws
   * NullPointerException on get().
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
   * This is a non-static inner class so the subcomponent it builds can reach the enclosing
   * component's provider fields.
   */
  private final class MainActivitySubcomponentFactory
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected here with NullPointerException. The constructor below would
      // otherwise accept it silently, because it ignores its argument.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Works the same way as MainActivitySubcomponentFactory but for ReadingActivity, with the same
   * null check.
   */
  private final class ReadingActivitySubcomponentFactory
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent create(
        ReadingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReadingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This class is static because it needs no enclosing instance. Each create call builds a fresh
   * AppModule and a new component, so two calls give two independent graphs whose providers share
   * nothing.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails fast with NullPointerException, before any module is built.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * The constructor drops the activity it is given. The object that gets filled is the one passed
   * to inject, which need not be that same instance.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {
      // The filled activity returned by the helper is discarded, since inject returns void.
      injectMainActivity(activity);
    }

    /**
     * Sets every BaseActivity member, one call per field. A member added to BaseActivity needs a
     * matching call here and in injectReadingActivity, or it is left unset on that activity.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // The injector is obtained per call, so each activity gets its own reference from
      // getDispatchingAndroidInjectorOfObject rather than a field cached on this subcomponent.
      BaseActivity_MembersInjector.injectMInjector(
          activity, getDispatchingAndroidInjectorOfObject());
      // get() is called once per field for each injection. Whether two activities receive the same
      // manager depends on how each provider was built, not on this method.
      BaseActivity_MembersInjector.injectMApiManager(activity, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(
          activity, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          activity, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          activity, konoMembershipManagerProvider.get());
      // The preferences come through provideSharedPreferencesProvider, which is the only binding
      // here supplied under a provide name rather than named after its type.
      BaseActivity_MembersInjector.injectMSharedPreferences(
          activity, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(activity, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          activity, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(
          activity, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          activity, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(
          activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(
          activity, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          activity, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(
          activity, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          activity, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          activity, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(activity, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(activity, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(activity, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(activity, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          activity, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(
          activity, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(activity, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(activity, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(
          activity, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          activity, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          activity, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(activity, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(activity, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(activity, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(activity, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(activity, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          activity, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          activity, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(activity, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(activity, appInChinaEventLoggerProvider.get());
      // Returns the same instance it received. Nothing is copied or wrapped.
      return activity;
    }
  }

  /**
   * Fills exactly the same BaseActivity members as MainActivitySubcomponentImpl, in the same
   * order. The two lists must be kept in step when BaseActivity gains or loses a member.
   */
  private final class ReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent {
    /**
     * The constructor argument is ignored here too. Only the activity passed to inject is
     * modified.
     */
    private ReadingActivitySubcomponentImpl(ReadingActivity activity) {}

    @Override
    public void inject(ReadingActivity activity) {
      injectReadingActivity(activity);
    }

    /**
     * This is identical to injectMainActivity apart from the parameter type. ReadingActivity
     * receives nothing beyond the BaseActivity members.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity activity) {
      BaseActivity_MembersInjector.injectMInjector(
          activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(activity, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(
          activity, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          activity, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          activity, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          activity, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(activity, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          activity, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(
          activity, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          activity, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(
          activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(
          activity, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          activity, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(
          activity, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          activity, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          activity, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(activity, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(activity, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(activity, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(activity, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          activity, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(
          activity, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(activity, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(activity, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(
          activity, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          activity, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          activity, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(activity, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(activity, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(activity, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(activity, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(activity, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          activity, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          activity, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(activity, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(activity, appInChinaEventLoggerProvider.get());
      return activity;
    }
  }

  private final class OfflineReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent {
    private OfflineReadingActivitySubcomponentImpl(OfflineReadingActivity activity) {}

    @Override
    public void inject(OfflineReadingActivity activity) {
      injectOfflineReadingActivity(activity);
    }
  }
}
