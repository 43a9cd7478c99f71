/*
 * Supplies the app-wide Dagger bindings: one SharedPreferences store and one OkHttpClient, both
 * Singleton in the root graph, with the client's interceptors adding agent and WebP headers to
 * every request. The nested Api interface holds the abstract declarations. It aliases Context to
 * the application object and ArticleReadRecordManager to its Impl. It also declares a per-class
 * injector for each receiver, service, activity, fragment, view and sheet that asks the graph to
 * fill its fields. Because this module includes Api, a component only has to list AppModule to get
 * both halves.
 */
package com.zalveren.reader.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.fcm.KonoFcmListenerService;
import com.zalveren.reader.life.wxapi.WXPayEntryActivity;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.NotificationReceiver;
import com.zalveren.reader.receivers.SmsReceiver;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.article_stats.ArticleStatsView;
import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.bottomsheet.SocialSheet;
import com.zalveren.reader.ui.bottomsheet.SortingSheet;
import com.zalveren.reader.ui.bottomsheet.ThemeSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.curation.CurationPostView;
import com.zalveren.reader.ui.curation.CurationTabView;
import com.zalveren.reader.ui.curation.CurationView;
import com.zalveren.reader.ui.custom_view.TTSPlayerView;
import com.zalveren.reader.ui.fragments.CancelMembershipFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.fragments.PeopleListFragment;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.fragments.WebPage;
import com.zalveren.reader.ui.intro.IntroView;
import com.zalveren.reader.ui.intro.LoginSignUpView;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.issuecontent.TocView;
import com.zalveren.reader.ui.issuecontent.WebContentView;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenPhotoView;
import com.zalveren.reader.ui.media.FullScreenVideoView;
import com.zalveren.reader.ui.mykono.AboutKonoView;
import com.zalveren.reader.ui.mykono.MyKonoView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkGroupView;
import com.zalveren.reader.ui.mykono.bookmark.BookmarkView;
import com.zalveren.reader.ui.mykono.gifting.AboutGiftView;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;
import com.zalveren.reader.ui.mykono.krs.KRSIntroView;
import com.zalveren.reader.ui.mykono.krs.KRSView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import com.zalveren.reader.ui.mykono.purchase.ChinaPayView;
import com.zalveren.reader.ui.mykono.purchase.VipPlanView;
import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;
import com.zalveren.reader.ui.mykono.user_referral.ReferralView;
import com.zalveren.reader.ui.notification.NotificationView;
import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;
import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;
import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;
import com.zalveren.reader.ui.oobe.OobeResultView;
import com.zalveren.reader.ui.oobe.OobeView;
import com.zalveren.reader.ui.recently_read.RecentlyReadView;
import com.zalveren.reader.ui.recommendation.RecommendResultView;
import com.zalveren.reader.ui.recommendation.RecommendView;
import com.zalveren.reader.ui.search.SearchPagerView;
import com.zalveren.reader.ui.search.SearchRecommendView;
import com.zalveren.reader.ui.search.SearchTabView;
import com.zalveren.reader.ui.telecom.TelecomBindingHintView;
import com.zalveren.reader.ui.telecom.TelecomBindingView;
import com.zalveren.reader.ui.telecom.TelecomIntroView;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;
import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListView;
import com.zalveren.reader.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module(includes = AppModule.Api.class)
public class AppModule {

    /**
     * Singleton ties the instance to ApplicationComponent, so every injection site shares one
     * SharedPreferences object. The Context parameter is met by the Context binding in Api, which
     * resolves to the KonoApplication instance rather than to any activity.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // The file name acts as a storage key: renaming it points the app at a new, empty
        // preferences file and leaves earlier values unread. MODE_PRIVATE keeps the file readable
        // only by this app.
        return context.getSharedPreferences("kono", Context.MODE_PRIVATE);
    }

    /**
     * One client for the whole graph, so every caller shares its connection pool, dispatcher and
     * interceptor chain.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // Connect and read waits are raised to 60 seconds each, and the write timeout stays at the
        // OkHttp default. Interceptors run in the order added, so the logging interceptor wraps
        // the header interceptor and times the whole call including it. At BASIC level it logs
        // only the request and response lines with status, duration and body size, never headers.
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .addInterceptor(chain -> {
                    // newBuilder starts from a copy of the outgoing request, so headers can be
                    // added without altering the immutable Request the caller built.
                    final Request.Builder builder = chain.request().newBuilder();
                    // Add the User-Agent header by preserving the base one
                    builder.addHeader(
                            "User-Agent", "ANDROID_APP/8 " +
                                    System.getProperty("http.agent")
                    );
                    // JELLY_BEAN_MR2 is API level 18. Requests from API 17 and below therefore
                    // carry only the User-Agent addition from this interceptor.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        builder.addHeader("X-Kono-WebP", "1");
                    }
                    // proceed passes the rebuilt request down the chain, and the response comes
                    // back untouched, so this interceptor changes outgoing headers only.
                    return chain.proceed(builder.build());
                })
                .build();
    }

    @dagger.Module
    public interface Api {

        // Context
        @Binds
        Context provideContext(KonoApplication application);

        // Receivers
        @ContributesAndroidInjector
        NotificationReceiver provideNotificationReceiver();

        /**
         * Receivers are not injected automatically; each must inject itself in onReceive, where a
         * Context is at hand for locating the application's injector.
         */
        @ContributesAndroidInjector
        SmsReceiver provideSmsReceiver();

        @ContributesAndroidInjector
        ConnectivityReceiver provideConnectivityReceiver();

        // Services
        @ContributesAndroidInjector
        KonoFcmListenerService provideKonoFcmListenerService();

        // Customs Activity
        @ContributesAndroidInjector
        CustomActivity provideCustomActivity();

        // Wx
        @ContributesAndroidInjector
        WXPayEntryActivity provideWXPayEntryActivity();

        /**
         * The imported WXEntryActivity is the one in com.zalveren.reader.wxapi. The next binding
         * names the life.wxapi class in full, so the two classes get separate map keys despite
         * sharing a simple name.
         */
        @ContributesAndroidInjector
        WXEntryActivity provideWXEntryActivity();

        @ContributesAndroidInjector
        com.zalveren.reader.life.wxapi.WXEntryActivity provideWXEntryActivityForLife();

        // Activities
        @ContributesAndroidInjector
        MainActivity provideMainActivity();

        /**
         * Activities inject before calling super.onCreate, so fragments restored during that call
         * find the activity's fields already set.
         */
        @ContributesAndroidInjector
        SplashActivity provideSplashActivity();

        @ContributesAndroidInjector
        ReadingActivity provideReadingActivity();

        @ContributesAndroidInjector
        OfflineReadingActivity provideOfflineReadingActivity();

        // Fragments
        @ContributesAndroidInjector
        TimelineFragment provideTimelineFragment();

        /**
         * Fragments inject from onAttach. The injector lookup walks parent fragments, then the
         * activity, then the application, and stops at the first one that supplies an injector.
         */
        @ContributesAndroidInjector
        PeopleListFragment providePeopleListFragment();

        @ContributesAndroidInjector
        WebPage provideMyKonoWebPage();

        @ContributesAndroidInjector
        HtmlSinglePageFragment provideHtmlSinglePageFragment();

        @ContributesAndroidInjector
        HtmlSinglePageLandscape provideHtmlSinglePageLandscape();

        @ContributesAndroidInjector
        CancelMembershipFragment provideCancelMembershipFragment();

        // Intro
        @ContributesAndroidInjector
        IntroView provideIntroView();

        @ContributesAndroidInjector
        LoginSignUpView provideLoginSignUpView();

        @ContributesAndroidInjector
        OobeView provideOobeView();

        @ContributesAndroidInjector
        OobeResultView provideOobeResultView();

        // Vertical Scrolls
        @ContributesAndroidInjector
        LibraryIssueListView provideLibraryIssueListView();

        @ContributesAndroidInjector
        LibraryTitleListView provideLibraryTitleListView();

        @ContributesAndroidInjector
        LibraryIssueListTabView provideLibraryIssueListTabView();

        @ContributesAndroidInjector
        LibraryTitleListTabView provideLibraryTitleListTabView();

        @ContributesAndroidInjector
        BookShelfView provideBookShelfView();

        // Curation
        @ContributesAndroidInjector
        CurationView provideCurationView();

        @ContributesAndroidInjector
        CurationPostView provideCurationPostView();

        @ContributesAndroidInjector
        CurationTabView provideCurationTabView();

        // Recommend
        @ContributesAndroidInjector
        RecommendView provideRecommendView();

        @ContributesAndroidInjector
        RecommendResultView provideRecommendResultView();

        // Recently Read
        @ContributesAndroidInjector
        RecentlyReadView provideRecentlyReadView();

        // Notification
        @ContributesAndroidInjector
        NotificationView provideNotificationView();

        // MyKono
        @ContributesAndroidInjector
        MyKonoView provideMyKonoView();

        @ContributesAndroidInjector
        ReferralView provideReferralView();

        @ContributesAndroidInjector
        ProfileEditView provideProfileEditView();

        @ContributesAndroidInjector
        ResetPasswordView provideResetPasswordView();

        @ContributesAndroidInjector
        BookmarkView provideBookmarkView();

        @ContributesAndroidInjector
        BookmarkGroupView provideBookmarkGroupView();

        @ContributesAndroidInjector
        CreateGroupView provideCreateGroupView();

        @ContributesAndroidInjector
        UpdateGroupView provideUpdateGroupView();

        @ContributesAndroidInjector
        AboutKonoView provideAboutKonoView();

        // MyKono - Payment
        @ContributesAndroidInjector
        MembershipView provideMembershipView();

        @ContributesAndroidInjector
        VipPlanView provideVipPlanView();

        @ContributesAndroidInjector
        ChinaPayView provideChinaPayView();

        @ContributesAndroidInjector
        PaymentRecordView providePaymentRecordView();

        @ContributesAndroidInjector
        PaymentRecordTabView providePaymentRecordTabView();

        @ContributesAndroidInjector
        SelectGiftView provideSelectGiftView();

        @ContributesAndroidInjector
        AboutGiftView provideAboutGiftView();

        @ContributesAndroidInjector
        KRSIntroView provideKRSIntroView();

        @ContributesAndroidInjector
        KRSView provideKRSView();

        // Telecom
        @ContributesAndroidInjector
        TelecomIntroView provideTelecomIntroView();

        @ContributesAndroidInjector
        TelecomBindingHintView provideTelecomBindingHintView();

        @ContributesAndroidInjector
        TelecomBindingView provideTelecomBindingView();

        // Issue Content
        @ContributesAndroidInjector
        WebContentView provideWebContentView();

        /**
         * The map key comes from the return type, PdfView; the method name plays no part in the
         * lookup.
         */
        @ContributesAndroidInjector
        PdfView provideMagazineView();

        @ContributesAndroidInjector
        FitReadingView provideFitReadingView();

        @ContributesAndroidInjector
        TocView provideTocView();

        // Media
        @ContributesAndroidInjector
        FullScreenMediaView provideFullScreenMediaView();

        @ContributesAndroidInjector
        FullScreenVideoView provideFullScreenVideoView();

        @ContributesAndroidInjector
        FullScreenPhotoView provideFullScreenPhotoView();

        // Article Sheet
        @ContributesAndroidInjector
        ArticleSheet provideArticleSheet();

        // Audio Sheet
        @ContributesAndroidInjector
        AudioSheet provideAudioSheet();

        // TTS Player
        @ContributesAndroidInjector
        TTSPlayerView provideTTSPlayerView();

        // Offline Magazine
        @ContributesAndroidInjector
        OfflineWebContentView provideOfflineWebContentView();

        /**
         * Keyed by OfflinePdfView, a separate class from PdfView, so it gets its own subcomponent
         * and map entry.
         */
        @ContributesAndroidInjector
        OfflinePdfView provideOfflineMagazineView();

        @ContributesAndroidInjector
        OfflineFitReadingView provideOfflineFitReadingView();

        // Sheet
        @ContributesAndroidInjector
        SocialSheet provideSocialSheet();

        @ContributesAndroidInjector
        SharingSheetView provideSharingSheetView();

        @ContributesAndroidInjector
        ThemeSheet provideThemeSheet();

        @ContributesAndroidInjector
        MagazineIntroSheet provideMagazineIntroSheet();

        @ContributesAndroidInjector
        SortingSheet provideSortingSheet();

        @ContributesAndroidInjector
        FitReadingFontSheet provideFitReadingFontSheet();

        // Search
        @ContributesAndroidInjector
        SearchTabView provideSearchTabView();
        @ContributesAndroidInjector
        SearchRecommendView provideSearchRecommendView();
        @ContributesAndroidInjector
        SearchPagerView provideSearchPagerView();

        // Article Stats
        @ContributesAndroidInjector
        ArticleStatsTabView provideArticleStatsTabView();
        @ContributesAndroidInjector
        ArticleStatsView provideArticleStatsView();

        @Binds
        ArticleReadRecordManager provideArticleReadRecordManager(ArticleReadRecordManagerImpl impl);
    }
}
