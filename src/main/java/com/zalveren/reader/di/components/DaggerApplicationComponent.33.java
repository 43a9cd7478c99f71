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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component. Its provider fields are read only through get() at injection time,
 * so whatever instance each provider yields decides what every view shares.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application passed to create. It is kept for the component's lifetime and handed out as
   * each injected view's mContext.
   */
  private final KonoApplication arg0;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<UserReferralManager> userReferralManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<LanguageManager> languageManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<WechatManager> wechatManagerProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<WeiboLoginManager> weiboLoginManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  /**
   * Entry point that binds a KonoApplication to a new component. It is the only constructor call
   * shown.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null. A null
      // application fails here rather than later in mContext injection.
      Preconditions.checkNotNull(application);
      // Every create call builds a fresh AppModule, so no module state is shared between two
      // component instances.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }

  /**
   * Builds the per-view subcomponent for BookmarkView. Each create returns a new instance.
   */
  private final class BookmarkViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent create(BookmarkView view) {
      // A null view is rejected here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new BookmarkViewSubcomponentImpl(view);
    }
  }

  /**
   * Holds no state of its own. All dependencies come from the enclosing component's providers and
   * its arg0.
   */
  private final class BookmarkViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent {
    /**
     * The view is only null-checked by the factory and is not stored. inject() receives the view
     * again and works on that argument, so one subcomponent could be used on a different
     * BookmarkView than the one it was created with.
     */
    private BookmarkViewSubcomponentImpl(BookmarkView view) {
    }

    /**
     * Delegates to injectBookmarkView and discards its return value, which is the same instance
     * that was passed in.
     */
    @Override
    public void inject(BookmarkView view) {
      injectBookmarkView(view);
    }

    /**
     * Every BaseFragment field is written here, one per provider, and none are skipped. When a
     * field is added to BaseFragment it has to be added to both this list and
     * injectBookmarkGroupView, or that view type is left holding null for it.
     */
    private BookmarkView injectBookmarkView(BookmarkView instance) {
      // mInjector is set first, so it is already in place if any later assignment triggers work
      // that needs it.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // mContext gets the application itself, not an Activity. Anything that needs an Activity
      // context cannot come from this field.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() runs now, at inject time, not when the subcomponent is created. A provider that
      // throws surfaces as a failure in inject(), partway through the list, with the fields above
      // already set.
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
      // Returns the same object it was given, with no copy made.
      return instance;
    }
  }

  /**
   * Builds the per-view subcomponent for BookmarkGroupView. Each call returns a new instance.
   */
  private final class BookmarkGroupViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent create(
        BookmarkGroupView view) {
      // Same null guard as the bookmark view factory. A null view never reaches inject().
      Preconditions.checkNotNull(view);
      return new BookmarkGroupViewSubcomponentImpl(view);
    }
  }

  /**
   * Stateless, like BookmarkViewSubcomponentImpl. It reads the outer component's providers on
   * every inject call.
   */
  private final class BookmarkGroupViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent {
    /**
     * As with the bookmark view, the creating view is neither stored nor compared with the one
     * later passed to inject().
     */
    private BookmarkGroupViewSubcomponentImpl(BookmarkGroupView view) {
    }

    /**
     * Returns nothing. Callers see the effect only through the fields set on the view they passed
     * in.
     */
    @Override
    public void inject(BookmarkGroupView view) {
      injectBookmarkGroupView(view);
    }

    /**
     * Mirrors injectBookmarkView line for line with the same providers. The two lists have to stay
     * in step so BookmarkView and BookmarkGroupView are always wired alike.
     */
    private BookmarkGroupView injectBookmarkGroupView(BookmarkGroupView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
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
  }
}
