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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideVipPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component for the application. It keeps one KonoApplication and a provider per manager or
 * tool, and the nested subcomponents copy these into each view they inject.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application handed to Factory.create. It is injected as the mContext of every view filled
   * by this component.
   */
  private final KonoApplication arg0;

  /**
   * Views never hold these providers. Each inject call asks the provider again with get(), so
   * whether two views share an instance depends on how the provider is bound, not on this class.
   */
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

  private Provider<AudioManager> audioManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  /**
   * Static because it has to exist before any component instance does. It is the only path shown
   * that builds a DaggerApplicationComponent.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication buildInstance) {
      // A null application throws NullPointerException here, so no component is built without its
      // context.
      Preconditions.checkNotNull(buildInstance);
      // Each component gets its own new AppModule. Two calls to create give two components that
      // share no module state.
      return new DaggerApplicationComponent(new AppModule(), buildInstance);
    }
  }

  /**
   * An inner class rather than a static one, so it can reach the outer component's providers and
   * arg0. The view passed to the constructor is not kept.
   */
  private final class UpdateGroupViewSubcomponentImpl
      implements
          AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent {
    private UpdateGroupViewSubcomponentImpl(UpdateGroupView view) {}

    @Override
    public void inject(UpdateGroupView view) {
      // Only the view passed to inject is filled. The view given when this subcomponent was made
      // plays no part.
      injectUpdateGroupView(view);
    }

  }

  /**
   * Inner class so the subcomponents it creates can reach the outer component's providers.
   */
  private final class VipPlanViewSubcomponentFactory
      implements AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent create(VipPlanView view) {
      // Rejects a null view before any subcomponent exists. This is the only use of the argument,
      // because the constructor drops it.
      Preconditions.checkNotNull(view);
      return new VipPlanViewSubcomponentImpl(view);
    }
  }

  /**
   * Holds no state of its own. Every field it sets on a VipPlanView comes from the enclosing
   * component.
   */
  private final class VipPlanViewSubcomponentImpl
      implements
          AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent {
    /**
     * The view is accepted but not stored. A later inject may receive a different VipPlanView
     * instance.
     */
    private VipPlanViewSubcomponentImpl(VipPlanView view) {}

    @Override
    public void inject(VipPlanView view) {
      injectVipPlanView(view);
    }

    /**
     * Fills every BaseFragment field of the given view and returns that same object. It keeps this
     * list in step with injectWebContentView. A field added to BaseFragment_MembersInjector has to
     * be set in both, or that view type keeps the field unset.
     */
    private VipPlanView injectVipPlanView(VipPlanView instance) {
      // The injector is fetched again on each call rather than cached, so every view gets whatever
      // the component currently returns.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object itself serves as the context, not an Activity. Anything the view
      // does with mContext therefore outlives any single screen.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() here may build or look up an object. This call sequence sets the order in which
      // dependencies are first requested during injection.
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

  /**
   * Same shape as VipPlanViewSubcomponentFactory, but for WebContentView.
   */
  private final class WebContentViewSubcomponentFactory
      implements
          AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
        WebContentView view) {
      // A null view fails here with NullPointerException, so no subcomponent is created for it.
      Preconditions.checkNotNull(view);
      return new WebContentViewSubcomponentImpl(view);
    }
  }

  /**
   * Stateless wrapper. The WebContentView given to the constructor is discarded, and inject works
   * on the view passed to it.
   */
  private final class WebContentViewSubcomponentImpl
      implements
          AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
    private WebContentViewSubcomponentImpl(WebContentView view) {}

    @Override
    public void inject(WebContentView view) {
      injectWebContentView(view);
    }

    /**
     * Sets the same fields from the same providers as injectVipPlanView. Both view types receive
     * the same arg0 and ask the same component-level providers, so any difference between them
     * must come from the views, not from this code.
     */
    private WebContentView injectWebContentView(WebContentView instance) {
      // Fetched on every call, matching the VipPlanView path.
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
