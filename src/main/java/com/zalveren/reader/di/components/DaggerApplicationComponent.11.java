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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchPagerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchRecommendView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchTabView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.search.SearchPagerView;
import com.zalveren.reader.ui.search.SearchRecommendView;
import com.zalveren.reader.ui.search.SearchTabView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph behind ApplicationComponent. It holds one Provider per binding,
 * and the per-view subcomponents below read these fields directly. Whether two views get the same
 * instance is decided by each Provider, not by the code here, because every injection calls get()
 * afresh.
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
     * The KonoApplication handed to Factory.create. It is final and set once per component, and
     * every view injected through this component receives it as its context.
     */
    private final KonoApplication arg0;

    /**
     * Static, unlike the subcomponent classes, because it runs before any component instance
     * exists.
     */
    private static final class Factory implements ApplicationComponent.Factory {

        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application fails here with a NullPointerException, before a component with a
            // null context can be built.
            Preconditions.checkNotNull(application);
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }


    /**
     * Non-static so it can read the enclosing component's providers and arg0. Every view it
     * injects draws from that same graph.
     */
    private final class SearchTabViewSubcomponentImpl implements AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent {
        /**
         * The view is not stored. The instance that gets filled is the one passed to inject, not
         * this one.
         */
        private SearchTabViewSubcomponentImpl(SearchTabView view) {
        }

        @Override
        public void inject(SearchTabView view) {
            injectSearchTabView(view);
        }

        /**
         * Sets every field BaseFragment declares for injection. If a field is added to
         * BaseFragment, a matching line is needed here and in the other view injectors, or that
         * field stays null on these views. The providers are asked in this order, so any instance
         * a Provider creates lazily is created in this order too.
         */
        private SearchTabView injectSearchTabView(SearchTabView instance) {
            // The view gets the component's dispatching injector, not this subcomponent, so
            // anything it injects in turn is resolved against the application graph.
            BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The context is always the application itself, never an Activity. Code that needs an
            // Activity-scoped context cannot rely on this field.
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
            // The ArticleReadRecordManager field is filled from the ArticleReadRecordManagerImpl
            // provider, so every view sees that one implementation.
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
            // Returns the same instance it was given, already filled, so the caller can chain on
            // it.
            return instance;
        }
    }

    /**
     * One of these factories is created per view type. A new subcomponent is built for every view
     * that asks for injection.
     */
    private final class SearchTabViewSubcomponentFactory implements AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent create(SearchTabView view) {
            // A null view fails here with a NullPointerException instead of failing later, partway
            // through field injection.
            Preconditions.checkNotNull(view);
            return new SearchTabViewSubcomponentImpl(view);
        }
    }

    /**
     * Same shape as the SearchTabView subcomponent, and it is kept in step with it. Both feed the
     * same BaseFragment fields from the same providers.
     */
    private final class SearchRecommendViewSubcomponentImpl implements AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent {
        /**
         * The view is ignored here as well. Only the instance passed to inject is filled.
         */
        private SearchRecommendViewSubcomponentImpl(SearchRecommendView view) {
        }

        @Override
        public void inject(SearchRecommendView view) {
            injectSearchRecommendView(view);
        }

        /**
         * Must set the same BaseFragment fields, in the same order, as injectSearchTabView. If one
         * view injector gains or loses a line and the others do not, the search views end up with
         * different fields left null.
         */
        private SearchRecommendView injectSearchRecommendView(SearchRecommendView instance) {
            BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
            // As in the other views, the context is the application instance held in arg0.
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
            // Bound to the implementation class, matching the other view injectors.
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
     * Same null check and construction pattern as the SearchTabView factory.
     */
    private final class SearchRecommendViewSubcomponentFactory implements AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent create(SearchRecommendView view) {
            // Rejects a null view before any subcomponent is created.
            Preconditions.checkNotNull(view);
            return new SearchRecommendViewSubcomponentImpl(view);
        }
    }

    /**
     * Third search view subcomponent. It relies on the same enclosing providers and arg0 as the
     * two above.
     */
    private final class SearchPagerViewSubcomponentImpl implements AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent {
        /**
         * The constructor argument is not kept. Injection acts only on the view passed to inject.
         */
        private SearchPagerViewSubcomponentImpl(SearchPagerView view) {
        }

        @Override
        public void inject(SearchPagerView view) {
            injectSearchPagerView(view);
        }
    }

}
