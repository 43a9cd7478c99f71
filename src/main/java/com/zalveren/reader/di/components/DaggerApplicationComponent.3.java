package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ApiManager_Factory;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.AudioManager_Factory;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BadgeManager_Factory;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KRSManager_Factory;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoLibraryManager_Factory;
import com.zalveren.reader.api.KonoMembershipManager_Factory;
import com.zalveren.reader.api.KonoUserManager_Factory;
import com.zalveren.reader.api.LanguageManager_Factory;
import com.zalveren.reader.api.NetworkManager_Factory;
import com.zalveren.reader.api.SmsManager_Factory;
import com.zalveren.reader.api.SpeechManager_Factory;
import com.zalveren.reader.api.TelecomManager_Factory;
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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideKonoFcmListenerService;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryIssueListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryIssueListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryTitleListTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLibraryTitleListView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideLoginSignUpView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineIntroSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMainActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMembershipView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMyKonoWebPage;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideNotificationReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideNotificationView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineFitReadingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOfflineWebContentView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideOobeView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePeopleListFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReadingActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecentlyReadView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecommendResultView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideRecommendView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideReferralView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideResetPasswordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchPagerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchRecommendView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSearchTabView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSelectGiftView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSharingSheetView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSmsReceiver;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSocialSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSortingSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideSplashActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTTSPlayerView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingHintView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomBindingView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTelecomIntroView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideThemeSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTimelineFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideTocView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideUpdateGroupView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideVipPlanView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXEntryActivityForLife;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWXPayEntryActivity;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideWebContentView;
import com.zalveren.reader.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.zalveren.reader.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.hami.HamiTools_Factory;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl_Factory;
import com.zalveren.reader.tools.NotificationTool_Factory;
import com.zalveren.reader.tools.TelephonyTool_Factory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool_Factory;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root object graph for the application. Each manager and tool it holds is built at most once per
 * instance of this class. Screens, receivers and services get their own subcomponent factory
 * providers, so their objects are built separately for each of them. Building two instances of
 * this class would give two separate sets of those single instances, sharing nothing.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the application object passed to initialize. Every get() returns that same object rather
   * than a new one.
   */
  private Provider<KonoApplication> arg0Provider;

  /**
   * The manager and tool providers below are filled in near the end of initialize and wrapped so
   * they build their object only once. Reading one of them before initialize has run finds null.
   */
  private Provider<ApiManager> apiManagerProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<KRSManager> kRSManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  /**
   * Subcomponent factory providers. Unlike the manager providers, these are not wrapped for reuse,
   * so each get() returns a fresh factory object.
   */
  private Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory>
      customActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory>
      aboutGiftViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.Factory>
      aboutKonoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory>
      articleSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent.Factory>
      articleStatsTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory>
      articleStatsViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory>
      audioSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory>
      bookmarkGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory>
      bookmarkViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory>
      bookShelfViewSubcomponentFactoryProvider;

  private Provider<
          AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory>
      cancelMembershipFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.Factory>
      chinaPayViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory>
      createGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory>
      curationPostViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory>
      curationTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory>
      curationViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory>
      fitReadingFontSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory>
      fitReadingViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory>
      fullScreenMediaViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory>
      fullScreenPhotoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory>
      fullScreenVideoViewSubcomponentFactoryProvider;

  private Provider<
          AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory>
      htmlSinglePageFragmentSubcomponentFactoryProvider;

  private Provider<
          AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory>
      htmlSinglePageLandscapeSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory>
      introViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>
      connectivityReceiverSubcomponentFactoryProvider;

  /**
   * Wires every provider field. It only assigns fields and never calls get(), so no manager or
   * tool is built here; each is built on first use. Within the manager block the order matters.
   * Java passes a field's value as it is at the moment of the call, so a provider must be assigned
   * before any factory that takes it. If it is assigned later, that factory keeps a null and fails
   * only when it is first asked for an object.
   */
  private void initialize(final AppModule appModuleParam, final KonoApplication applicationParam) {
    // These anonymous providers capture the enclosing instance but read no other field while being
    // assigned. Their order among themselves, and relative to the manager block below, therefore
    // has no effect on initialization.
    this.customActivitySubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory get() {
            // A new factory on every call: two get() calls give two distinct factory objects,
            // never a shared one.
            return new CustomActivitySubcomponentFactory();
          }
        };
    this.offlineReadingActivitySubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent
                  .Factory
              get() {
            return new OfflineReadingActivitySubcomponentFactory();
          }
        };
    this.readingActivitySubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory
              get() {
            return new ReadingActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    // This provider and the one below are keyed by two different nested types that share the
    // simple name WXEntryActivitySubcomponent. They are told apart only by their enclosing type,
    // the field suffix "2" and the factory class prefix. Swapping either pair would bind one entry
    // activity to the other's factory.
    this.wXEntryActivitySubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory
              get() {
            return new AM_A_PWXEA_WXEntryActivitySubcomponentFactory();
          }
        };
    // Belongs to the ForLife variant. Keep it paired with
    // AM_A_PWXEAFL_WXEntryActivitySubcomponentFactory and not with the one above.
    this.wXEntryActivitySubcomponentFactoryProvider2 =
        new Provider<
            AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent
                  .Factory
              get() {
            return new AM_A_PWXEAFL_WXEntryActivitySubcomponentFactory();
          }
        };
    this.wXPayEntryActivitySubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent
                  .Factory
              get() {
            return new WXPayEntryActivitySubcomponentFactory();
          }
        };
    this.aboutGiftViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory get() {
            return new AboutGiftViewSubcomponentFactory();
          }
        };
    this.aboutKonoViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.Factory get() {
            return new AboutKonoViewSubcomponentFactory();
          }
        };
    this.articleSheetSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory get() {
            return new ArticleSheetSubcomponentFactory();
          }
        };
    this.articleStatsTabViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent.Factory get() {
            return new ArticleStatsTabViewSubcomponentFactory();
          }
        };
    this.articleStatsViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory get() {
            return new ArticleStatsViewSubcomponentFactory();
          }
        };
    this.audioSheetSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory get() {
            return new AudioSheetSubcomponentFactory();
          }
        };
    this.bookmarkGroupViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory get() {
            return new BookmarkGroupViewSubcomponentFactory();
          }
        };
    this.bookmarkViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory get() {
            return new BookmarkViewSubcomponentFactory();
          }
        };
    this.bookShelfViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory get() {
            return new BookShelfViewSubcomponentFactory();
          }
        };
    this.cancelMembershipFragmentSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory
              get() {
            return new CancelMembershipFragmentSubcomponentFactory();
          }
        };
    this.chinaPayViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.Factory get() {
            return new ChinaPayViewSubcomponentFactory();
          }
        };
    this.createGroupViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory get() {
            return new CreateGroupViewSubcomponentFactory();
          }
        };
    this.curationPostViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory get() {
            return new CurationPostViewSubcomponentFactory();
          }
        };
    this.curationTabViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory get() {
            return new CurationTabViewSubcomponentFactory();
          }
        };
    this.curationViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory get() {
            return new CurationViewSubcomponentFactory();
          }
        };
    this.fitReadingFontSheetSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory get() {
            return new FitReadingFontSheetSubcomponentFactory();
          }
        };
    this.fitReadingViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory get() {
            return new FitReadingViewSubcomponentFactory();
          }
        };
    this.fullScreenMediaViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory get() {
            return new FullScreenMediaViewSubcomponentFactory();
          }
        };
    this.fullScreenPhotoViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory get() {
            return new FullScreenPhotoViewSubcomponentFactory();
          }
        };
    this.fullScreenVideoViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory get() {
            return new FullScreenVideoViewSubcomponentFactory();
          }
        };
    this.htmlSinglePageFragmentSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory
              get() {
            return new HtmlSinglePageFragmentSubcomponentFactory();
          }
        };
    this.htmlSinglePageLandscapeSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory
              get() {
            return new HtmlSinglePageLandscapeSubcomponentFactory();
          }
        };
    this.introViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory get() {
            return new IntroViewSubcomponentFactory();
          }
        };
    this.kRSIntroViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.Factory get() {
            return new KRSIntroViewSubcomponentFactory();
          }
        };
    this.kRSViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideKRSView.KRSViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideKRSView.KRSViewSubcomponent.Factory get() {
            return new KRSViewSubcomponentFactory();
          }
        };
    this.libraryIssueListTabViewSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent.Factory
              get() {
            return new LibraryIssueListTabViewSubcomponentFactory();
          }
        };
    this.libraryIssueListViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent.Factory get() {
            return new LibraryIssueListViewSubcomponentFactory();
          }
        };
    this.libraryTitleListTabViewSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent.Factory
              get() {
            return new LibraryTitleListTabViewSubcomponentFactory();
          }
        };
    this.libraryTitleListViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent.Factory get() {
            return new LibraryTitleListViewSubcomponentFactory();
          }
        };
    this.loginSignUpViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory get() {
            return new LoginSignUpViewSubcomponentFactory();
          }
        };
    this.magazineIntroSheetSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory get() {
            return new MagazineIntroSheetSubcomponentFactory();
          }
        };
    // The field and factory are named after PdfViewSubcomponent, while the enclosing type is named
    // for the magazine view. The nested type as written is what binds them.
    this.pdfViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory get() {
            return new PdfViewSubcomponentFactory();
          }
        };
    this.membershipViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory get() {
            return new MembershipViewSubcomponentFactory();
          }
        };
    this.myKonoViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory get() {
            return new MyKonoViewSubcomponentFactory();
          }
        };
    this.webPageSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory get() {
            return new WebPageSubcomponentFactory();
          }
        };
    this.notificationViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent.Factory get() {
            return new NotificationViewSubcomponentFactory();
          }
        };
    this.offlineFitReadingViewSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory get() {
            return new OfflineFitReadingViewSubcomponentFactory();
          }
        };
    this.offlinePdfViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory get() {
            return new OfflinePdfViewSubcomponentFactory();
          }
        };
    this.offlineWebContentViewSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory get() {
            return new OfflineWebContentViewSubcomponentFactory();
          }
        };
    this.oobeResultViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory get() {
            return new OobeResultViewSubcomponentFactory();
          }
        };
    this.oobeViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory get() {
            return new OobeViewSubcomponentFactory();
          }
        };
    this.paymentRecordTabViewSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory get() {
            return new PaymentRecordTabViewSubcomponentFactory();
          }
        };
    this.paymentRecordViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory get() {
            return new PaymentRecordViewSubcomponentFactory();
          }
        };
    this.peopleListFragmentSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent.Factory get() {
            return new PeopleListFragmentSubcomponentFactory();
          }
        };
    this.profileEditViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory get() {
            return new ProfileEditViewSubcomponentFactory();
          }
        };
    this.recentlyReadViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory get() {
            return new RecentlyReadViewSubcomponentFactory();
          }
        };
    this.recommendResultViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent.Factory get() {
            return new RecommendResultViewSubcomponentFactory();
          }
        };
    this.recommendViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent.Factory get() {
            return new RecommendViewSubcomponentFactory();
          }
        };
    this.referralViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideReferralView.ReferralViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideReferralView.ReferralViewSubcomponent.Factory get() {
            return new ReferralViewSubcomponentFactory();
          }
        };
    this.resetPasswordViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory get() {
            return new ResetPasswordViewSubcomponentFactory();
          }
        };
    this.searchPagerViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent.Factory get() {
            return new SearchPagerViewSubcomponentFactory();
          }
        };
    this.searchRecommendViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent.Factory get() {
            return new SearchRecommendViewSubcomponentFactory();
          }
        };
    this.searchTabViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent.Factory get() {
            return new SearchTabViewSubcomponentFactory();
          }
        };
    this.selectGiftViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory get() {
            return new SelectGiftViewSubcomponentFactory();
          }
        };
    this.sharingSheetViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory get() {
            return new SharingSheetViewSubcomponentFactory();
          }
        };
    this.socialSheetSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent.Factory get() {
            return new SocialSheetSubcomponentFactory();
          }
        };
    this.sortingSheetSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent.Factory get() {
            return new SortingSheetSubcomponentFactory();
          }
        };
    this.telecomBindingHintViewSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory
              get() {
            return new TelecomBindingHintViewSubcomponentFactory();
          }
        };
    this.telecomBindingViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory get() {
            return new TelecomBindingViewSubcomponentFactory();
          }
        };
    this.telecomIntroViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory get() {
            return new TelecomIntroViewSubcomponentFactory();
          }
        };
    this.themeSheetSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent.Factory get() {
            return new ThemeSheetSubcomponentFactory();
          }
        };
    this.timelineFragmentSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent.Factory get() {
            return new TimelineFragmentSubcomponentFactory();
          }
        };
    this.tocViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory get() {
            return new TocViewSubcomponentFactory();
          }
        };
    this.tTSPlayerViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory get() {
            return new TTSPlayerViewSubcomponentFactory();
          }
        };
    this.updateGroupViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.Factory get() {
            return new UpdateGroupViewSubcomponentFactory();
          }
        };
    this.vipPlanViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory get() {
            return new VipPlanViewSubcomponentFactory();
          }
        };
    this.webContentViewSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory get() {
            return new WebContentViewSubcomponentFactory();
          }
        };
    this.connectivityReceiverSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory
              get() {
            return new ConnectivityReceiverSubcomponentFactory();
          }
        };
    this.notificationReceiverSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent.Factory
              get() {
            return new NotificationReceiverSubcomponentFactory();
          }
        };
    this.smsReceiverSubcomponentFactoryProvider =
        new Provider<AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory get() {
            return new SmsReceiverSubcomponentFactory();
          }
        };
    this.konoFcmListenerServiceSubcomponentFactoryProvider =
        new Provider<
            AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent.Factory>() {
          @Override
          public AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent.Factory
              get() {
            return new KonoFcmListenerServiceSubcomponentFactory();
          }
        };
    // Must stay first in this block. Every raw-typed argument below reads this field, and moving
    // it lower would hand those factories a null.
    this.arg0Provider = InstanceFactory.create(applicationParam);
    // Built at most once, then shared by every manager that takes preferences. The raw cast drops
    // the type argument: Java generics are invariant, so a Provider of KonoApplication is not a
    // Provider of any other type argument. The cast is unchecked. If the factory's declared type
    // is one the application object is not, the failure shows up only as a ClassCastException when
    // get() first runs.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                appModuleParam, (Provider) arg0Provider));
    // Needs only the module, so it can be built before anything else that depends on it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam));
    // Both of its inputs are assigned just above. ApiManager is built once and reused by nearly
    // every manager below, so most of them depend on this line staying above them.
    this.apiManagerProvider =
        DoubleCheck.provider(
            ApiManager_Factory.create(provideOkHttpClientProvider, provideSharedPreferencesProvider));
    // Assigned before the user manager below, which takes it as its fourth argument.
    this.telephonyToolProvider =
        DoubleCheck.provider(TelephonyTool_Factory.create((Provider) arg0Provider));
    // Depends on preferences, the API manager and the telephony tool, all assigned above. Many
    // managers below take it, so it has to stay ahead of all of them.
    this.konoUserManagerProvider =
        DoubleCheck.provider(
            KonoUserManager_Factory.create(
                (Provider) arg0Provider,
                provideSharedPreferencesProvider,
                apiManagerProvider,
                telephonyToolProvider));
    // Must precede the network manager and the language manager, which both take it.
    this.fileDownloadToolProvider =
        DoubleCheck.provider(
            FileDownloadTool_Factory.create((Provider) arg0Provider, apiManagerProvider));
    // Assigned before the event logger, the read-record manager, the KRS manager, the library
    // manager and the Hami tools, all of which take it.
    this.networkManagerProvider =
        DoubleCheck.provider(
            NetworkManager_Factory.create((Provider) arg0Provider, apiManagerProvider, fileDownloadToolProvider));
    // Takes five providers, all assigned above. The membership manager takes this logger, so it
    // has to come before it.
    this.appInChinaEventLoggerProvider =
        DoubleCheck.provider(
            AppInChinaEventLogger_Factory.create(
                konoUserManagerProvider,
                provideSharedPreferencesProvider,
                networkManagerProvider,
                telephonyToolProvider,
                apiManagerProvider));
    // Needs the event logger. It is used by the telecom manager, the Hami tools and the library
    // manager, so it must stay above all three.
    this.konoMembershipManagerProvider =
        DoubleCheck.provider(
            KonoMembershipManager_Factory.create(
                (Provider) arg0Provider,
                provideSharedPreferencesProvider,
                konoUserManagerProvider,
                apiManagerProvider,
                appInChinaEventLoggerProvider));
    // The Hami tools take this provider through a raw cast, so that block must stay below this
    // one.
    this.articleReadRecordManagerImplProvider =
        DoubleCheck.provider(
            ArticleReadRecordManagerImpl_Factory.create(
                (Provider) arg0Provider,
                konoUserManagerProvider,
                networkManagerProvider,
                apiManagerProvider));
    // Depends only on the application. It must be assigned before the telecom manager, which takes
    // it.
    this.smsManagerProvider = DoubleCheck.provider(SmsManager_Factory.create((Provider) arg0Provider));
    // Needs the user, membership and SMS managers plus the API manager, all assigned above. The
    // Hami tools take it, so they must stay below.
    this.telecomManagerProvider =
        DoubleCheck.provider(
            TelecomManager_Factory.create(
                konoUserManagerProvider, konoMembershipManagerProvider, smsManagerProvider, apiManagerProvider));
    // Assigned before the Hami tools, which take it as their eighth argument.
    this.notificationToolProvider =
        DoubleCheck.provider(
            NotificationTool_Factory.create((Provider) arg0Provider, provideSharedPreferencesProvider));
    // Takes nine providers, each of which must already be assigned at this point. Only the
    // read-record provider is cast to a raw type, which makes its type argument unchecked. Like
    // the others, it is built once and reused.
    this.hamiToolsProvider =
        DoubleCheck.provider(
            HamiTools_Factory.create(
                provideOkHttpClientProvider,
                provideSharedPreferencesProvider,
                konoUserManagerProvider,
                konoMembershipManagerProvider,
                (Provider) articleReadRecordManagerImplProvider,
                networkManagerProvider,
                telecomManagerProvider,
                notificationToolProvider,
                telephonyToolProvider));
    // Only needs the application and the download tool, so its position only has to follow the
    // download tool.
    this.languageManagerProvider =
        DoubleCheck.provider(
            LanguageManager_Factory.create((Provider) arg0Provider, fileDownloadToolProvider));
    // Needs the user manager, preferences, the network manager and the API manager. Nothing below
    // takes it.
    this.kRSManagerProvider =
        DoubleCheck.provider(
            KRSManager_Factory.create(
                (Provider) arg0Provider,
                konoUserManagerProvider,
                provideSharedPreferencesProvider,
                networkManagerProvider,
                apiManagerProvider));
    // Depends on the application, preferences and the user manager, all assigned above.
    this.speechManagerProvider =
        DoubleCheck.provider(
            SpeechManager_Factory.create(
                (Provider) arg0Provider, provideSharedPreferencesProvider, konoUserManagerProvider));
    // Takes no dependencies, so its position in this block does not matter. It is still wrapped,
    // so it is built once and shared.
    this.audioManagerProvider = DoubleCheck.provider(AudioManager_Factory.create());
    // Must precede the library manager, which takes it as its second argument.
    this.badgeManagerProvider =
        DoubleCheck.provider(
            BadgeManager_Factory.create(
                (Provider) arg0Provider, provideSharedPreferencesProvider, konoUserManagerProvider));
    // Last because it takes the badge, membership, network and API providers. Moving it above any
    // of them would pass a null for that argument.
    this.konoLibraryManagerProvider =
        DoubleCheck.provider(
            KonoLibraryManager_Factory.create(
                konoUserManagerProvider,
                badgeManagerProvider,
                konoMembershipManagerProvider,
                networkManagerProvider,
                apiManagerProvider));
  }

}
