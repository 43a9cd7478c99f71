package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.di.modules.AppModule;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAboutKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleStatsTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideArticleStatsView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideAudioSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookShelfView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideBookmarkView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCancelMembershipFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideChinaPayView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideConnectivityReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCreateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationPostView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCurationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideCustomActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingFontSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenMediaView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenPhotoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideFullScreenVideoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideHtmlSinglePageLandscape;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKRSIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKRSView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideVipPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivityForLife;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXPayEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.SmsReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. It holds one provider per injectable Android class and
 * builds the class-keyed injector map from them. Instances are created only through Factory, since
 * the constructor is private.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each Provider field below supplies the factory for one class's subcomponent. None is final,
     * and each stays null until initialize or initialize2 assigns it.
     */
    private Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

    /**
     * The suffix 2 separates this provider from the one above. Both serve classes named
     * WXEntryActivity, but in different packages, and each goes in the map under its own class.
     */
    private Provider<AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider2;

    private Provider<AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent.Factory> wXPayEntryActivitySubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory> aboutGiftViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.Factory> aboutKonoViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory> articleSheetSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent.Factory> articleStatsTabViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory> articleStatsViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory> audioSheetSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory> bookmarkGroupViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory> bookmarkViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory> bookShelfViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory> cancelMembershipFragmentSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.Factory> chinaPayViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory> connectivityReceiverSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory> createGroupViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory> curationPostViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory> curationTabViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory> curationViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory> fitReadingFontSheetSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory> fullScreenMediaViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory> fullScreenPhotoViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory> fullScreenVideoViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory> htmlSinglePageFragmentSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory> htmlSinglePageLandscapeSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory> introViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.Factory> kRSIntroViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideKRSView.KRSViewSubcomponent.Factory> kRSViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory> tocViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory> updateGroupViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory> vipPlanViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory> webContentViewSubcomponentFactoryProvider;

    private Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory> webPageSubcomponentFactoryProvider;

    /**
     * Providers for the manager types, assigned during initialization like the subcomponent
     * providers. Nothing in the map-building methods reads them.
     */
    private Provider<VersionManager> versionManagerProvider;

    private Provider<WechatManager> wechatManagerProvider;

    private Provider<WeiboLoginManager> weiboLoginManagerProvider;

    private Provider<UserReferralManager> userReferralManagerProvider;

    /**
     * The application instance given to create. It is final and set once in the constructor.
     */
    private final KonoApplication arg0;

    /**
     * Private so that the only path to an instance is Factory.create, which rejects a null
     * application before this runs.
     */
    private DaggerApplicationComponent(AppModule appModuleParam,
        KonoApplication applicationParam) {
      this.arg0 = applicationParam;
      // arg0 is assigned before either initialize call, so provider setup that reads the
      // application sees it rather than null. initialize runs before initialize2. Providers set in
      // the second call may be built from ones set in the first, so swapping the calls can leave
      // them wired to null fields.
      initialize(appModuleParam, applicationParam);
      initialize2(appModuleParam, applicationParam);
    }

    /**
     * Returns a new Factory on every call. Factory keeps no state, so separate instances behave
     * the same.
     */
    public static ApplicationComponent.Factory factory() {
      return new Factory();
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact runtime classes, so a subclass of a listed class does not match its
      // parent's entry. The two WXEntryActivity classes sit in different packages, so they are
      // separate keys with separate providers. The raw Provider cast is needed because Provider of
      // a specific subcomponent Factory is not a Provider of AndroidInjector.Factory under Java's
      // invariant generics. The 79 passed to newMapBuilder sets the expected size of the map. It
      // does not validate the number of entries. The map is rebuilt on every call. Every provider
      // field read here must already be assigned by the initialize methods, or the map holds null
      // providers.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(79).put(com.zalveren.reader.CustomActivity.class, (Provider) customActivitySubcomponentFactoryProvider).put(com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity.class, (Provider) offlineReadingActivitySubcomponentFactoryProvider).put(com.zalveren.reader.ui.issuecontent.ReadingActivity.class, (Provider) readingActivitySubcomponentFactoryProvider).put(com.zalveren.reader.MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(com.zalveren.reader.SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(com.zalveren.reader.wxapi.WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentFactoryProvider).put(com.zalveren.reader.life.wxapi.WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentFactoryProvider2).put(com.zalveren.reader.life.wxapi.WXPayEntryActivity.class, (Provider) wXPayEntryActivitySubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.gifting.AboutGiftView.class, (Provider) aboutGiftViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.AboutKonoView.class, (Provider) aboutKonoViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.ArticleSheet.class, (Provider) articleSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.article_stats.ArticleStatsTabView.class, (Provider) articleStatsTabViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.article_stats.ArticleStatsView.class, (Provider) articleStatsViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.AudioSheet.class, (Provider) audioSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.bookmark.BookmarkGroupView.class, (Provider) bookmarkGroupViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.bookmark.BookmarkView.class, (Provider) bookmarkViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.vertical_scroll.BookShelfView.class, (Provider) bookShelfViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.fragments.CancelMembershipFragment.class, (Provider) cancelMembershipFragmentSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.purchase.ChinaPayView.class, (Provider) chinaPayViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bookmark_group.CreateGroupView.class, (Provider) createGroupViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.curation.CurationPostView.class, (Provider) curationPostViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.curation.CurationTabView.class, (Provider) curationTabViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.curation.CurationView.class, (Provider) curationViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet.class, (Provider) fitReadingFontSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.issuecontent.FitReadingView.class, (Provider) fitReadingViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.media.FullScreenMediaView.class, (Provider) fullScreenMediaViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.media.FullScreenPhotoView.class, (Provider) fullScreenPhotoViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.media.FullScreenVideoView.class, (Provider) fullScreenVideoViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.fragments.HtmlSinglePageFragment.class, (Provider) htmlSinglePageFragmentSubcomponentFactoryProvider).put(com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape.class, (Provider) htmlSinglePageLandscapeSubcomponentFactoryProvider).put(com.zalveren.reader.ui.intro.IntroView.class, (Provider) introViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.krs.KRSIntroView.class, (Provider) kRSIntroViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.krs.KRSView.class, (Provider) kRSViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView.class, (Provider) libraryIssueListTabViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.vertical_scroll.LibraryIssueListView.class, (Provider) libraryIssueListViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView.class, (Provider) libraryTitleListTabViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.vertical_scroll.LibraryTitleListView.class, (Provider) libraryTitleListViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.intro.LoginSignUpView.class, (Provider) loginSignUpViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet.class, (Provider) magazineIntroSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.issuecontent.PdfView.class, (Provider) pdfViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.membership.MembershipView.class, (Provider) membershipViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.MyKonoView.class, (Provider) myKonoViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.fragments.WebPage.class, (Provider) webPageSubcomponentFactoryProvider).put(com.zalveren.reader.ui.notification.NotificationView.class, (Provider) notificationViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView.class, (Provider) offlineFitReadingViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.offlinemagazine.OfflinePdfView.class, (Provider) offlinePdfViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView.class, (Provider) offlineWebContentViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.oobe.OobeResultView.class, (Provider) oobeResultViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.oobe.OobeView.class, (Provider) oobeViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView.class, (Provider) paymentRecordTabViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView.class, (Provider) paymentRecordViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.fragments.PeopleListFragment.class, (Provider) peopleListFragmentSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView.class, (Provider) profileEditViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.recently_read.RecentlyReadView.class, (Provider) recentlyReadViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.recommendation.RecommendResultView.class, (Provider) recommendResultViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.recommendation.RecommendView.class, (Provider) recommendViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.user_referral.ReferralView.class, (Provider) referralViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView.class, (Provider) resetPasswordViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.search.SearchPagerView.class, (Provider) searchPagerViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.search.SearchRecommendView.class, (Provider) searchRecommendViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.search.SearchTabView.class, (Provider) searchTabViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.gifting.SelectGiftView.class, (Provider) selectGiftViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView.class, (Provider) sharingSheetViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.SocialSheet.class, (Provider) socialSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.SortingSheet.class, (Provider) sortingSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.telecom.TelecomBindingHintView.class, (Provider) telecomBindingHintViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.telecom.TelecomBindingView.class, (Provider) telecomBindingViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.telecom.TelecomIntroView.class, (Provider) telecomIntroViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bottomsheet.ThemeSheet.class, (Provider) themeSheetSubcomponentFactoryProvider).put(com.zalveren.reader.ui.fragments.TimelineFragment.class, (Provider) timelineFragmentSubcomponentFactoryProvider).put(com.zalveren.reader.ui.issuecontent.TocView.class, (Provider) tocViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.custom_view.TTSPlayerView.class, (Provider) tTSPlayerViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.bookmark_group.UpdateGroupView.class, (Provider) updateGroupViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.mykono.purchase.VipPlanView.class, (Provider) vipPlanViewSubcomponentFactoryProvider).put(com.zalveren.reader.ui.issuecontent.WebContentView.class, (Provider) webContentViewSubcomponentFactoryProvider).put(ConnectivityReceiver.class, (Provider) connectivityReceiverSubcomponentFactoryProvider).put(com.zalveren.reader.receivers.NotificationReceiver.class, (Provider) notificationReceiverSubcomponentFactoryProvider).put(SmsReceiver.class, (Provider) smsReceiverSubcomponentFactoryProvider).put(com.zalveren.reader.fcm.KonoFcmListenerService.class, (Provider) konoFcmListenerServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new DispatchingAndroidInjector on each call, backed by a freshly built map. Callers
     * that keep the result do not see later changes to the provider fields.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      // The second argument is the string-keyed map, which DispatchingAndroidInjector also
      // consults. Passing an empty map means lookups depend only on the class-keyed map. An
      // instance whose class is absent from that map has no factory, and injecting it fails at
      // runtime.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Implements the component's declared factory interface. The application passed in becomes
     * arg0 and is available to the whole graph.
     */
    private static final class Factory implements ApplicationComponent.Factory {
      @Override
      public ApplicationComponent create(KonoApplication applicationParam) {
        // A null application throws NullPointerException here, before any module or provider is
        // created.
        Preconditions.checkNotNull(applicationParam);
        // Each create call gets its own AppModule from the no-argument constructor. No module
        // instance is shared between component instances.
        return new DaggerApplicationComponent(new AppModule(), applicationParam);
      }
    }

}
