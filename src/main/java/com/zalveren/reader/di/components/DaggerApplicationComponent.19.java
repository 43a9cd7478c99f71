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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideNotificationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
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
import com.zalveren.reader.ui.notification.NotificationView;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide component. It holds one Provider per shared dependency. The fragment
 * subcomponents below are inner (non-static) classes, so they read these same provider fields
 * rather than keeping their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The application passed to Factory.create, never null because of the check there. It is
     * handed to every fragment as mContext, so fragments get a Context that lives as long as the
     * process, not one tied to an Activity.
     */
    private final KonoApplication arg0;

    /**
     * The provider fields are read only when inject runs. Whether two fragments get the same
     * SharedPreferences (or any other manager) depends on the provider stored here, not on the
     * call sites below.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<MyThreadFactory> myThreadFactoryProvider;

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

    private Provider<GPSManager> gPSManagerProvider;

    private Provider<KRSManager> kRSManagerProvider;

    private Provider<GiftingManager> giftingManagerProvider;

    private Provider<UserReferralManager> userReferralManagerProvider;

    private Provider<SpeechManager> speechManagerProvider;

    private Provider<AudioManager> audioManagerProvider;

    private Provider<PhotoManager> photoManagerProvider;

    private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

    private final class OfflineFitReadingViewSubcomponentFactory implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory {

        @Override
        public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent create(OfflineFitReadingView view) {
            // A null view fails here with a NullPointerException, so a subcomponent is never built
            // without a view.
            Preconditions.checkNotNull(view);
            return new OfflineFitReadingViewSubcomponentImpl(view);
        }
    }

    private final class NotificationViewSubcomponentFactory implements AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent.Factory {

        @Override
        public AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent create(NotificationView view) {
            Preconditions.checkNotNull(view);
            return new NotificationViewSubcomponentImpl(view);
        }
    }

    private final class OfflineFitReadingViewSubcomponentImpl implements AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent {

        /**
         * The view given to the factory is not stored. Only the instance later passed to inject
         * receives the fields, so the subcomponent can be used with any OfflineFitReadingView.
         */
        private OfflineFitReadingViewSubcomponentImpl(OfflineFitReadingView view) {
        }

        @Override
        public void inject(OfflineFitReadingView view) {
            injectOfflineFitReadingView(view);
        }

        /**
         * Fills every BaseFragment field on the instance, one after another. Nothing here reads a
         * field back, so the order only decides which provider's get() runs first. That matters
         * only for providers that build their object lazily on first call. This list must stay
         * identical to the one in injectNotificationView: both views take all their fields from
         * BaseFragment_MembersInjector, and a field added to BaseFragment but left out of either
         * list stays null in that view.
         */
        private OfflineFitReadingView injectOfflineFitReadingView(OfflineFitReadingView instance) {
            // mInjector is set first, from the component's dispatching injector rather than from a
            // provider field, so the fragment can pass objects to this component for injection.
            BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The application object itself is the context, with no provider in between.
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
            // The thread factory sits among the managers rather than near the other infrastructure
            // fields (OkHttpClient, SharedPreferences). The position has no effect because each
            // call only assigns one field.
            BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
            BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
            BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
            BaseFragment_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
            BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
            // The same instance is returned, already filled in. inject() ignores the return value.
            return instance;
        }
    }

    private final class NotificationViewSubcomponentImpl implements AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent {

        /**
         * As with the offline view, the constructor argument is not kept. Only the view passed to
         * inject is filled in.
         */
        private NotificationViewSubcomponentImpl(NotificationView view) {
        }

        @Override
        public void inject(NotificationView view) {
            injectNotificationView(view);
        }

        /**
         * Same field list and order as injectOfflineFitReadingView. Keep the two in step when
         * BaseFragment gains or loses an injected field.
         */
        private NotificationView injectNotificationView(NotificationView instance) {
            // Dispatching injector first, as in the offline view, so both fragments can inject
            // their own child objects the same way.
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

    /**
     * Static nested, so it needs no outer component to exist. Each create call builds a fresh
     * AppModule and a new DaggerApplicationComponent. Calling it twice gives two separate
     * components, not a shared one, so the application should call it once and keep the result.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application fails here with a NullPointerException, before any module or
            // provider is created. This is why arg0 can be used without a null check.
            Preconditions.checkNotNull(application);
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    private final class WebPageSubcomponentImpl implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {

        /**
         * The page is not stored. As with the other subcomponents, only the WebPage later passed
         * to inject is used.
         */
        private WebPageSubcomponentImpl(WebPage page) {

        }

        @Override
        public void inject(WebPage page) {
            injectWebPage(page);
        }
    }

}
