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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMembershipView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component for the application. Each screen subcomponent below draws all of its values from
 * the providers held here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application handed to Factory.create. Held for the component's whole life and passed to
   * every injected fragment as its context.
   */
  private final KonoApplication arg0;

  /**
   * Providers are read anew on every injection. Whether each get() returns a shared object or a
   * new one depends on the provider assigned to the field, not on this class.
   */
  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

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

  private Provider<HamiTools> hamiToolsProvider;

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

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  /**
   * Static class with no enclosing component. It is the one place a DaggerApplicationComponent is
   * built, so a component exists only after create succeeds.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication konoApplication) {
      // Preconditions.checkNotNull throws NullPointerException on a null application, before any
      // module or component is built.
      Preconditions.checkNotNull(konoApplication);
      // Each call builds a fresh AppModule, so two components made through this factory never
      // share a module instance.
      return new DaggerApplicationComponent(new AppModule(), konoApplication);
    }
  }

  private final class WebPageSubcomponentFactory implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(WebPage webPage) {
      // A null WebPage fails here with NullPointerException instead of later inside inject.
      Preconditions.checkNotNull(webPage);
      return new WebPageSubcomponentImpl(webPage);
    }
  }

  /**
   * Inner, not static, class, so it can reach the providers and the application held by the
   * enclosing component through DaggerApplicationComponent.this.
   */
  private final class WebPageSubcomponentImpl implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {
    /**
     * The WebPage passed to create is not kept. inject works only on the instance it is handed,
     * which may be a different object from the one given to the factory.
     */
    private WebPageSubcomponentImpl(WebPage webPageParam) {

    }

    @Override
    public void inject(WebPage webPageParam) {
      injectWebPage(webPageParam);
    }

    /**
     * Fills every BaseFragment member of the given fragment and hands back the same object. This
     * list must stay in step with the one in injectMyKonoView: a member added to
     * BaseFragment_MembersInjector has to be added to both, or one screen is left with that member
     * unset.
     */
    private WebPage injectWebPage(WebPage instance) {
      // The members of the fragment are set one at a time in this order, and each provider is
      // asked at its own line. If any get() throws, the fields before it are already set and the
      // rest stay unset, so the fragment is left half injected.
      BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The application itself is given as the context, so the fragment holds the application-wide
      // context whatever screen it is attached to.
      BaseFragment_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, DaggerApplicationComponent.this.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, DaggerApplicationComponent.this.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, DaggerApplicationComponent.this.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, DaggerApplicationComponent.this.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, DaggerApplicationComponent.this.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, DaggerApplicationComponent.this.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, DaggerApplicationComponent.this.badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, DaggerApplicationComponent.this.intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, DaggerApplicationComponent.this.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, DaggerApplicationComponent.this.hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, DaggerApplicationComponent.this.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, DaggerApplicationComponent.this.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, DaggerApplicationComponent.this.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, DaggerApplicationComponent.this.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, DaggerApplicationComponent.this.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, DaggerApplicationComponent.this.gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, DaggerApplicationComponent.this.kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, DaggerApplicationComponent.this.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, DaggerApplicationComponent.this.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, DaggerApplicationComponent.this.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, DaggerApplicationComponent.this.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  private final class MyKonoViewSubcomponentFactory implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent create(MyKonoView myKonoView) {
      // A null MyKonoView fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(myKonoView);
      return new MyKonoViewSubcomponentImpl(myKonoView);
    }
  }

  /**
   * Inner class for the same reason as WebPageSubcomponentImpl: every value it injects comes from
   * the enclosing component's providers.
   */
  private final class MyKonoViewSubcomponentImpl implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent {
    /**
     * The MyKonoView passed to create is not kept, so inject fills whatever instance it is called
     * with.
     */
    private MyKonoViewSubcomponentImpl(MyKonoView myKonoViewParam) {

    }

    @Override
    public void inject(MyKonoView myKonoViewParam) {
      injectMyKonoView(myKonoViewParam);
    }

    /**
     * Same member list and order as injectWebPage, because both views are filled through
     * BaseFragment_MembersInjector. A change to one list needs the same change in the other.
     */
    private MyKonoView injectMyKonoView(MyKonoView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance, DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance, DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance, DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, DaggerApplicationComponent.this.curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance, DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, DaggerApplicationComponent.this.bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, DaggerApplicationComponent.this.languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance, DaggerApplicationComponent.this.notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, DaggerApplicationComponent.this.networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance, DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance, DaggerApplicationComponent.this.navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, DaggerApplicationComponent.this.sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, DaggerApplicationComponent.this.badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, DaggerApplicationComponent.this.intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, DaggerApplicationComponent.this.telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, DaggerApplicationComponent.this.hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance, DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance, DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, DaggerApplicationComponent.this.fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, DaggerApplicationComponent.this.versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance, DaggerApplicationComponent.this.googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance, DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, DaggerApplicationComponent.this.smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, DaggerApplicationComponent.this.myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, DaggerApplicationComponent.this.gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, DaggerApplicationComponent.this.kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, DaggerApplicationComponent.this.giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, DaggerApplicationComponent.this.userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, DaggerApplicationComponent.this.speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, DaggerApplicationComponent.this.photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Like the other subcomponents, the MembershipView given to the constructor is not kept; inject
   * acts on the instance it receives.
   */
  private final class MembershipViewSubcomponentImpl implements AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent {
    private MembershipViewSubcomponentImpl(MembershipView membershipViewParam) {

    }

    @Override
    public void inject(MembershipView membershipViewParam) {
      injectMembershipView(membershipViewParam);
    }
  }
}
