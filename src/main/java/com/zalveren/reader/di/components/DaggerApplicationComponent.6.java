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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.TocView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root object graph for the application. It holds one Provider per injectable type and fills
 * fragment-style views through the nested subcomponents below. The nested subcomponent classes are
 * inner (non-static), so each one reads these providers through DaggerApplicationComponent.this
 * instead of holding copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The provider fields are not final and none is assigned in the code here. Every one of them
     * must be set before any inject call runs, or the matching get() throws a NullPointerException
     * partway through filling a view.
     */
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
     * The application instance the component was created with. Views receive it directly as their
     * context, with no Provider around it, so every injected view gets this same object.
     */
    private final KonoApplication arg0;

    /**
     * Only way in from the outside: create() takes the application and returns a fully built
     * component.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // Fails fast on a null application, before any module or provider is built. Without it
            // the null would only surface later, when a view reads its injected context.
            Preconditions.checkNotNull(application);
            // A fresh AppModule is made per create() call. Two calls therefore give two
            // independent graphs that share nothing but the application instance.
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * Injects UpdateGroupView with the same set of members as the other fragment-style views.
     * Nothing here is specific to UpdateGroupView.
     */
    private final class UpdateGroupViewSubcomponentImpl
            implements AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent {
        /**
         * The view passed here is not kept. inject() receives the view again and works only on
         * that argument.
         */
        private UpdateGroupViewSubcomponentImpl(UpdateGroupView view) {}

        @Override
        public void inject(UpdateGroupView view) {
            injectUpdateGroupView(view);
        }

        /**
         * Sets each member through the shared BaseFragment injector, one field after another. If
         * any provider's get() throws, the view is left with only the earlier fields set. Callers
         * must not use a view whose injection failed.
         */
        private UpdateGroupView injectUpdateGroupView(UpdateGroupView view) {
            // A new dispatching injector is fetched on every call rather than cached on the view.
            // The view can then inject its own children through the same graph.
            BaseFragment_MembersInjector.injectMInjector(view,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            // The view gets the application object as its context, not an activity. Code in the
            // view that needs an activity context cannot rely on this field.
            BaseFragment_MembersInjector.injectMContext(view, DaggerApplicationComponent.this.arg0);
            // get() is called once per injection. Whether views share one client or each get a new
            // one depends on how this provider was bound, not on this method.
            BaseFragment_MembersInjector.injectMOkHttpClient(view,
                    DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(view,
                    DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(view,
                    DaggerApplicationComponent.this.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
                    DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
                    DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(view,
                    DaggerApplicationComponent.this.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
                    DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
                    DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMCurationManager(view,
                    DaggerApplicationComponent.this.curationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSocialFunctionManager(view,
                    DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(view,
                    DaggerApplicationComponent.this.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(view,
                    DaggerApplicationComponent.this.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNotificationManager(view,
                    DaggerApplicationComponent.this.notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(view,
                    DaggerApplicationComponent.this.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
                    DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadRecordManager(view,
                    DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(view,
                    DaggerApplicationComponent.this.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(view,
                    DaggerApplicationComponent.this.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMBadgeManager(view,
                    DaggerApplicationComponent.this.badgeManagerProvider.get());
            BaseFragment_MembersInjector.injectMIntentManager(view,
                    DaggerApplicationComponent.this.intentManagerProvider.get());
            BaseFragment_MembersInjector.injectMTelecomManager(view,
                    DaggerApplicationComponent.this.telecomManagerProvider.get());
            BaseFragment_MembersInjector.injectMHamiTools(view,
                    DaggerApplicationComponent.this.hamiToolsProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
                    DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFirebaseEventLogger(view,
                    DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(view,
                    DaggerApplicationComponent.this.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(view,
                    DaggerApplicationComponent.this.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMFacebookManager(view,
                    DaggerApplicationComponent.this.facebookManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
                    DaggerApplicationComponent.this.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMWeiboLoginManager(view,
                    DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
            BaseFragment_MembersInjector.injectMWechatManager(view,
                    DaggerApplicationComponent.this.wechatManagerProvider.get());
            BaseFragment_MembersInjector.injectMSmsManager(view,
                    DaggerApplicationComponent.this.smsManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(view,
                    DaggerApplicationComponent.this.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMGPSManager(view,
                    DaggerApplicationComponent.this.gPSManagerProvider.get());
            BaseFragment_MembersInjector.injectMKRSManager(view,
                    DaggerApplicationComponent.this.kRSManagerProvider.get());
            BaseFragment_MembersInjector.injectMGiftingManager(view,
                    DaggerApplicationComponent.this.giftingManagerProvider.get());
            BaseFragment_MembersInjector.injectMUserReferralManager(view,
                    DaggerApplicationComponent.this.userReferralManagerProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(view,
                    DaggerApplicationComponent.this.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(view,
                    DaggerApplicationComponent.this.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMPhotoManager(view,
                    DaggerApplicationComponent.this.photoManagerProvider.get());
            BaseFragment_MembersInjector.injectMAppInChinaEventLogger(view,
                    DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
            // Returns the same view it was given, so inject() can ignore the result.
            return view;
        }
    }

    /**
     * Builds a subcomponent per view; the subcomponent holds no per-view state of its own.
     */
    private final class UpdateGroupViewSubcomponentFactory
            implements AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent create(UpdateGroupView view) {
            // Rejects a null view here, before a subcomponent exists. A null view would otherwise
            // only fail on the first field assignment inside injection.
            Preconditions.checkNotNull(view);
            return new UpdateGroupViewSubcomponentImpl(view);
        }
    }

    /**
     * Same member list as the UpdateGroupView subcomponent. When a field is added to or removed
     * from the shared BaseFragment injector, both lists must be changed together, or one view type
     * silently keeps the old set.
     */
    private final class TTSPlayerViewSubcomponentImpl
            implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent {
        /**
         * The constructor argument is discarded, as in the UpdateGroupView subcomponent.
         */
        private TTSPlayerViewSubcomponentImpl(TTSPlayerView view) {}

        @Override
        public void inject(TTSPlayerView view) {
            injectTTSPlayerView(view);
        }

        /**
         * Same order and same providers as injectUpdateGroupView. A throwing provider leaves the
         * view partly filled in the same way.
         */
        private TTSPlayerView injectTTSPlayerView(TTSPlayerView view) {
            // A fresh dispatching injector is fetched per view, as above.
            BaseFragment_MembersInjector.injectMInjector(view,
                    DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            // Application instance used as the view's context; see the note on arg0.
            BaseFragment_MembersInjector.injectMContext(view, DaggerApplicationComponent.this.arg0);
            BaseFragment_MembersInjector.injectMOkHttpClient(view,
                    DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(view,
                    DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(view,
                    DaggerApplicationComponent.this.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(view,
                    DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoMembershipManager(view,
                    DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(view,
                    DaggerApplicationComponent.this.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(view,
                    DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(view,
                    DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMCurationManager(view,
                    DaggerApplicationComponent.this.curationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSocialFunctionManager(view,
                    DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(view,
                    DaggerApplicationComponent.this.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(view,
                    DaggerApplicationComponent.this.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNotificationManager(view,
                    DaggerApplicationComponent.this.notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(view,
                    DaggerApplicationComponent.this.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(view,
                    DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
            BaseFragment_MembersInjector.injectMArticleReadRecordManager(view,
                    DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(view,
                    DaggerApplicationComponent.this.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(view,
                    DaggerApplicationComponent.this.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMBadgeManager(view,
                    DaggerApplicationComponent.this.badgeManagerProvider.get());
            BaseFragment_MembersInjector.injectMIntentManager(view,
                    DaggerApplicationComponent.this.intentManagerProvider.get());
            BaseFragment_MembersInjector.injectMTelecomManager(view,
                    DaggerApplicationComponent.this.telecomManagerProvider.get());
            BaseFragment_MembersInjector.injectMHamiTools(view,
                    DaggerApplicationComponent.this.hamiToolsProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(view,
                    DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFirebaseEventLogger(view,
                    DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(view,
                    DaggerApplicationComponent.this.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(view,
                    DaggerApplicationComponent.this.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMFacebookManager(view,
                    DaggerApplicationComponent.this.facebookManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(view,
                    DaggerApplicationComponent.this.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMWeiboLoginManager(view,
                    DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
            BaseFragment_MembersInjector.injectMWechatManager(view,
                    DaggerApplicationComponent.this.wechatManagerProvider.get());
            BaseFragment_MembersInjector.injectMSmsManager(view,
                    DaggerApplicationComponent.this.smsManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(view,
                    DaggerApplicationComponent.this.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMGPSManager(view,
                    DaggerApplicationComponent.this.gPSManagerProvider.get());
            BaseFragment_MembersInjector.injectMKRSManager(view,
                    DaggerApplicationComponent.this.kRSManagerProvider.get());
            BaseFragment_MembersInjector.injectMGiftingManager(view,
                    DaggerApplicationComponent.this.giftingManagerProvider.get());
            BaseFragment_MembersInjector.injectMUserReferralManager(view,
                    DaggerApplicationComponent.this.userReferralManagerProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(view,
                    DaggerApplicationComponent.this.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(view,
                    DaggerApplicationComponent.this.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMPhotoManager(view,
                    DaggerApplicationComponent.this.photoManagerProvider.get());
            // Last field set. Until this line runs, a failure in any earlier provider leaves the
            // remaining fields untouched.
            BaseFragment_MembersInjector.injectMAppInChinaEventLogger(view,
                    DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
            return view;
        }
    }

    /**
     * Factory for the TTSPlayerView subcomponent; it mirrors the UpdateGroupView factory.
     */
    private final class TTSPlayerViewSubcomponentFactory
            implements AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent create(TTSPlayerView view) {
            // Null views are rejected before the subcomponent is built.
            Preconditions.checkNotNull(view);
            return new TTSPlayerViewSubcomponentImpl(view);
        }
    }

    /**
     * Subcomponent for TocView; inject() hands the view to injectTocView.
     */
    private final class TocViewSubcomponentImpl implements AppModule_Api_ProvideTocView.TocViewSubcomponent {
        /**
         * As with the other subcomponents, the view given at construction is not stored.
         */
        private TocViewSubcomponentImpl(TocView view) {}

        @Override
        public void inject(TocView view) {
            injectTocView(view);
        }
    }
}
