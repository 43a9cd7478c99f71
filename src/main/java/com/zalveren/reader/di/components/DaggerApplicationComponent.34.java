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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleStatsTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleStatsView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.article_stats.ArticleStatsView;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. It holds one Provider per injectable type and fills in the member
 * fields of the AudioSheet and ArticleStatsView classes. All provider fields must be set before
 * any subcomponent injects, or the get() calls below throw a NullPointerException.
 */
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
   * The KonoApplication passed to the factory. It is handed out as the injected Context, so views
   * receive the application context, never an activity context.
   */
  private final KonoApplication arg0;

  /**
   * Entry point for building the component. Each create call builds a fresh AppModule, so two
   * calls give two separate graphs that share no module state.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any module or provider
      // is built.
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Makes one AudioSheet subcomponent per sheet. The inner class is non-static so the subcomponent
   * can reach the parent's providers.
   */
  private final class AudioSheetSubcomponentFactory implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent create(AudioSheet instance) {
      // A null sheet is rejected here rather than later, when injection would dereference it.
      Preconditions.checkNotNull(instance);
      return new AudioSheetSubcomponentImpl(instance);
    }
  }

  private final class AudioSheetSubcomponentImpl implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent {
    /**
     * The sheet passed here is not kept. inject() works only on the instance it is given.
     */
    private AudioSheetSubcomponentImpl(AudioSheet instance) {
    }

    @Override
    public void inject(AudioSheet instance) {
      injectAudioSheet(instance);
    }

    /**
     * Sets the BaseBottomSheet members on the given sheet and returns that same object. The caller
     * in inject() ignores the return value.
     */
    private AudioSheet injectAudioSheet(AudioSheet instance) {
      // Each get() below runs at injection time. Whether a sheet shares an instance with other
      // consumers depends on each binding's scope, not on this method. If any get() throws, the
      // members already set stay set and the rest stay unset.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The application object doubles as the sheet's Context, for the same reason as arg0 above.
      BaseBottomSheet_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      // A bottom sheet gets a smaller set than a fragment. OkHttpClient and the download,
      // membership and tracking managers are not injected here.
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      return instance;
    }
  }

  private final class ArticleStatsTabViewSubcomponentImpl implements AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent {
    private ArticleStatsTabViewSubcomponentImpl(ArticleStatsTabView instance) {
    }

    @Override
    public void inject(ArticleStatsTabView instance) {
      injectArticleStatsTabView(instance);
    }
  }

  /**
   * Makes one subcomponent per ArticleStatsView. Like the sheet factory, it keeps no state between
   * calls.
   */
  private final class ArticleStatsViewSubcomponentFactory implements AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent create(
        ArticleStatsView instance) {
      // Rejects a null view before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ArticleStatsViewSubcomponentImpl(instance);
    }
  }

  private final class ArticleStatsViewSubcomponentImpl implements AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent {
    /**
     * The view argument is discarded. The subcomponent holds no reference to the view it was
     * created for.
     */
    private ArticleStatsViewSubcomponentImpl(ArticleStatsView instance) {
    }

    @Override
    public void inject(ArticleStatsView instance) {
      injectArticleStatsView(instance);
    }

    /**
     * Sets every BaseFragment member on the view, so ArticleStatsView is treated as a full
     * fragment. Calls run in the order listed. A provider that throws partway leaves the later
     * members null.
     */
    private ArticleStatsView injectArticleStatsView(ArticleStatsView instance) {
      // Unqualified names here resolve to the enclosing DaggerApplicationComponent, because this
      // class is an inner class.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application is injected as the fragment's Context, as with the bottom sheet.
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
      // The field is declared through BaseFragment_MembersInjector, but the value comes from the
      // ArticleReadRecordManagerImpl provider.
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
}
