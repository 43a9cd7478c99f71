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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideThemeSheet;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.ThemeSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unchecked warnings are silenced for the whole class, so a mismatched provider type shows up only
 * at run time.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider is asked again on every inject call, once per member that needs it. Whether it
   * returns a shared or a fresh object depends on how the field is assigned, not on the injection
   * code below.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * This is the application passed to the factory, which rejects null, so it is never null here.
   * It is handed out as the context of every injected sheet and fragment.
   */
  private final KonoApplication arg0;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private final class TelecomBindingViewSubcomponentImpl implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent {
    private TelecomBindingViewSubcomponentImpl(TelecomBindingView view) {

    }

    @Override
    public void inject(TelecomBindingView view) {
      injectTelecomBindingView(view);
    }
  }

  /**
   * Builds one subcomponent per sheet being injected. A null sheet fails here with a
   * NullPointerException before any injection starts.
   */
  private final class ThemeSheetSubcomponentFactory implements AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent create(ThemeSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new ThemeSheetSubcomponentImpl(sheet);
    }
  }

  private final class ThemeSheetSubcomponentImpl implements AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent {
    private ThemeSheetSubcomponentImpl(ThemeSheet sheet) {

    }

    @Override
    public void inject(ThemeSheet sheet) {
      injectThemeSheet(sheet);
    }

    /**
     * Sets the nine members a bottom sheet relies on and returns the same instance. Every
     * dependency comes from the outer component's providers, so sheets get the same
     * application-level bindings as fragments.
     */
    private ThemeSheet injectThemeSheet(ThemeSheet instance) {
      // The dispatching injector is passed on so the sheet can inject objects it creates itself.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object is the context here, not the hosting activity. It outlives the
      // sheet and carries no activity theme.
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
  }

  /**
   * Builds one subcomponent per intro view. A null view fails here before any member is touched.
   */
  private final class TelecomIntroViewSubcomponentFactory implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent create(
        TelecomIntroView view) {
      Preconditions.checkNotNull(view);
      return new TelecomIntroViewSubcomponentImpl(view);
    }
  }

  private final class TelecomIntroViewSubcomponentImpl implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent {
    private TelecomIntroViewSubcomponentImpl(TelecomIntroView view) {

    }

    @Override
    public void inject(TelecomIntroView view) {
      injectTelecomIntroView(view);
    }

    /**
     * Fills every member declared on the base fragment, 42 in all, from the outer component's
     * providers. A member added to the base fragment without a matching call here stays null in
     * this view.
     */
    private TelecomIntroView injectTelecomIntroView(TelecomIntroView instance) {
      // Lets the view inject objects it creates itself through the same component.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As with sheets, the context is the application, not the activity that hosts the view.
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
      // The field type is the implementation class, so the view gets the concrete record manager
      // rather than an interface.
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
  }

  /**
   * Entry point for building the application-wide component. Each call makes a new AppModule and a
   * new component, so two calls give two independent graphs that share nothing.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Fails fast with a NullPointerException before any provider is created. This keeps the
      // application reference non-null for every later injection.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }
}
