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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingFontSheet;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.curation.CurationView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component that keeps one Provider per binding. Injection calls get() on each
 * provider at the moment a sheet or view is injected, so values are fetched then, not when the
 * component is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The KonoApplication handed to Factory.create, which rejects null. Sheets and fragments receive
   * it as their mContext, so it lives as long as this component.
   */
  private final KonoApplication arg0;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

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

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Throws NullPointerException on a null application, so arg0, and every injected mContext,
      // is never null.
      Preconditions.checkNotNull(application);
      // Each component gets its own new AppModule; nothing is shared between two components built
      // by this factory.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Subcomponent factory for FitReadingFontSheet. The sheet must be non-null or create throws
   * before any subcomponent exists.
   */
  private final class FitReadingFontSheetSubcomponentFactory implements AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent create(
        FitReadingFontSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new FitReadingFontSheetSubcomponentImpl(sheet);
    }
  }

  private final class FitReadingFontSheetSubcomponentImpl implements AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent {
    /**
     * The sheet passed here is not stored, so inject must be given the instance to fill.
     */
    private FitReadingFontSheetSubcomponentImpl(FitReadingFontSheet sheet) {

    }

    /**
     * A sheet receives only these eight values (injector, context, preferences and five managers).
     * A CurationView gets the much larger fragment set in injectCurationView.
     */
    private FitReadingFontSheet injectFitReadingFontSheet(FitReadingFontSheet instance) {
      // Fields are assigned one by one in this order. If a provider's get() throws, injection
      // stops and the fields set before it stay set.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object serves as the context, not the sheet's host, so it outlives any
      // single screen.
      BaseBottomSheet_MembersInjector.injectMContext(instance, arg0);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }

    /**
     * The filled instance returned by the helper is discarded here; the caller's own reference is
     * what gets populated.
     */
    @Override
    public void inject(FitReadingFontSheet sheet) {
      injectFitReadingFontSheet(sheet);
    }
  }

  /**
   * Subcomponent factory for CurationView. A null view is rejected before a subcomponent is built.
   */
  private final class CurationViewSubcomponentFactory implements AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCurationView.CurationViewSubcomponent create(CurationView view) {
      Preconditions.checkNotNull(view);
      return new CurationViewSubcomponentImpl(view);
    }
  }

  private final class CurationViewSubcomponentImpl implements AppModule_Api_ProvideCurationView.CurationViewSubcomponent {
    /**
     * As with the sheet, the view passed to create is not kept; inject supplies the instance.
     */
    private CurationViewSubcomponentImpl(CurationView view) {

    }

    /**
     * Sets every BaseFragment member from the component's providers, one get() per member. Adding
     * a member to the fragment base means adding a provider field and a line here.
     */
    private CurationView injectCurationView(CurationView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // The OkHttpClient comes from the provideOkHttpClient binding. Sheets never receive it.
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
      // The Impl provider supplies this member directly, since this component holds no separate
      // provider for the ArticleReadRecordManager type. Replacing the implementation means
      // replacing this provider.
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
      // Facebook and Wechat managers are also set on sheets, so both injectors read the same
      // providers.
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
     * Delegates to the helper and ignores its return value; the view is filled in place.
     */
    @Override
    public void inject(CurationView view) {
      injectCurationView(view);
    }
  }

  /**
   * Subcomponent for CurationTabView. As with the other subcomponents, the constructor argument is
   * not stored.
   */
  private final class CurationTabViewSubcomponentImpl implements AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent {
    private CurationTabViewSubcomponentImpl(CurationTabView view) {

    }

    /**
     * Injection happens on the view passed here, not on the one given when the subcomponent was
     * created.
     */
    @Override
    public void inject(CurationTabView view) {
      injectCurationTabView(view);
    }
  }
}
