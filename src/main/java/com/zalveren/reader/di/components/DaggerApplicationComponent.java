package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.ApiManager;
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
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.db.DbMigration;
import com.zalveren.reader.db.DbSynchronizeModule;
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
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by keeping one javax.inject.Provider per binding rather than the
 * objects themselves, so nothing is built until get() is called on a provider. Whether repeated
 * get() calls return one shared instance or a new one each time depends on the binding's scope;
 * the field type does not say. None of the fields below has an initializer. Each stays null until
 * it is assigned, and calling get() through an unassigned field throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The name arg0Provider does not follow the type-name pattern used by the other fields. Search
   * for it by this exact name, not by "konoApplicationProvider".
   */
  private Provider<KonoApplication> arg0Provider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<SmsManager> smsManagerProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

  private Provider<BadgeManager> badgeManagerProvider;

  /**
   * Field names are the type's simple name with only its first letter lowercased, plus "Provider".
   * So KRSManager becomes kRSManagerProvider, and GPSManager, DHKeyAgreement and the TTS player
   * view follow the same rule. Keep this rule when adding a field so it can be found from the type
   * name.
   */
  private Provider<KRSManager> kRSManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<GoogleServiceManager> googleServiceManagerProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<FacebookManager> facebookManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<DbMigration> dbMigrationProvider;

  private Provider<FileDownloadTool> fileDownloadToolProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<IntentManager> intentManagerProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  /**
   * This field and the OkHttpClient one below are named after a provide method, not their type. A
   * search for "sharedPreferencesProvider" or "okHttpClientProvider" will not find them.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<SpeechManager> speechManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<CurationManager> curationManagerProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<RecentlyReadManager> recentlyReadManagerProvider;

  private Provider<HamiTools> hamiToolsProvider;

  private Provider<DHKeyAgreement> dHKeyAgreementProvider;

  private Provider<GiftingManager> giftingManagerProvider;

  private Provider<SocialFunctionManager> socialFunctionManagerProvider;

  private Provider<GPSManager> gPSManagerProvider;

  private Provider<TelecomManager> telecomManagerProvider;

  private Provider<PhotoManager> photoManagerProvider;

  private Provider<SDCardManager> sDCardManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<ArticleReadRecordManagerImpl> articleReadRecordManagerImplProvider;

  private Provider<TelephonyTool> telephonyToolProvider;

  private Provider<BookDownloadTool> bookDownloadToolProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<NotificationTool> notificationToolProvider;

  /**
   * From here on, most fields hold a Provider of a subcomponent Factory. Each Factory type is
   * nested inside the AppModule_Api_Provide* class named in its type. Asking the provider for a
   * Factory creates no subcomponent. A subcomponent exists only once that Factory is used, which
   * is a separate step. Each kind of screen, sheet, receiver or service has its own factory.
   * Adding a new injectable target therefore needs both a new AppModule_Api_Provide* import and a
   * matching field here.
   */
  private Provider<AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * This is a plain manager provider among the subcomponent factory providers. Field position
   * alone does not mark which group a field belongs to; the declared type does.
   */
  private Provider<LanguageManager> languageManagerProvider;

  private Provider<AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory> readingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory> customActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory> offlineReadingActivitySubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory> magazineIntroSheetSubcomponentFactoryProvider;

  /**
   * The field name follows the nested subcomponent, PdfViewSubcomponent, not the module class
   * ProvideMagazineView. Searching for "magazineView" will not find it.
   */
  private Provider<AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory> pdfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.Factory> fitReadingViewSubcomponentFactoryProvider;

  /**
   * Same naming rule as the online case. The field is named after OfflinePdfViewSubcomponent,
   * although its module class is ProvideOfflineMagazineView.
   */
  private Provider<AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory> offlinePdfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.Factory> offlineFitReadingViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory> introViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory> oobeViewSubcomponentFactoryProvider;

  /**
   * From here on, declarations wrap onto a second line. Each still declares exactly one field,
   * with its name on the following line.
   */
  private Provider<AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory>
      resetPasswordViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory>
      oobeResultViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent.Factory>
      recommendViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent.Factory>
      recommendResultViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory>
      loginSignUpViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory>
      fullScreenPhotoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory>
      fullScreenVideoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.Factory>
      fullScreenMediaViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory>
      bookShelfViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.Factory>
      tTSPlayerViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory>
      myKonoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent.Factory>
      searchTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent.Factory>
      searchRecommendViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent.Factory>
      searchPagerViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory>
      curationTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent.Factory>
      notificationViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory>
      audioSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory>
      curationPostViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory>
      curationViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.Factory>
      chinaPayViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory>
      telecomBindingHintViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.Factory>
      kRSIntroViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideKRSView.KRSViewSubcomponent.Factory>
      kRSViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory>
      telecomIntroViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory>
      telecomBindingViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.Factory>
      recentlyReadViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory>
      bookmarkViewSubcomponentFactoryProvider;

  /**
   * Broadcast receivers get a subcomponent factory too, in the same form as screens. Other
   * examples are the connectivity and notification receivers and the FCM listener service further
   * down. Do not assume every factory here belongs to a view.
   */
  private Provider<AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory>
      smsReceiverSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent.Factory>
      peopleListFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent.Factory>
      timelineFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory>
      membershipViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory>
      articleSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent.Factory>
      sortingSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory>
      createGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory>
      bookmarkGroupViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.Factory>
      sharingSheetViewSubcomponentFactoryProvider;

  /**
   * The landscape and fragment variants of the single HTML page have separate factories. Changing
   * the bindings for one does not change the other.
   */
  private Provider<AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory>
      htmlSinglePageLandscapeSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory>
      htmlSinglePageFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent.Factory>
      themeSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory>
      fitReadingFontSheetSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.Factory>
      selectGiftViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.Factory>
      connectivityReceiverSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent.Factory>
      notificationReceiverSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent.Factory>
      konoFcmListenerServiceSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideReferralView.ReferralViewSubcomponent.Factory>
      referralViewSubcomponentFactoryProvider;

  /**
   * List and tab views are paired but separate. Library title list, library issue list, article
   * stats and payment record each have both a "...View" and a "...TabView" factory, and each
   * member of a pair must be bound on its own.
   */
  private Provider<AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent.Factory>
      libraryTitleListViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory>
      articleStatsViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.Factory>
      offlineWebContentViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory>
      paymentRecordViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.Factory>
      aboutKonoViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory>
      profileEditViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent.Factory>
      libraryTitleListTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent.Factory>
      libraryIssueListTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory>
      aboutGiftViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent.Factory>
      articleStatsTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory>
      paymentRecordTabViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent.Factory>
      libraryIssueListViewSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory>
      cancelMembershipFragmentSubcomponentFactoryProvider;

  private Provider<AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent.Factory>
      socialSheetSubcomponentFactoryProvider;
}
