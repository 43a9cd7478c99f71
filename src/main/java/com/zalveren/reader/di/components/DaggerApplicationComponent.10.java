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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSharingSheetView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSocialSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSortingSheet;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.bottomsheet.SortingSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;
import com.zalveren.reader.ui.search.SearchTabView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The application-level component, holding one Provider per binding. Each inner subcomponent below
 * reaches these through DaggerApplicationComponent.this, so every sheet and view injected here
 * draws from the same providers instead of owning copies.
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
     * The KonoApplication passed to the factory. Every injector below hands this object over as
     * the context member.
     */
    private final KonoApplication arg0;

    /**
     * Entry point for building the component. Each create call builds a new AppModule and a new
     * component, so two calls give two separate provider graphs.
     */
    private static final class Factory implements ApplicationComponent.Factory {
        @Override
        public ApplicationComponent create(KonoApplication application) {
            // A null application is rejected here, when the component is built. Otherwise it would
            // surface only later, when arg0 is handed to a sheet or view during injection.
            Preconditions.checkNotNull(application);
            // The module is created here rather than passed in, so callers cannot supply their own
            // AppModule through this factory.
            return new DaggerApplicationComponent(new AppModule(), application);
        }
    }

    /**
     * Creates the subcomponent for one SocialSheet. The sheet is null-checked but not kept: the
     * instance to fill in arrives again through inject().
     */
    private final class SocialSheetSubcomponentFactory implements AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent create(SocialSheet socialSheet) {
            // Fails fast on a null sheet, before any subcomponent is built.
            Preconditions.checkNotNull(socialSheet);
            return new SocialSheetSubcomponentImpl(socialSheet);
        }
    }

    /**
     * Fills in a SocialSheet using the members declared for bottom sheets. These are the nine
     * BaseBottomSheet members, not the larger fragment set.
     */
    private final class SocialSheetSubcomponentImpl implements AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent {
        /**
         * The sheet is accepted only to satisfy the factory signature. It is not stored, so this
         * subcomponent has no state of its own.
         */
        private SocialSheetSubcomponentImpl(SocialSheet socialSheet) {
        }

        @Override
        public void inject(SocialSheet social_sheet) {
            // The filled-in instance returned by the helper is discarded; the caller's object is
            // changed in place.
            injectSocialSheet(social_sheet);
        }

        /**
         * Sets each bottom-sheet member in turn. Every get() runs at injection time, so whether a
         * sheet shares an instance with others depends on how each provider is bound, not on this
         * code. If a get() throws, the members set before it remain assigned and the rest are left
         * untouched.
         */
        private SocialSheet injectSocialSheet(SocialSheet socialSheet) {
            // The sheet receives the outer component's dispatching injector, so objects it creates
            // later can be injected through the same graph.
            BaseBottomSheet_MembersInjector.injectMInjector(socialSheet, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            // The application itself is used as the context. A sheet therefore never receives an
            // activity context from this path.
            BaseBottomSheet_MembersInjector.injectMContext(socialSheet, DaggerApplicationComponent.this.arg0);
            // The same SharedPreferences provider is used for sheets and fragments alike, so both
            // read the same binding.
            BaseBottomSheet_MembersInjector.injectMSharedPreferences(socialSheet, (SharedPreferences) DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoUserManager(socialSheet, (KonoUserManager) DaggerApplicationComponent.this.konoUserManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(socialSheet, (KonoLibraryManager) DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFollowManager(socialSheet, (FollowManager) DaggerApplicationComponent.this.followManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFacebookManager(socialSheet, (FacebookManager) DaggerApplicationComponent.this.facebookManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMWechatManager(socialSheet, (WechatManager) DaggerApplicationComponent.this.wechatManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMAudioManager(socialSheet, (AudioManager) DaggerApplicationComponent.this.audioManagerProvider.get());
            // Returns the same object it was given, not a copy.
            return socialSheet;
        }
    }

    /**
     * Same pattern as the SocialSheet factory. The SharingSheetView is null-checked, then only its
     * type selects the subcomponent.
     */
    private final class SharingSheetViewSubcomponentFactory implements AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent create(SharingSheetView sharingSheetView) {
            Preconditions.checkNotNull(sharingSheetView);
            return new SharingSheetViewSubcomponentImpl(sharingSheetView);
        }
    }

    /**
     * Injects a SharingSheetView with exactly the bottom-sheet member set used for SocialSheet and
     * SortingSheet. A change to BaseBottomSheet members has to be made in all three.
     */
    private final class SharingSheetViewSubcomponentImpl implements AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent {
        private SharingSheetViewSubcomponentImpl(SharingSheetView sharingSheetView) {
        }

        @Override
        public void inject(SharingSheetView sharing_sheet_view) {
            injectSharingSheetView(sharing_sheet_view);
        }

        private SharingSheetView injectSharingSheetView(SharingSheetView sharingSheetView) {
            BaseBottomSheet_MembersInjector.injectMInjector(sharingSheetView, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseBottomSheet_MembersInjector.injectMContext(sharingSheetView, DaggerApplicationComponent.this.arg0);
            BaseBottomSheet_MembersInjector.injectMSharedPreferences(sharingSheetView, (SharedPreferences) DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoUserManager(sharingSheetView, (KonoUserManager) DaggerApplicationComponent.this.konoUserManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(sharingSheetView, (KonoLibraryManager) DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFollowManager(sharingSheetView, (FollowManager) DaggerApplicationComponent.this.followManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFacebookManager(sharingSheetView, (FacebookManager) DaggerApplicationComponent.this.facebookManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMWechatManager(sharingSheetView, (WechatManager) DaggerApplicationComponent.this.wechatManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMAudioManager(sharingSheetView, (AudioManager) DaggerApplicationComponent.this.audioManagerProvider.get());
            return sharingSheetView;
        }
    }

    /**
     * Null-checks the SortingSheet and builds a stateless subcomponent for it.
     */
    private final class SortingSheetSubcomponentFactory implements AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent create(SortingSheet sortingSheet) {
            Preconditions.checkNotNull(sortingSheet);
            return new SortingSheetSubcomponentImpl(sortingSheet);
        }
    }

    /**
     * Injects a SortingSheet with the shared bottom-sheet members. It gets no OkHttpClient and
     * none of the download or membership managers that fragments receive.
     */
    private final class SortingSheetSubcomponentImpl implements AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent {
        private SortingSheetSubcomponentImpl(SortingSheet sortingSheet) {
        }

        @Override
        public void inject(SortingSheet sorting_sheet) {
            injectSortingSheet(sorting_sheet);
        }

        private SortingSheet injectSortingSheet(SortingSheet sortingSheet) {
            BaseBottomSheet_MembersInjector.injectMInjector(sortingSheet, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseBottomSheet_MembersInjector.injectMContext(sortingSheet, DaggerApplicationComponent.this.arg0);
            BaseBottomSheet_MembersInjector.injectMSharedPreferences(sortingSheet, (SharedPreferences) DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoUserManager(sortingSheet, (KonoUserManager) DaggerApplicationComponent.this.konoUserManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(sortingSheet, (KonoLibraryManager) DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFollowManager(sortingSheet, (FollowManager) DaggerApplicationComponent.this.followManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMFacebookManager(sortingSheet, (FacebookManager) DaggerApplicationComponent.this.facebookManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMWechatManager(sortingSheet, (WechatManager) DaggerApplicationComponent.this.wechatManagerProvider.get());
            BaseBottomSheet_MembersInjector.injectMAudioManager(sortingSheet, (AudioManager) DaggerApplicationComponent.this.audioManagerProvider.get());
            return sortingSheet;
        }
    }

    /**
     * Null-checks the SelectGiftView and builds a stateless subcomponent for it.
     */
    private final class SelectGiftViewSubcomponentFactory implements AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory {
        @Override
        public AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent create(SelectGiftView selectGiftView) {
            Preconditions.checkNotNull(selectGiftView);
            return new SelectGiftViewSubcomponentImpl(selectGiftView);
        }
    }

    /**
     * SelectGiftView is injected through the fragment member set, not the bottom-sheet one, so it
     * receives every BaseFragment dependency.
     */
    private final class SelectGiftViewSubcomponentImpl implements AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent {
        private SelectGiftViewSubcomponentImpl(SelectGiftView selectGiftView) {
        }

        @Override
        public void inject(SelectGiftView select_gift_view) {
            injectSelectGiftView(select_gift_view);
        }

        /**
         * Sets all BaseFragment members, one provider get() each, in declaration order. Adding a
         * member to BaseFragment means adding a call here and a provider field above, or the view
         * is left with that member unset.
         */
        private SelectGiftView injectSelectGiftView(SelectGiftView selectGiftView) {
            BaseFragment_MembersInjector.injectMInjector(selectGiftView, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectMContext(selectGiftView, DaggerApplicationComponent.this.arg0);
            // Fragments also receive the HTTP client, which bottom sheets do not.
            BaseFragment_MembersInjector.injectMOkHttpClient(selectGiftView, (OkHttpClient) DaggerApplicationComponent.this.provideOkHttpClientProvider.get());
            BaseFragment_MembersInjector.injectMSharedPreferences(selectGiftView, (SharedPreferences) DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectMKonoUserManager(selectGiftView, (KonoUserManager) DaggerApplicationComponent.this.konoUserManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoLibraryManager(selectGiftView, (KonoLibraryManager) DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
            BaseFragment_MembersInjector.injectMKonoMembershipManager(selectGiftView, (KonoMembershipManager) DaggerApplicationComponent.this.konoMembershipManagerProvider.get());
            BaseFragment_MembersInjector.injectMFollowManager(selectGiftView, (FollowManager) DaggerApplicationComponent.this.followManagerProvider.get());
            BaseFragment_MembersInjector.injectMHtmlDownloadManager(selectGiftView, (HtmlDownloadManager) DaggerApplicationComponent.this.htmlDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMIssueDownloadManager(selectGiftView, (IssueDownloadManager) DaggerApplicationComponent.this.issueDownloadManagerProvider.get());
            BaseFragment_MembersInjector.injectMCurationManager(selectGiftView, (CurationManager) DaggerApplicationComponent.this.curationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSocialFunctionManager(selectGiftView, (SocialFunctionManager) DaggerApplicationComponent.this.socialFunctionManagerProvider.get());
            BaseFragment_MembersInjector.injectMBookmarkManager(selectGiftView, (BookmarkManager) DaggerApplicationComponent.this.bookmarkManagerProvider.get());
            BaseFragment_MembersInjector.injectMLanguageManager(selectGiftView, (LanguageManager) DaggerApplicationComponent.this.languageManagerProvider.get());
            BaseFragment_MembersInjector.injectMNotificationManager(selectGiftView, (NotificationManager) DaggerApplicationComponent.this.notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectMNetworkManager(selectGiftView, (NetworkManager) DaggerApplicationComponent.this.networkManagerProvider.get());
            BaseFragment_MembersInjector.injectMRecentlyReadManager(selectGiftView, (RecentlyReadManager) DaggerApplicationComponent.this.recentlyReadManagerProvider.get());
            // The provider is typed by the implementation class while the member takes the
            // interface. Replacing ArticleReadRecordManagerImpl therefore means changing this
            // provider, not just the binding name.
            BaseFragment_MembersInjector.injectMArticleReadRecordManager(selectGiftView, (ArticleReadRecordManager) DaggerApplicationComponent.this.articleReadRecordManagerImplProvider.get());
            BaseFragment_MembersInjector.injectMNavigationManager(selectGiftView, (NavigationManager) DaggerApplicationComponent.this.navigationManagerProvider.get());
            BaseFragment_MembersInjector.injectMSDCardManager(selectGiftView, (SDCardManager) DaggerApplicationComponent.this.sDCardManagerProvider.get());
            BaseFragment_MembersInjector.injectMBadgeManager(selectGiftView, (BadgeManager) DaggerApplicationComponent.this.badgeManagerProvider.get());
            BaseFragment_MembersInjector.injectMIntentManager(selectGiftView, (IntentManager) DaggerApplicationComponent.this.intentManagerProvider.get());
            BaseFragment_MembersInjector.injectMTelecomManager(selectGiftView, (TelecomManager) DaggerApplicationComponent.this.telecomManagerProvider.get());
            BaseFragment_MembersInjector.injectMHamiTools(selectGiftView, (HamiTools) DaggerApplicationComponent.this.hamiToolsProvider.get());
            BaseFragment_MembersInjector.injectMDbSynchronizeModule(selectGiftView, (DbSynchronizeModule) DaggerApplicationComponent.this.dbSynchronizeModuleProvider.get());
            BaseFragment_MembersInjector.injectMFirebaseEventLogger(selectGiftView, (FirebaseEventLogger) DaggerApplicationComponent.this.firebaseEventLoggerProvider.get());
            BaseFragment_MembersInjector.injectMFileDownloadTool(selectGiftView, (FileDownloadTool) DaggerApplicationComponent.this.fileDownloadToolProvider.get());
            BaseFragment_MembersInjector.injectMVersionManager(selectGiftView, (VersionManager) DaggerApplicationComponent.this.versionManagerProvider.get());
            BaseFragment_MembersInjector.injectMFacebookManager(selectGiftView, (FacebookManager) DaggerApplicationComponent.this.facebookManagerProvider.get());
            BaseFragment_MembersInjector.injectMGoogleServiceManager(selectGiftView, (GoogleServiceManager) DaggerApplicationComponent.this.googleServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectMWeiboLoginManager(selectGiftView, (WeiboLoginManager) DaggerApplicationComponent.this.weiboLoginManagerProvider.get());
            BaseFragment_MembersInjector.injectMWechatManager(selectGiftView, (WechatManager) DaggerApplicationComponent.this.wechatManagerProvider.get());
            BaseFragment_MembersInjector.injectMSmsManager(selectGiftView, (SmsManager) DaggerApplicationComponent.this.smsManagerProvider.get());
            BaseFragment_MembersInjector.injectMMyThreadFactory(selectGiftView, (MyThreadFactory) DaggerApplicationComponent.this.myThreadFactoryProvider.get());
            BaseFragment_MembersInjector.injectMGPSManager(selectGiftView, (GPSManager) DaggerApplicationComponent.this.gPSManagerProvider.get());
            BaseFragment_MembersInjector.injectMKRSManager(selectGiftView, (KRSManager) DaggerApplicationComponent.this.kRSManagerProvider.get());
            BaseFragment_MembersInjector.injectMGiftingManager(selectGiftView, (GiftingManager) DaggerApplicationComponent.this.giftingManagerProvider.get());
            BaseFragment_MembersInjector.injectMUserReferralManager(selectGiftView, (UserReferralManager) DaggerApplicationComponent.this.userReferralManagerProvider.get());
            BaseFragment_MembersInjector.injectMSpeechManager(selectGiftView, (SpeechManager) DaggerApplicationComponent.this.speechManagerProvider.get());
            BaseFragment_MembersInjector.injectMAudioManager(selectGiftView, (AudioManager) DaggerApplicationComponent.this.audioManagerProvider.get());
            BaseFragment_MembersInjector.injectMPhotoManager(selectGiftView, (PhotoManager) DaggerApplicationComponent.this.photoManagerProvider.get());
            BaseFragment_MembersInjector.injectMAppInChinaEventLogger(selectGiftView, (AppInChinaEventLogger) DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
            // Returns the caller's own instance after all members are set.
            return selectGiftView;
        }
    }

    /**
     * Subcomponent for SearchTabView. As with the others, the view given to the constructor is not
     * kept, and inject() works on the instance passed to it.
     */
    private final class SearchTabViewSubcomponentImpl implements AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent {
        private SearchTabViewSubcomponentImpl(SearchTabView searchTabView) {
        }

        @Override
        public void inject(SearchTabView search_tab_view) {
            injectSearchTabView(search_tab_view);
        }
    }
}
