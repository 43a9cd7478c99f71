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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root object graph for the app. It holds one Provider per shared dependency, plus two
 * subcomponents that fill FitReadingView and FullScreenMediaView from those same providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The application given to Factory.create. It is reused as the context of every view injected
     * through this component.
     */
    private final KonoApplication arg0;

    /**
     * The subcomponents read these providers at inject time, not when the component is built. Each
     * view therefore receives whatever a provider returns at the moment of its injection.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<KonoUserManager> konoUserManagerProvider;
    private Provider<KonoLibraryManager> konoLibraryManagerProvider;
    private Provider<KonoMembershipManager> konoMembershipManagerProvider;
    private Provider<FollowManager> followManagerProvider;
    private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;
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
     * Entry point for building the component. Its private constructor means instances come only
     * from code inside DaggerApplicationComponent.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        private Factory() {
        }

        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application throws NullPointerException here, before an AppModule or
            // component is built. A null application never reaches the component constructor.
            Preconditions.checkNotNull(application);
            // Each call builds a new AppModule and a new component. Calling create twice gives two
            // independent graphs, not one shared graph.
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * This is a non-static inner class, so every subcomponent it creates reads the enclosing
     * component's providers. Views injected through one component share that graph. Views from two
     * different components share nothing through this class.
     */
    private final class FitReadingViewSubcomponentFactory implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory {
        private FitReadingViewSubcomponentFactory() {
        }

        @Override
        public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent create(FitReadingView view) {
            // A null view is rejected with NullPointerException, even though the subcomponent
            // never uses the view it is given.
            Preconditions.checkNotNull(view);
            return new FitReadingViewSubcomponentImpl(view);
        }
    }

    /**
     * Non-static for the same reason as the reading-view factory. Each subcomponent it creates
     * reads this component's providers.
     */
    private final class FullScreenMediaViewSubcomponentFactory implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory {
        private FullScreenMediaViewSubcomponentFactory() {
        }

        @Override
        public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent create(FullScreenMediaView view) {
            // Same null rejection as for the reading view, and the view is likewise ignored after
            // the check.
            Preconditions.checkNotNull(view);
            return new FullScreenMediaViewSubcomponentImpl(view);
        }
    }

    private final class FitReadingViewSubcomponentImpl implements AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent {
        /**
         * The view passed to create is not kept. Only the view later passed to inject gets filled,
         * so create and inject may receive different views without any error.
         */
        private FitReadingViewSubcomponentImpl(FitReadingView view) {
        }

        @Override
        public void inject(FitReadingView view) {
            // The instance returned by injectFitReadingView is discarded. Callers see the result
            // only through the view they passed in.
            injectFitReadingView(view);
        }

        private FitReadingView injectFitReadingView(FitReadingView instance) {
            // Fields are set one after another. If any provider's get throws, the view keeps the
            // fields set before it and the later ones stay unset.
            BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            // Every view receives the application itself as its context, so that context lives as
            // long as the process.
            BaseFragment_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
            // Every injection calls get again. Whether two views share one OkHttpClient or each
            // get a new one depends on the provider, not on this method.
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

    private final class FullScreenMediaViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent {
        /**
         * As with the reading view, the view given to create is dropped and only the argument of
         * inject is filled.
         */
        private FullScreenMediaViewSubcomponentImpl(FullScreenMediaView view) {
        }

        /**
         * This list must match injectFitReadingView line for line, because both views take their
         * fields through BaseFragment_MembersInjector. A field added to BaseFragment needs a line
         * in both methods.
         */
        private FullScreenMediaView injectFullScreenMediaView(FullScreenMediaView instance) {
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

        @Override
        public void inject(FullScreenMediaView view) {
            // The return value is dropped here as well. The caller's view is filled in place.
            injectFullScreenMediaView(view);
        }
    }
}
