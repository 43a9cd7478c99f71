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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecommendResultView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;
import com.zalveren.reader.ui.recommendation.RecommendResultView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * This is the application-level component, built only through Factory.create from a non-null
 * KonoApplication. It keeps one provider per bound type, and its inner subcomponents inject
 * fragments from those providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * This is the application passed to Factory.create. It is final, so it stays fixed for the
     * component's lifetime and is shared by every subcomponent.
     */
    private final KonoApplication arg0;
    /**
     * These provider fields are not final, and the subcomponents read them only when inject runs.
     * Every one must hold a provider before the first inject call, or that call fails with a
     * NullPointerException at the first unassigned provider's get().
     */
    private Provider<FacebookManager> facebookManagerProvider;
    private Provider<GoogleServiceManager> googleServiceManagerProvider;
    private Provider<SmsManager> smsManagerProvider;
    private Provider<WeiboLoginManager> weiboLoginManagerProvider;
    private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<WechatManager> wechatManagerProvider;
    private Provider<LanguageManager> languageManagerProvider;
    private Provider<NavigationManager> navigationManagerProvider;
    private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;
    private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;
    private Provider<FileDownloadTool> fileDownloadToolProvider;
    private Provider<IssueDownloadManager> issueDownloadManagerProvider;
    private Provider<MyThreadFactory> myThreadFactoryProvider;
    private Provider<KonoMembershipManager> konoMembershipManagerProvider;
    private Provider<KRSManager> kRSManagerProvider;
    private Provider<GiftingManager> giftingManagerProvider;
    private Provider<UserReferralManager> userReferralManagerProvider;
    private Provider<CurationManager> curationManagerProvider;
    private Provider<SpeechManager> speechManagerProvider;
    private Provider<AudioManager> audioManagerProvider;
    private Provider<TelecomManager> telecomManagerProvider;
    private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;
    private Provider<KonoUserManager> konoUserManagerProvider;
    private Provider<HamiTools> hamiToolsProvider;
    private Provider<FollowManager> followManagerProvider;
    private Provider<IntentManager> intentManagerProvider;
    private Provider<SocialFunctionManager> socialFunctionManagerProvider;
    private Provider<PhotoManager> photoManagerProvider;
    private Provider<VersionManager> versionManagerProvider;
    private Provider<NetworkManager> networkManagerProvider;
    private Provider<SDCardManager> sDCardManagerProvider;
    private Provider<KonoLibraryManager> konoLibraryManagerProvider;
    private Provider<BookmarkManager> bookmarkManagerProvider;
    private Provider<BadgeManager> badgeManagerProvider;
    private Provider<RecentlyReadManager> recentlyReadManagerProvider;
    private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;
    private Provider<GPSManager> gPSManagerProvider;
    private Provider<NotificationManager> notificationManagerProvider;

    /**
     * This is the only way to obtain the component. It is private, so callers reach it through the
     * ApplicationComponent.Factory type.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application throws a NullPointerException here, before any module or
            // component is built.
            Preconditions.checkNotNull(application);
            // Each create call builds a new AppModule and a new component. Two calls therefore
            // give two separate sets of providers.
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * Each create call returns a new subcomponent, but all of them share the outer component's
     * providers.
     */
    private final class RecommendResultViewSubcomponentFactory implements AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent create(RecommendResultView view) {
            // A null view throws here, so no subcomponent is ever created for a null
            // RecommendResultView.
            Preconditions.checkNotNull(view);
            return new RecommendResultViewSubcomponentImpl(view);
        }
    }

    /**
     * This is the subcomponent for one RecommendResultView. It declares no bindings of its own and
     * reads every dependency from the outer component's fields, which is why it is an inner,
     * non-static class.
     */
    private final class RecommendResultViewSubcomponentImpl implements AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent {
        /**
         * The view argument is not stored. Only the instance passed to inject receives the fields,
         * and that may be a different object from the one given here.
         */
        private RecommendResultViewSubcomponentImpl(RecommendResultView view) {
        }

        /**
         * This delegates to the private method so that the field list exists in one place for this
         * view type.
         */
        @Override
        public void inject(RecommendResultView view) {
            injectRecommendResultView(view);
        }

        /**
         * Fields are set in the order listed, each from its own get() call on the provider. If any
         * get() throws, the fields set before it stay set and the later ones are never assigned,
         * so the fragment is left partly injected.
         */
        private RecommendResultView injectRecommendResultView(RecommendResultView instance) {
            // The injector is set first, so it is already present on the fragment even if one of
            // the later get() calls throws.
            BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
            // This is the same KonoApplication instance that was passed to Factory.create. Every
            // fragment injected by this component gets that one object as its context.
            BaseFragment_MembersInjector.injectMContext(instance, arg0);
            // Each fragment gets whatever object the provider returns at this moment. Whether that
            // object is shared with other fragments depends on how the provider was built.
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

            // inject ignores this return value. Returning the instance lets the method also be
            // used inside an expression.
            return instance;
        }
    }

    /**
     * Like the RecommendResultView factory, this builds a fresh subcomponent on each call, backed
     * by the shared outer providers.
     */
    private final class RecentlyReadViewSubcomponentFactory implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent create(RecentlyReadView view) {
            // A null view throws here, before a RecentlyReadView subcomponent is made.
            Preconditions.checkNotNull(view);
            return new RecentlyReadViewSubcomponentImpl(view);
        }
    }

    /**
     * This is the subcomponent for one RecentlyReadView. It is non-static for the same reason as
     * the RecommendResultView subcomponent: all its values come from the outer component's
     * providers.
     */
    private final class RecentlyReadViewSubcomponentImpl implements AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent {
        /**
         * As with the RecommendResultView subcomponent, the view given at construction is not
         * kept. Injection acts only on the instance passed to inject.
         */
        private RecentlyReadViewSubcomponentImpl(RecentlyReadView view) {
        }

        /**
         * This delegates to injectRecentlyReadView, which holds the full field list for this view
         * type.
         */
        @Override
        public void inject(RecentlyReadView view) {
            injectRecentlyReadView(view);
        }

        /**
         * This uses the same field list and order as injectRecommendResultView. A member added to
         * BaseFragment_MembersInjector has to be added to both methods, or the fragment type whose
         * method lacks it never gets that field set.
         */
        private RecentlyReadView injectRecentlyReadView(RecentlyReadView instance) {
            // The RecentlyReadView gets the same dependencies, in the same order, as the
            // RecommendResultView. A throw partway through leaves it partly injected in the same
            // way.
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

            // The returned instance is the same object that was passed in, now with every listed
            // field assigned.
            return instance;
        }
    }

    private final class ProfileEditViewSubcomponentImpl implements AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent {
        private ProfileEditViewSubcomponentImpl(ProfileEditView view) {
        }

        @Override
        public void inject(ProfileEditView view) {
            injectProfileEditView(view);
        }
    }
}
