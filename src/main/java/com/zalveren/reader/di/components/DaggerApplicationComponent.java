package com.zalveren.reader.di.components;

import android.content.SharedPreferences;
import com.zalveren.reader.BaseActivity_MembersInjector;
import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.KonoApplication_MembersInjector;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.ApiManager_Factory;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.AudioManager_Factory;
import com.zalveren.reader.api.BadgeManager;
import com.zalveren.reader.api.BadgeManager_Factory;
import com.zalveren.reader.api.BookmarkManager;
import com.zalveren.reader.api.BookmarkManager_Factory;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.CurationManager_Factory;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.FollowManager_Factory;
import com.zalveren.reader.api.GPSManager;
import com.zalveren.reader.api.GPSManager_Factory;
import com.zalveren.reader.api.GiftingManager;
import com.zalveren.reader.api.GiftingManager_Factory;
import com.zalveren.reader.api.IntentManager;
import com.zalveren.reader.api.IntentManager_Factory;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KRSManager_Factory;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoLibraryManager_Factory;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoMembershipManager_Factory;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.KonoUserManager_Factory;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.LanguageManager_Factory;
import com.zalveren.reader.api.NavigationManager;
import com.zalveren.reader.api.NavigationManager_Factory;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NetworkManager_Factory;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.api.NotificationManager_Factory;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.api.PhotoManager_Factory;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.api.RecentlyReadManager_Factory;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.api.SDCardManager_Factory;
import com.zalveren.reader.api.SmsManager;
import com.zalveren.reader.api.SmsManager_Factory;
import com.zalveren.reader.api.SocialFunctionManager;
import com.zalveren.reader.api.SocialFunctionManager_Factory;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.api.SpeechManager_Factory;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.api.TelecomManager_Factory;
import com.zalveren.reader.api.UserReferralManager;
import com.zalveren.reader.api.UserReferralManager_Factory;
import com.zalveren.reader.api.VersionManager;
import com.zalveren.reader.api.VersionManager_Factory;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.FacebookManager_Factory;
import com.zalveren.reader.api.login.GoogleServiceManager;
import com.zalveren.reader.api.login.GoogleServiceManager_Factory;
import com.zalveren.reader.api.login.WechatManager;
import com.zalveren.reader.api.login.WechatManager_Factory;
import com.zalveren.reader.api.login.WeiboLoginManager;
import com.zalveren.reader.api.login.WeiboLoginManager_Factory;
import com.zalveren.reader.db.DbMigration;
import com.zalveren.reader.db.DbMigration_Factory;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.db.DbSynchronizeModule_Factory;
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
import com.zalveren.reader.fcm.KonoFcmListenerService;
import com.zalveren.reader.fcm.KonoFcmListenerService_MembersInjector;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.hami.HamiTools_Factory;
import com.zalveren.reader.life.wxapi.WXEntryActivity;
import com.zalveren.reader.life.wxapi.WXPayEntryActivity;
import com.zalveren.reader.receivers.ConnectivityReceiver;
import com.zalveren.reader.receivers.ConnectivityReceiver_MembersInjector;
import com.zalveren.reader.receivers.NotificationReceiver;
import com.zalveren.reader.receivers.NotificationReceiver_MembersInjector;
import com.zalveren.reader.receivers.SmsReceiver;
import com.zalveren.reader.receivers.SmsReceiver_MembersInjector;
import com.zalveren.reader.tools.ArticleReadRecordManager;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl_Factory;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.MyThreadFactory_Factory;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.NotificationTool_Factory;
import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.TelephonyTool_Factory;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.download_tool.BookDownloadTool_Factory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.download_tool.FileDownloadTool_Factory;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager_Factory;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager_Factory;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement_Factory;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger_Factory;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger_Factory;
import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;
import com.zalveren.reader.ui.article_stats.ArticleStatsView;
import com.zalveren.reader.ui.bookmark_group.CreateGroupView;
import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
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
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by keeping one javax.inject.Provider per binding rather than the
 * objects themselves, so nothing is built until get() is called on a provider. Whether repeated
 * get() calls return one shared instance or a new one each time depends on the binding's scope;
 * the field type does not say. None of the fields below has an initializer. Each stays null until
 * it is assigned, and calling get() through an unassigned field throws NullPointerException.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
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

    private Provider<AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

    /**
     * The suffix 2 separates this provider from the one above. Both serve classes named
     * WXEntryActivity, but in different packages, and each goes in the map under its own class.
     */
    private Provider<AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider2;

    private Provider<AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent.Factory> wXPayEntryActivitySubcomponentFactoryProvider;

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
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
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

  // Wraps each factory in DoubleCheck so that the first get() builds the object and every later
  // get() returns that same instance, even across threads. As a result, every consumer of this
  // component shares one instance of each manager assigned here. Each factory keeps the Provider
  // references it is given at create time, so any provider read here must already be assigned when
  // its line runs. Reassigning a field afterwards is not seen by factories created earlier.
  private void initialize2(final AppModule module, final KonoApplication instance) {
    this.followManagerProvider =
        DoubleCheck.provider(
            FollowManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                networkManagerProvider,
                apiManagerProvider));
    // Must stay ahead of bookDownloadTool, issueDownloadManager and dbMigration, which all take
    // dHKeyAgreementProvider. Moving it below them would hand those factories the field's earlier
    // value instead of this provider.
    this.dHKeyAgreementProvider =
        DoubleCheck.provider(
            DHKeyAgreement_Factory.create(konoUserManagerProvider, apiManagerProvider));
    // Reads dHKeyAgreementProvider, so it must come after the line that assigns it.
    this.bookDownloadToolProvider =
        DoubleCheck.provider(
            BookDownloadTool_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                fileDownloadToolProvider,
                dHKeyAgreementProvider,
                apiManagerProvider));
    // Must be assigned before issueDownloadManager, which captures it.
    this.sDCardManagerProvider =
        DoubleCheck.provider(SDCardManager_Factory.create(provideSharedPreferencesProvider));
    // Must be assigned before issueDownloadManager and dbMigration, which both capture it.
    this.dbSynchronizeModuleProvider =
        DoubleCheck.provider(
            DbSynchronizeModule_Factory.create((Provider) arg0Provider, konoUserManagerProvider));
    // Depends on five providers assigned above in this method: bookDownloadTool, sDCardManager,
    // dbSynchronizeModule, dHKeyAgreement and sharedPreferences. Keep this line below all of them.
    this.issueDownloadManagerProvider =
        DoubleCheck.provider(
            IssueDownloadManager_Factory.create(
                provideSharedPreferencesProvider,
                bookDownloadToolProvider,
                sDCardManagerProvider,
                badgeManagerProvider,
                networkManagerProvider,
                dbSynchronizeModuleProvider,
                dHKeyAgreementProvider));
    this.curationManagerProvider =
        DoubleCheck.provider(
            CurationManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                badgeManagerProvider,
                apiManagerProvider));
    this.socialFunctionManagerProvider =
        DoubleCheck.provider(
            SocialFunctionManager_Factory.create(
                konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider));
    this.bookmarkManagerProvider =
        DoubleCheck.provider(
            BookmarkManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                badgeManagerProvider,
                apiManagerProvider));
    this.notificationManagerProvider =
        DoubleCheck.provider(
            NotificationManager_Factory.create(
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                badgeManagerProvider,
                apiManagerProvider));
    this.recentlyReadManagerProvider =
        DoubleCheck.provider(
            RecentlyReadManager_Factory.create(
                (Provider) arg0Provider, konoUserManagerProvider, konoLibraryManagerProvider));
    this.intentManagerProvider =
        DoubleCheck.provider(
            IntentManager_Factory.create(
                provideSharedPreferencesProvider,
                konoUserManagerProvider,
                konoMembershipManagerProvider,
                telephonyToolProvider));
    this.versionManagerProvider =
        DoubleCheck.provider(
            VersionManager_Factory.create(
                (Provider) arg0Provider,
                provideSharedPreferencesProvider,
                languageManagerProvider,
                fileDownloadToolProvider,
                notificationToolProvider,
                apiManagerProvider));
    // Takes no dependencies, so its position in this method does not matter.
    this.facebookManagerProvider = DoubleCheck.provider(FacebookManager_Factory.create());
    this.googleServiceManagerProvider =
        DoubleCheck.provider(GoogleServiceManager_Factory.create((Provider) arg0Provider));
    this.weiboLoginManagerProvider =
        DoubleCheck.provider(
            WeiboLoginManager_Factory.create((Provider) arg0Provider, apiManagerProvider));
    this.wechatManagerProvider =
        DoubleCheck.provider(
            WechatManager_Factory.create((Provider) arg0Provider, apiManagerProvider));
    // Shares the same dbSynchronizeModule and dHKeyAgreement instances as issueDownloadManager,
    // because both read the DoubleCheck-wrapped fields.
    this.dbMigrationProvider =
        DoubleCheck.provider(
            DbMigration_Factory.create(dbSynchronizeModuleProvider, dHKeyAgreementProvider));
    this.gPSManagerProvider =
        DoubleCheck.provider(GPSManager_Factory.create((Provider) arg0Provider));
    this.navigationManagerProvider =
        DoubleCheck.provider(
            NavigationManager_Factory.create(
                (Provider) arg0Provider,
                konoUserManagerProvider,
                badgeManagerProvider,
                networkManagerProvider,
                kRSManagerProvider));
    this.userReferralManagerProvider =
        DoubleCheck.provider(
            UserReferralManager_Factory.create(
                konoUserManagerProvider, konoMembershipManagerProvider, apiManagerProvider));
    this.photoManagerProvider =
        DoubleCheck.provider(PhotoManager_Factory.create((Provider) arg0Provider));
    // Must come before htmlDownloadManager, which captures myThreadFactoryProvider.
    this.myThreadFactoryProvider = DoubleCheck.provider(MyThreadFactory_Factory.create());
    this.htmlDownloadManagerProvider =
        DoubleCheck.provider(
            HtmlDownloadManager_Factory.create(
                (Provider) arg0Provider,
                konoUserManagerProvider,
                konoLibraryManagerProvider,
                networkManagerProvider,
                provideOkHttpClientProvider,
                myThreadFactoryProvider));
    this.firebaseEventLoggerProvider =
        DoubleCheck.provider(FirebaseEventLogger_Factory.create((Provider) arg0Provider));
    this.giftingManagerProvider =
        DoubleCheck.provider(
            GiftingManager_Factory.create(konoUserManagerProvider, apiManagerProvider));
  }

  @Override
  public void inject(KonoApplication konoApplication) {
    injectKonoApplication(konoApplication);
  }

  // Sets the Android injector first, then fills each member from its provider. Each get() runs at
  // this point, so any manager not yet created is built during application injection. The same
  // instance is returned, which lets callers chain the result.
  private KonoApplication injectKonoApplication(KonoApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    KonoApplication_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
    KonoApplication_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
    KonoApplication_MembersInjector.injectMNotificationTool(
        instance, notificationToolProvider.get());
    KonoApplication_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
    KonoApplication_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
    KonoApplication_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
    KonoApplication_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
    KonoApplication_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
    return instance;
  }

  // Rejects a null service before building the subcomponent.
  private final class KonoFcmListenerServiceSubcomponentFactory
      implements AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent create(
        KonoFcmListenerService service) {
      // Throws NullPointerException on null, so inject is never reached with a null service.
      Preconditions.checkNotNull(service);
      return new KonoFcmListenerServiceSubcomponentImpl(service);
    }
  }

  private final class KonoFcmListenerServiceSubcomponentImpl
      implements
          AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent {
    /**
     * The service argument is not stored; injection uses only the outer component's providers.
     */
    private KonoFcmListenerServiceSubcomponentImpl(KonoFcmListenerService service) {}

    @Override
    public void inject(KonoFcmListenerService service) {
      injectKonoFcmListenerService(service);
    }

    /**
     * Both members come from the outer component's fields, so the service receives the same
     * library manager and notification tool that the rest of the app uses, whenever those
     * providers cache.
     */
    private KonoFcmListenerService injectKonoFcmListenerService(KonoFcmListenerService instance) {
      KonoFcmListenerService_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      KonoFcmListenerService_MembersInjector.injectMNotificationTool(
          instance, notificationToolProvider.get());
      return instance;
    }
  }

  private final class SmsReceiverSubcomponentFactory
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent create(SmsReceiver receiver) {
      // Throws NullPointerException on a null receiver.
      Preconditions.checkNotNull(receiver);
      return new SmsReceiverSubcomponentImpl(receiver);
    }
  }

  private final class SmsReceiverSubcomponentImpl
      implements AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent {
    /**
     * The receiver argument is not stored.
     */
    private SmsReceiverSubcomponentImpl(SmsReceiver receiver) {}

    @Override
    public void inject(SmsReceiver receiver) {
      injectSmsReceiver(receiver);
    }

    private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
      SmsReceiver_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      return instance;
    }
  }

  private final class NotificationReceiverSubcomponentFactory
      implements AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent create(
        NotificationReceiver receiver) {
      // Throws NullPointerException on a null receiver.
      Preconditions.checkNotNull(receiver);
      return new NotificationReceiverSubcomponentImpl(receiver);
    }
  }

  private final class NotificationReceiverSubcomponentImpl
      implements AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent {
    /**
     * The receiver argument is not stored.
     */
    private NotificationReceiverSubcomponentImpl(NotificationReceiver receiver) {}

    @Override
    public void inject(NotificationReceiver receiver) {
      injectNotificationReceiver(receiver);
    }

    /**
     * issueDownloadManagerProvider and versionManagerProvider are DoubleCheck-wrapped in
     * initialize2, so every receiver injected here shares the single instances used elsewhere.
     */
    private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
      NotificationReceiver_MembersInjector.injectMVersionManager(
          instance, versionManagerProvider.get());
      NotificationReceiver_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      return instance;
    }
  }

  private final class ConnectivityReceiverSubcomponentFactory
      implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent create(
        ConnectivityReceiver receiver) {
      // Throws NullPointerException on a null receiver.
      Preconditions.checkNotNull(receiver);
      return new ConnectivityReceiverSubcomponentImpl(receiver);
    }
  }

  private final class ConnectivityReceiverSubcomponentImpl
      implements AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent {
    /**
     * The receiver argument is not stored.
     */
    private ConnectivityReceiverSubcomponentImpl(ConnectivityReceiver receiver) {}

    @Override
    public void inject(ConnectivityReceiver receiver) {
      injectConnectivityReceiver(receiver);
    }

    /**
     * Resolves networkManagerProvider at injection time, so each receiver gets whatever that outer
     * provider returns at that moment.
     */
    private ConnectivityReceiver injectConnectivityReceiver(ConnectivityReceiver instance) {
      ConnectivityReceiver_MembersInjector.injectMNetworkManager(
          instance, networkManagerProvider.get());
      return instance;
    }
  }

  /**
   * Inner class so the subcomponents it creates can reach the outer component's providers.
   */
  private final class VipPlanViewSubcomponentFactory
      implements AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent create(VipPlanView view) {
      // Rejects a null view before any subcomponent exists. This is the only use of the argument,
      // because the constructor drops it.
      Preconditions.checkNotNull(view);
      return new VipPlanViewSubcomponentImpl(view);
    }
  }

  /**
   * Holds no state of its own. Every field it sets on a VipPlanView comes from the enclosing
   * component.
   */
  private final class VipPlanViewSubcomponentImpl
      implements
          AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent {
    /**
     * The view is accepted but not stored. A later inject may receive a different VipPlanView
     * instance.
     */
    private VipPlanViewSubcomponentImpl(VipPlanView view) {}

    @Override
    public void inject(VipPlanView view) {
      injectVipPlanView(view);
    }

    /**
     * Fills every BaseFragment field of the given view and returns that same object. It keeps this
     * list in step with injectWebContentView. A field added to BaseFragment_MembersInjector has to
     * be set in both, or that view type keeps the field unset.
     */
    private VipPlanView injectVipPlanView(VipPlanView instance) {
      // The injector is fetched again on each call rather than cached, so every view gets whatever
      // the component currently returns.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object itself serves as the context, not an Activity. Anything the view
      // does with mContext therefore outlives any single screen.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() here may build or look up an object. This call sequence sets the order in which
      // dependencies are first requested during injection.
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
   * Same shape as VipPlanViewSubcomponentFactory, but for WebContentView.
   */
  private final class WebContentViewSubcomponentFactory
      implements
          AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent create(
        WebContentView view) {
      // A null view fails here with NullPointerException, so no subcomponent is created for it.
      Preconditions.checkNotNull(view);
      return new WebContentViewSubcomponentImpl(view);
    }
  }

  /**
   * Stateless wrapper. The WebContentView given to the constructor is discarded, and inject works
   * on the view passed to it.
   */
  private final class WebContentViewSubcomponentImpl
      implements
          AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent {
    private WebContentViewSubcomponentImpl(WebContentView view) {}

    @Override
    public void inject(WebContentView view) {
      injectWebContentView(view);
    }

    /**
     * Sets the same fields from the same providers as injectVipPlanView. Both view types receive
     * the same arg0 and ask the same component-level providers, so any difference between them
     * must come from the views, not from this code.
     */
    private WebContentView injectWebContentView(WebContentView instance) {
      // Fetched on every call, matching the VipPlanView path.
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

  // ==========================================
  // SubcomponentImpl Implementations
  // ==========================================

  private final class TimelineFragmentSubcomponentImpl
      implements AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent {
    /**
     * The fragment passed in is not stored; the subcomponent holds nothing and takes its target
     * only through inject.
     */
    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment) {}

    /**
     * Sets every member on an already constructed fragment and returns the same instance. Each
     * provider's get() is called once per injection, so whether two fragments share a dependency
     * depends on how that provider was built, not on this method.
     */
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      // The injector goes in first, ahead of the other members.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Not wrapped in a provider; the stored application is passed as is.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() may build its object on the spot, so anything that fails while building a
      // dependency surfaces here, partway through injection, leaving members after it unset.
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
      // Returned for chaining only; inject discards it.
      return instance;
    }

    /**
     * The subcomponent keeps no state, so calling inject again on the same or another fragment
     * simply sets all members a second time.
     */
    @Override
    public void inject(TimelineFragment fragment) {
      injectTimelineFragment(fragment);
    }
  }

  /**
   * Mirrors the timeline subcomponent: the same members, read from the same outer providers, in
   * the same order.
   */
  private final class TocViewSubcomponentImpl implements AppModule_Api_ProvideTocView.TocViewSubcomponent {
    /**
     * Like the timeline constructor, this drops its argument; the view reaches the subcomponent
     * only through inject.
     */
    private TocViewSubcomponentImpl(TocView view) {}

    /**
     * Keep this list in step with the timeline version, since both set the same members and a
     * dependency added to one and not the other would leave that member unset here.
     */
    private TocView injectTocView(TocView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The same application object that timeline fragments receive.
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

    @Override
    public void inject(TocView view) {
      injectTocView(view);
    }
  }

  // ==========================================
  // SubcomponentFactory Implementations
  // ==========================================

  private final class TimelineFragmentSubcomponentFactory
      implements AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent.Factory {
    /**
     * Not static, so each subcomponent made here reads the providers of the component that owns
     * this factory.
     */
    @Override
    public AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent create(TimelineFragment fragment) {
      // Rejects a null fragment with NullPointerException even though the constructor never uses
      // it, so a null is caught here rather than at inject.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent on every call, with nothing cached between fragments.
      return new TimelineFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the timeline factory, it gives each view its own subcomponent backed by the parent's
   * providers.
   */
  private final class TocViewSubcomponentFactory implements AppModule_Api_ProvideTocView.TocViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideTocView.TocViewSubcomponent create(TocView view) {
      // A null view fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new TocViewSubcomponentImpl(view);
    }
  }

  /**
   * Builds one subcomponent per sheet being injected. A null sheet fails here with a
   * NullPointerException before any injection starts.
   */
  private final class ThemeSheetSubcomponentFactory implements AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent create(ThemeSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new ThemeSheetSubcomponentImpl(sheet);
    }
  }

  private final class ThemeSheetSubcomponentImpl implements AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent {
    private ThemeSheetSubcomponentImpl(ThemeSheet sheet) {

    }

    @Override
    public void inject(ThemeSheet sheet) {
      injectThemeSheet(sheet);
    }

    /**
     * Sets the nine members a bottom sheet relies on and returns the same instance. Every
     * dependency comes from the outer component's providers, so sheets get the same
     * application-level bindings as fragments.
     */
    private ThemeSheet injectThemeSheet(ThemeSheet instance) {
      // The dispatching injector is passed on so the sheet can inject objects it creates itself.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object is the context here, not the hosting activity. It outlives the
      // sheet and carries no activity theme.
      BaseBottomSheet_MembersInjector.injectMContext(instance, arg0);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per intro view. A null view fails here before any member is touched.
   */
  private final class TelecomIntroViewSubcomponentFactory implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent create(
        TelecomIntroView view) {
      Preconditions.checkNotNull(view);
      return new TelecomIntroViewSubcomponentImpl(view);
    }
  }

  private final class TelecomIntroViewSubcomponentImpl implements AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent {
    private TelecomIntroViewSubcomponentImpl(TelecomIntroView view) {

    }

    @Override
    public void inject(TelecomIntroView view) {
      injectTelecomIntroView(view);
    }

    /**
     * Fills every member declared on the base fragment, 42 in all, from the outer component's
     * providers. A member added to the base fragment without a matching call here stays null in
     * this view.
     */
    private TelecomIntroView injectTelecomIntroView(TelecomIntroView instance) {
      // Lets the view inject objects it creates itself through the same component.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As with sheets, the context is the application, not the activity that hosts the view.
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
      // The field type is the implementation class, so the view gets the concrete record manager
      // rather than an interface.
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
   * Inner class so that each subcomponent reads the providers of the component that made it. One
   * subcomponent is made per TelecomBindingView instance.
   */
  private final class TelecomBindingViewSubcomponentFactory implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent create(
        TelecomBindingView instance) {
      // A null view is rejected here rather than failing later inside injection.
      Preconditions.checkNotNull(instance);
      return new TelecomBindingViewSubcomponentImpl(instance);
    }
  }

  /**
   * Adds no bindings of its own; every injected value comes from the enclosing component's
   * providers and arg0.
   */
  private final class TelecomBindingViewSubcomponentImpl implements AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent {
    private TelecomBindingViewSubcomponentImpl(TelecomBindingView instance) {
    }

    /**
     * Delegates to injectTelecomBindingView and drops the returned instance, since the fragment is
     * filled in place.
     */
    @Override
    public void inject(TelecomBindingView fragment) {
      injectTelecomBindingView(fragment);
    }

    /**
     * Fills every BaseFragment member in a fixed order, calling each provider's get() at injection
     * time. Whether two views share a manager depends on how that provider was built, not on this
     * method. Adding a member to BaseFragment needs a matching line here and in
     * injectTelecomBindingHintView.
     */
    private TelecomBindingView injectTelecomBindingView(TelecomBindingView instance) {
      // Set first so the view has its dispatching injector before any manager below is assigned.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The context handed to every injected view is the KonoApplication passed to the factory,
      // not an Activity, so anything kept from it lives for the whole process.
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
      // The field is declared against the ArticleReadRecordManager interface but is filled from
      // the ArticleReadRecordManagerImpl provider, so a replacement for this binding must be the
      // Impl type or this line must change with it.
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
      // Returns the same instance it was given, filled in place.
      return instance;
    }
  }

  /**
   * Builds one subcomponent per TelecomBindingHintView and reaches the enclosing component's
   * providers the same way TelecomBindingViewSubcomponentFactory does.
   */
  private final class TelecomBindingHintViewSubcomponentFactory implements AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent create(
        TelecomBindingHintView instance) {
      // A null view is rejected here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TelecomBindingHintViewSubcomponentImpl(instance);
    }
  }

  /**
   * Like TelecomBindingViewSubcomponentImpl, this only reads the enclosing component's bindings.
   */
  private final class TelecomBindingHintViewSubcomponentImpl implements AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent {
    private TelecomBindingHintViewSubcomponentImpl(TelecomBindingHintView instance) {
    }

    /**
     * Same delegation as the TelecomBindingView subcomponent, filling the given view in place.
     */
    @Override
    public void inject(TelecomBindingHintView view) {
      injectTelecomBindingHintView(view);
    }

    /**
     * Same member list and order as injectTelecomBindingView. The two must be kept in step by
     * hand, or one view type ends up with a member left unset.
     */
    private TelecomBindingHintView injectTelecomBindingHintView(TelecomBindingHintView instance) {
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
      // Returns the same instance it was given, filled in place.
      return instance;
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
   * Injects a single SearchPagerView. It keeps no reference to the view passed at creation, so
   * inject always works on the instance given to it.
   */
  private final class SearchPagerViewSubcomponentImpl implements AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent {
    private SearchPagerViewSubcomponentImpl(SearchPagerView view) {
    }

    @Override
    public void inject(SearchPagerView view) {
      injectSearchPagerView(view);
    }

    /**
     * Sets every BaseFragment field one by one. This list must stay in step with
     * injectResetPasswordView, because a field added to BaseFragment but left out here stays unset
     * on this view. Each get() runs at injection time, so a provider that builds lazily creates
     * its object during the first injection, in the order listed.
     */
    private SearchPagerView injectSearchPagerView(SearchPagerView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The fragment receives the Application as its context, not its hosting activity, so
      // whatever keeps this context is tied to the application's lifetime.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Whether each fragment gets the same client or a new one depends on the provider's scope,
      // not on this call.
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
      // The provider yields the implementation class while the field is typed by the interface.
      // The cast links the two, so the implementation has to keep implementing
      // ArticleReadRecordManager.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, (ArticleReadRecordManager) articleReadRecordManagerImplProvider.get());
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
      // Returns the same instance it was given. inject ignores the result, so nothing relies on a
      // different object coming back.
      return instance;
    }
  }

  /**
   * Builds one SearchPagerView subcomponent per view.
   */
  private final class SearchPagerViewSubcomponentFactory implements AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent create(SearchPagerView view) {
      // A null view is rejected here even though the subcomponent never keeps it, so callers get
      // the error at creation time and not at inject.
      Preconditions.checkNotNull(view);
      return new SearchPagerViewSubcomponentImpl(view);
    }
  }

  /**
   * Same shape as the search pager subcomponent: no state, and inject acts only on its argument.
   */
  private final class ResetPasswordViewSubcomponentImpl implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent {
    private ResetPasswordViewSubcomponentImpl(ResetPasswordView view) {
    }

    @Override
    public void inject(ResetPasswordView view) {
      injectResetPasswordView(view);
    }

    /**
     * Same field list and order as injectSearchPagerView. A change to BaseFragment's injected
     * fields has to be made in both places.
     */
    private ResetPasswordView injectResetPasswordView(ResetPasswordView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As for the search view, the context is the application itself.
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
      // Same interface cast as for the search view. The implementation must implement
      // ArticleReadRecordManager.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance, (ArticleReadRecordManager) articleReadRecordManagerImplProvider.get());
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
   * Rejects a null view before building the subcomponent.
   */
  private final class ResetPasswordViewSubcomponentFactory implements AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent create(ResetPasswordView view) {
      Preconditions.checkNotNull(view);
      return new ResetPasswordViewSubcomponentImpl(view);
    }
  }

  /**
   * Creates the subcomponent that injects a ReferralView. A null view is rejected with
   * NullPointerException.
   */
  private final class ReferralViewSubcomponentFactory
      implements AppModule_Api_ProvideReferralView.ReferralViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideReferralView.ReferralViewSubcomponent create(ReferralView view) {
      Preconditions.checkNotNull(view);
      return new ReferralViewSubcomponentImpl(view);
    }
  }

  /**
   * Keeps no state of its own. Every dependency comes from the enclosing component's providers.
   */
  private final class ReferralViewSubcomponentImpl
      implements AppModule_Api_ProvideReferralView.ReferralViewSubcomponent {
    /**
     * The view passed to create is not stored. inject works on whatever view it is given, which
     * need not be the one used at creation.
     */
    private ReferralViewSubcomponentImpl(ReferralView view) {
    }

    @Override
    public void inject(ReferralView view) {
      injectReferralView(view);
    }

    /**
     * Sets every BaseFragment member on the instance in this fixed order and returns the same
     * instance. Each get() runs once per call, so injecting the same fragment again fetches each
     * dependency anew. This list must stay identical to the one in injectRecommendView. A member
     * added to or removed from the base fragment needs the change in both places.
     */
    private ReferralView injectReferralView(ReferralView instance) {
      // Gives the fragment the dispatching injector, so it can inject the objects it creates
      // itself.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object itself serves as the context, not the hosting activity.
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
      // The member is filled from the ArticleReadRecordManagerImpl provider, so the fragment gets
      // that concrete class.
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
   * Creates the subcomponent that injects a RecommendView. A null view is rejected with
   * NullPointerException before construction.
   */
  private final class RecommendViewSubcomponentFactory
      implements AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent create(RecommendView view) {
      Preconditions.checkNotNull(view);
      return new RecommendViewSubcomponentImpl(view);
    }
  }

  /**
   * Same shape as the referral subcomponent. It holds nothing and reads every dependency from the
   * enclosing component.
   */
  private final class RecommendViewSubcomponentImpl
      implements AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent {
    /**
     * The view is not kept. inject acts only on its own argument.
     */
    private RecommendViewSubcomponentImpl(RecommendView view) {
    }

    @Override
    public void inject(RecommendView view) {
      injectRecommendView(view);
    }

    /**
     * Mirrors injectReferralView member for member and in the same order. Any change to one list
     * must be made in the other, or the two fragment types end up with different members set.
     * Every provider is queried on each call, and the instance passed in is the one returned.
     */
    private RecommendView injectRecommendView(RecommendView instance) {
      // Passes the component's dispatching injector so this fragment can inject the objects it
      // creates.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As in the referral case, the fragment's context is the application rather than an
      // activity.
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

  // This is a non-static inner class so that the subcomponent it builds can read the outer
  // component's providers and arg0.
  private final class ProfileEditViewSubcomponentFactory implements AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent create(
        ProfileEditView view) {
      // Rejects a null view up front, so the failure appears at create() rather than later inside
      // inject.
      Preconditions.checkNotNull(view);
      return new ProfileEditViewSubcomponentImpl(view);
    }
  }

  // One subcomponent per create() call. It supplies ProfileEditView with the shared bindings
  // through BaseFragment's fields.
  private final class ProfileEditViewSubcomponentImpl implements AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent {
    /**
     * The view argument is discarded and the subcomponent keeps no state. Any ProfileEditView can
     * be passed to inject, not only the one given to create.
     */
    private ProfileEditViewSubcomponentImpl(ProfileEditView view) {
    }

    /**
     * The instance returned by the helper is discarded; the caller's own reference is the same
     * object, now populated.
     */
    @Override
    public void inject(ProfileEditView view) {
      injectProfileEditView(view);
    }

    /**
     * Only the fields that BaseFragment_MembersInjector knows about are set here, in a fixed
     * order. Every get() runs at injection time, so a provider that throws stops the method
     * partway and leaves the earlier fields already assigned.
     */
    private ProfileEditView injectProfileEditView(ProfileEditView instance) {
      // The injector goes in first, so the fragment holds a dispatching injector it can use for
      // its own children.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // arg0 is the application itself, so every fragment gets the application context rather than
      // its Activity. That context is not tied to an Activity's lifecycle.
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
      // The field is filled from the implementation provider, so the fragment receives an
      // ArticleReadRecordManagerImpl instance.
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
      // The thread factory comes from the component like every other field here, so every screen
      // draws from the same binding.
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      // Returns the same object it received, now populated, so the caller can chain on the result.
      return instance;
    }
  }

  // Same pattern as the ProfileEditView factory, but for PeopleListFragment.
  private final class PeopleListFragmentSubcomponentFactory implements AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent create(
        PeopleListFragment fragment) {
      // Rejects a null fragment before the subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new PeopleListFragmentSubcomponentImpl(fragment);
    }
  }

  // Supplies PeopleListFragment with the same BaseFragment fields as the other screens.
  private final class PeopleListFragmentSubcomponentImpl implements AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent {
    /**
     * Same as the ProfileEditView case: the fragment argument is dropped, so inject works on
     * whichever PeopleListFragment it is handed.
     */
    private PeopleListFragmentSubcomponentImpl(PeopleListFragment fragment) {
    }

    /**
     * Delegates to the helper below; the returned instance is not used.
     */
    @Override
    public void inject(PeopleListFragment view) {
      injectPeopleListFragment(view);
    }

    /**
     * This list must stay in step with the one in injectProfileEditView. A field added to
     * BaseFragment needs its own line in both methods, or one screen type is left with a null
     * field.
     */
    private PeopleListFragment injectPeopleListFragment(PeopleListFragment instance) {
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
   * Per-fragment subcomponent for PaymentRecordView. Its field list must stay the same as
   * PaymentRecordTabViewSubcomponentImpl's, because both fill the same BaseFragment fields.
   */
  private final class PaymentRecordViewSubcomponentImpl
      implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent {
    /**
     * Holds no reference to the fragment, so the subcomponent can be dropped right after inject
     * without keeping the view alive.
     */
    private PaymentRecordViewSubcomponentImpl(PaymentRecordView instance) {
    }

    @Override
    public void inject(PaymentRecordView instance) {
      injectPaymentRecordView(instance);
    }

    /**
     * Sets every BaseFragment field in one pass and returns the same instance. If a field is added
     * to BaseFragment, it needs a line here and in the tab view's injector; otherwise that field
     * stays null on this fragment.
     */
    private PaymentRecordView injectPaymentRecordView(PaymentRecordView instance) {
      // Gives the fragment the component's dispatching injector, so objects it creates can be
      // injected through the same graph.
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The context is the application, not an activity. Anything the fragment builds from it
      // outlives the fragment's own screen.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // get() runs once per injection. Re-injecting the same fragment replaces every field with
      // whatever each provider returns at that moment.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance,
          provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance,
          konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance,
          socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance,
          notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance,
          articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance,
          firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance,
          weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance,
          userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance,
          appInChinaEventLoggerProvider.get());
      // Returning the argument allows chaining. The inject override above ignores the result.
      return instance;
    }
  }

  /**
   * Same job as PaymentRecordViewSubcomponentImpl, but for the tab container. It is kept as a
   * separate class because each fragment type binds its own subcomponent interface.
   */
  private final class PaymentRecordTabViewSubcomponentImpl
      implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent {
    private PaymentRecordTabViewSubcomponentImpl(PaymentRecordTabView instance) {
    }

    @Override
    public void inject(PaymentRecordTabView instance) {
      injectPaymentRecordTabView(instance);
    }

    /**
     * Must set the same fields in the same way as injectPaymentRecordView. A fragment that skips
     * one would see null where its sibling sees a working manager.
     */
    private PaymentRecordTabView injectPaymentRecordTabView(PaymentRecordTabView instance) {
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(instance,
          provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(instance,
          provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(instance,
          konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(instance,
          konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(instance,
          htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(instance,
          issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(instance,
          socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(instance,
          notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(instance,
          recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(instance,
          articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(instance,
          navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(instance,
          dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(instance,
          firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance,
          fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(instance,
          googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(instance,
          weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(instance,
          userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance,
          appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Entry point that the dispatching injector calls for each PaymentRecordView it is asked to
   * inject. It builds a new subcomponent on every call.
   */
  private final class PaymentRecordViewSubcomponentFactory
      implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent create(PaymentRecordView instance) {
      // Rejects a null fragment with NullPointerException, because the implementation itself would
      // only fail later inside inject.
      Preconditions.checkNotNull(instance);
      return new PaymentRecordViewSubcomponentImpl(instance);
    }
  }

  /**
   * Entry point for PaymentRecordTabView. It builds one fresh subcomponent per fragment instance,
   * the same way as the PaymentRecordView factory above.
   */
  private final class PaymentRecordTabViewSubcomponentFactory
      implements AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent create(PaymentRecordTabView instance) {
      // Same null rule as the PaymentRecordView factory: a null fragment fails here with
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PaymentRecordTabViewSubcomponentImpl(instance);
    }
  }

  /**
   * This is an inner, non-static class, so the subcomponents it creates can use the outer
   * component's providers and arg0.
   */
  private final class OobeViewSubcomponentFactory
      implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOobeView.OobeViewSubcomponent create(OobeView view) {
      // A null view fails here, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new OobeViewSubcomponentImpl(view);
    }
  }

  /**
   * The constructor ignores the view it is given. Fields are only filled when inject is called
   * with the fragment instance.
   */
  private final class OobeViewSubcomponentImpl implements AppModule_Api_ProvideOobeView.OobeViewSubcomponent {
    /**
     * Fills every BaseFragment member of the instance and returns the same object. The list must
     * match the one in injectOobeResultView. A member added to BaseFragment needs a line in both,
     * or one of the two views keeps it null.
     */
    private OobeView injectOobeView(OobeView instance) {
      // The dispatching injector goes in first so the fragment can inject its own children with
      // the same graph.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object, not a per-screen context, so holding it does not tie the fragment
      // to an Activity's lifetime.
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
      // The ArticleReadRecordManager member is filled from the ArticleReadRecordManagerImpl
      // provider. Changing that binding means changing this line and its twin in
      // injectOobeResultView.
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

    /**
     * The view argument is accepted but not kept. The instance to fill arrives again through
     * inject.
     */
    private OobeViewSubcomponentImpl(OobeView view) {

    }

    /**
     * Injection happens only through this call. Creating the subcomponent alone leaves the view's
     * fields unset.
     */
    @Override
    public void inject(OobeView view) {
      injectOobeView(view);
    }
  }

  /**
   * Same contract as OobeViewSubcomponentFactory, for OobeResultView.
   */
  private final class OobeResultViewSubcomponentFactory
      implements AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent create(OobeResultView view) {
      // A null view fails here, before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new OobeResultViewSubcomponentImpl(view);
    }
  }

  /**
   * Same shape as OobeViewSubcomponentImpl. Nothing here is specific to OobeResultView beyond the
   * type, so both must be edited together.
   */
  private final class OobeResultViewSubcomponentImpl
      implements AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent {
    /**
     * Fills the same BaseFragment members, in the same order, as injectOobeView. Each value comes
     * from the provider fields on the outer component.
     */
    private OobeResultView injectOobeResultView(OobeResultView instance) {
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

    /**
     * The view argument is accepted but not kept. The instance to fill arrives again through
     * inject.
     */
    private OobeResultViewSubcomponentImpl(OobeResultView view) {

    }

    /**
     * Injection happens only through this call. Creating the subcomponent alone leaves the view's
     * fields unset.
     */
    @Override
    public void inject(OobeResultView view) {
      injectOobeResultView(view);
    }
  }

  /**
   * This is a non-static inner class, so each factory is tied to the component that made it and to
   * that component's providers.
   */
  private final class OfflinePdfViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent create(
        OfflinePdfView view) {
      // A null view fails fast with a NullPointerException instead of creating a subcomponent for
      // nothing.
      Preconditions.checkNotNull(view);
      return new OfflinePdfViewSubcomponentImpl(view);
    }
  }

  /**
   * This subcomponent has no state of its own. Every dependency comes from the enclosing
   * component's fields.
   */
  private final class OfflinePdfViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent {
    /**
     * The view is not stored. The object that gets filled is the one later passed to inject, which
     * may be a different instance.
     */
    private OfflinePdfViewSubcomponentImpl(OfflinePdfView offlinePdfView) {


    }

    /**
     * The filled instance returned by injectOfflinePdfView is discarded. Callers only see the
     * view's fields being set.
     */
    @Override
    public void inject(OfflinePdfView offlinePdfView) {
      injectOfflinePdfView(offlinePdfView);
    }

    /**
     * The view is filled only through BaseFragment_MembersInjector, so it receives exactly the 42
     * base-fragment fields and nothing specific to the PDF view. If a field is added to that
     * injector, a matching line is needed here and in injectOfflineWebContentView.
     */
    private OfflinePdfView injectOfflinePdfView(OfflinePdfView instance) {
      // A new dispatching injector is fetched for each view, rather than reusing one cached in
      // this class.
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The context is the application object itself, not an Activity. Views needing an Activity
      // context must obtain it elsewhere.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Providers are read in this exact order. Any provider that does work in get() runs in this
      // sequence on every injection.
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(
          instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(
          instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(
          instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(
          instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(
          instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(
          instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(
          instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(
          instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(
          instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(
          instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(
          instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(
          instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(
          instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(
          instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(
          instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(
          instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(
          instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(
          instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(
          instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(
          instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(
          instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(
          instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(
          instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      // The same object that came in is returned, with all 42 fields now set.
      return instance;
    }
  }

  /**
   * This mirrors OfflinePdfViewSubcomponentFactory for a different view type. It has the same null
   * check and likewise ignores the view beyond passing it on.
   */
  private final class OfflineWebContentViewSubcomponentFactory
      implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent
          .Factory {
    @Override
    public AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent create(
        OfflineWebContentView view) {
      Preconditions.checkNotNull(view);
      return new OfflineWebContentViewSubcomponentImpl(view);
    }
  }

  /**
   * This behaves the same as OfflinePdfViewSubcomponentImpl: no state, and all fields are drawn
   * from the enclosing component.
   */
  private final class OfflineWebContentViewSubcomponentImpl
      implements AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent {
    private OfflineWebContentViewSubcomponentImpl(OfflineWebContentView offlineWebContentView) {


    }

    /**
     * The same 42 fields are set in the same order as injectOfflinePdfView. Keep the two lists in
     * step so both views receive identical base-fragment dependencies.
     */
    private OfflineWebContentView injectOfflineWebContentView(
        OfflineWebContentView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      BaseFragment_MembersInjector.injectMOkHttpClient(
          instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(
          instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(
          instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      return instance;
    }

    /**
     * Injection happens on each call. Calling this twice on one view replaces every field with
     * whatever the providers return on the second get().
     */
    @Override
    public void inject(OfflineWebContentView offlineWebContentView) {
      injectOfflineWebContentView(offlineWebContentView);
    }
  }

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

  private final class WebPageSubcomponentFactory implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent create(WebPage webPage) {
      // A null WebPage fails here with NullPointerException instead of later inside inject.
      Preconditions.checkNotNull(webPage);
      return new WebPageSubcomponentImpl(webPage);
    }
  }

  /**
   * Inner, not static, class, so it can reach the providers and the application held by the
   * enclosing component through DaggerApplicationComponent.this.
   */
  private final class WebPageSubcomponentImpl implements AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent {
    /**
     * The WebPage passed to create is not kept. inject works only on the instance it is handed,
     * which may be a different object from the one given to the factory.
     */
    private WebPageSubcomponentImpl(WebPage webPageParam) {

    }

    @Override
    public void inject(WebPage webPageParam) {
      injectWebPage(webPageParam);
    }

    /**
     * Fills every BaseFragment member of the given fragment and hands back the same object. This
     * list must stay in step with the one in injectMyKonoView: a member added to
     * BaseFragment_MembersInjector has to be added to both, or one screen is left with that member
     * unset.
     */
    private WebPage injectWebPage(WebPage instance) {
      // The members of the fragment are set one at a time in this order, and each provider is
      // asked at its own line. If any get() throws, the fields before it are already set and the
      // rest stay unset, so the fragment is left half injected.
      BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The application itself is given as the context, so the fragment holds the application-wide
      // context whatever screen it is attached to.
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
  }

  private final class MyKonoViewSubcomponentFactory implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent create(MyKonoView myKonoView) {
      // A null MyKonoView fails here with NullPointerException before a subcomponent exists.
      Preconditions.checkNotNull(myKonoView);
      return new MyKonoViewSubcomponentImpl(myKonoView);
    }
  }

  /**
   * Inner class for the same reason as WebPageSubcomponentImpl: every value it injects comes from
   * the enclosing component's providers.
   */
  private final class MyKonoViewSubcomponentImpl implements AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent {
    /**
     * The MyKonoView passed to create is not kept, so inject fills whatever instance it is called
     * with.
     */
    private MyKonoViewSubcomponentImpl(MyKonoView myKonoViewParam) {

    }

    @Override
    public void inject(MyKonoView myKonoViewParam) {
      injectMyKonoView(myKonoViewParam);
    }

    /**
     * Same member list and order as injectWebPage, because both views are filled through
     * BaseFragment_MembersInjector. A change to one list needs the same change in the other.
     */
    private MyKonoView injectMyKonoView(MyKonoView instance) {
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
  }

  /**
   * Injects a MembershipView through the members of its fragment base class. It keeps no state of
   * its own, so one instance can serve repeated inject calls.
   */
  private final class MembershipViewSubcomponentImpl implements AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent {
    private MembershipViewSubcomponentImpl(MembershipView membershipViewParam) {
    }

    /**
     * Entry point used by the Android injector for a MembershipView. Every field is overwritten on
     * each call, so injecting the same view twice replaces its earlier values.
     */
    @Override
    public void inject(MembershipView membershipViewParam) {
      injectMembershipView(membershipViewParam);
    }

    /**
     * The fields are filled one at a time in the order listed. If any provider's get() throws, the
     * fields set before it stay set and the ones after it are left unset, leaving the view half
     * injected. This list must stay in step with injectPdfView, which fills the same fragment
     * fields in the same order.
     */
    private MembershipView injectMembershipView(MembershipView instance) {
      // The dispatching injector is set first so the view can inject its own children, even if a
      // later provider fails.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object doubles as the view's context. Because it is application-wide, it
      // does not hold on to any single fragment.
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
      // This is the last fragment field. A field added to the fragment base class needs a matching
      // call here and in injectPdfView.
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, DaggerApplicationComponent.this.appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Builds a MembershipView subcomponent for one view instance.
   */
  private final class MembershipViewSubcomponentFactory implements AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent create(MembershipView membershipViewParam) {
      // A null view fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(membershipViewParam);
      return new MembershipViewSubcomponentImpl(membershipViewParam);
    }
  }

  /**
   * Injects a PdfView with the same fragment-level fields, in the same order, as
   * MembershipViewSubcomponentImpl.
   */
  private final class PdfViewSubcomponentImpl implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent {
    private PdfViewSubcomponentImpl(PdfView pdfViewParam) {
    }

    @Override
    public void inject(PdfView pdfViewParam) {
      injectPdfView(pdfViewParam);
    }

    /**
     * Mirrors injectMembershipView line for line. A partial failure leaves the view with only the
     * fields set before the throwing provider.
     */
    private PdfView injectPdfView(PdfView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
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
  }

  /**
   * Builds a PdfView subcomponent for one view instance.
   */
  private final class PdfViewSubcomponentFactory implements AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMagazineView.PdfViewSubcomponent create(PdfView pdfViewParam) {
      // A null view fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(pdfViewParam);
      return new PdfViewSubcomponentImpl(pdfViewParam);
    }
  }

  /**
   * Injects a MagazineIntroSheet through the bottom sheet base class, not the fragment one. It
   * therefore receives only the smaller set of fields that base class declares.
   */
  private final class MagazineIntroSheetSubcomponentImpl implements AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent {
    private MagazineIntroSheetSubcomponentImpl(MagazineIntroSheet magazineIntroSheetParam) {
    }

    @Override
    public void inject(MagazineIntroSheet magazineIntroSheetParam) {
      injectMagazineIntroSheet(magazineIntroSheetParam);
    }

    /**
     * Only nine fields are filled here. There is no OkHttpClient and no download, membership or
     * tracking manager, so the sheet must not rely on those. A field added to the bottom sheet
     * base class needs its own call in this method.
     */
    private MagazineIntroSheet injectMagazineIntroSheet(MagazineIntroSheet instance) {
      // The dispatching injector is set first here as well, so nested views can be injected even
      // if a later provider throws.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseBottomSheet_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      // Reads from the same SharedPreferences provider as the fragments, so the sheet and the
      // fragments see the same preferences binding.
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * This is an inner class rather than a static one because it reads the outer component's
   * providers through DaggerApplicationComponent.this. It cannot exist without an outer instance.
   */
  private final class LoginSignUpViewSubcomponentImpl implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent {
    /**
     * The view is not stored. inject receives it again, so this subcomponent keeps no state of its
     * own and only reaches the outer component's providers.
     */
    private LoginSignUpViewSubcomponentImpl(LoginSignUpView loginSignUpView) {
    }

    @Override
    public void inject(LoginSignUpView paramLoginSignUpView) {
      injectLoginSignUpView(paramLoginSignUpView);
    }

    /**
     * Fills every BaseFragment field in this fixed order, calling get() on each provider at this
     * moment. If any get() throws, the exception propagates and the fields set before it stay set,
     * leaving the view half injected. The same list is repeated for every view type this component
     * injects, so a field added to BaseFragment needs a matching line in each of them.
     */
    private LoginSignUpView injectLoginSignUpView(LoginSignUpView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The view's context is the KonoApplication passed to Factory.create, not an activity, so it
      // lives as long as the application.
      BaseFragment_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      // Each get() runs at injection time. Whether two views receive the same object depends on
      // how that provider was built, not on this method.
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

  /**
   * This is the same injection as the login view's, for LibraryTitleListView. Both field lists
   * must be kept in step with BaseFragment.
   */
  private final class LibraryTitleListViewSubcomponentImpl implements AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent {
    private LibraryTitleListViewSubcomponentImpl(LibraryTitleListView libraryTitleListView) {
    }

    @Override
    public void inject(LibraryTitleListView paramLibraryTitleListView) {
      injectLibraryTitleListView(paramLibraryTitleListView);
    }

    /**
     * It uses the same order as the login view's injector. A failing provider leaves the view
     * partly injected in the same way.
     */
    private LibraryTitleListView injectLibraryTitleListView(LibraryTitleListView instance) {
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
  }

  /**
   * This factory is for the magazine intro sheet. Unlike the other factories, it creates a
   * subcomponent whose injection is defined in its own Impl class.
   */
  private final class MagazineIntroSheetSubcomponentFactory implements AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent create(
        MagazineIntroSheet paramMagazineIntroSheet) {
      // A null sheet throws NullPointerException here, before any subcomponent is made, so inject
      // never receives null from this path.
      Preconditions.checkNotNull(paramMagazineIntroSheet);
      return new MagazineIntroSheetSubcomponentImpl(paramMagazineIntroSheet);
    }
  }

  /**
   * Each create call returns a new subcomponent. None of them are cached or shared between views.
   */
  private final class LoginSignUpViewSubcomponentFactory implements AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent create(
        LoginSignUpView paramLoginSignUpView) {
      // A null view fails here with NullPointerException instead of later, midway through field
      // injection.
      Preconditions.checkNotNull(paramLoginSignUpView);
      return new LoginSignUpViewSubcomponentImpl(paramLoginSignUpView);
    }
  }

  private final class LibraryTitleListViewSubcomponentFactory implements AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent create(
        LibraryTitleListView paramLibraryTitleListView) {
      // Same null rule as the other factories. A null list view throws before construction.
      Preconditions.checkNotNull(paramLibraryTitleListView);
      return new LibraryTitleListViewSubcomponentImpl(paramLibraryTitleListView);
    }
  }

  /**
   * Non-static, so every subcomponent it builds can reach the parent's providers and the
   * application held in arg0.
   */
  private final class LibraryTitleListTabViewSubcomponentFactory
      implements AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent create(
        LibraryTitleListTabView view) {
      // A null view is rejected here rather than at injection time, when the failure would surface
      // inside a fragment.
      Preconditions.checkNotNull(view);
      return new LibraryTitleListTabViewSubcomponentImpl(view);
    }
  }

  /**
   * Per-view injector for LibraryTitleListTabView. It declares no providers of its own; every
   * dependency comes from the enclosing component.
   */
  private final class LibraryTitleListTabViewSubcomponentImpl
      implements AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent {
    /**
     * The view is not stored; the same instance arrives again through inject, so one subcomponent
     * object could serve any view of this type.
     */
    private LibraryTitleListTabViewSubcomponentImpl(LibraryTitleListTabView view) {  }

    @Override
    public void inject(LibraryTitleListTabView view) {
      // The return value is dropped; injection works only through side effects on the view.
      injectLibraryTitleListTabView(view);
    }

    /**
     * Each call pulls a fresh value from every provider, so whether a fragment shares an instance
     * with other fragments depends on how that provider was bound, not on this method. The
     * instance passed in is filled in place and returned.
     */
    private LibraryTitleListTabView injectLibraryTitleListTabView(
        LibraryTitleListTabView instance) {
      // The injector goes in first, before any manager, matching the member order of
      // BaseFragment_MembersInjector. Keep new members in the same order in both injection methods
      // so the two views stay in step.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object itself is handed to every fragment as its context, so fragments
      // never hold an activity through this field.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Order among the calls below does not affect the result, since each sets one separate field
      // from its own provider.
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
   * Builds one injector per LibraryIssueListView; like the title-list factory, it is bound to this
   * component instance.
   */
  private final class LibraryIssueListViewSubcomponentFactory
      implements AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent create(
        LibraryIssueListView view) {
      // The same null rule as for the title list applies: a null view throws before a subcomponent
      // exists.
      Preconditions.checkNotNull(view);
      return new LibraryIssueListViewSubcomponentImpl(view);
    }
  }

  /**
   * Fills the same BaseFragment members as the title-list injector, from the same providers. A new
   * member has to be added to both injection methods or one view will be left with a null field.
   */
  private final class LibraryIssueListViewSubcomponentImpl
      implements AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent {
    /**
     * The argument is accepted for the factory contract and then discarded.
     */
    private LibraryIssueListViewSubcomponentImpl(LibraryIssueListView view) {  }

    @Override
    public void inject(LibraryIssueListView view) {
      injectLibraryIssueListView(view);
    }

    /**
     * It returns the view it was given, after all the BaseFragment fields have been set.
     */
    private LibraryIssueListView injectLibraryIssueListView(LibraryIssueListView instance) {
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
   * An inner class rather than a static one, so the subcomponents it creates read the outer
   * component's providers and arg0 directly.
   */
  private final class KRSViewSubcomponentFactory implements AppModule_Api_ProvideKRSView.KRSViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideKRSView.KRSViewSubcomponent create(
        KRSView view) {
      // A null view is rejected before a subcomponent is built for it.
      Preconditions.checkNotNull(view);
      return new KRSViewSubcomponentImpl(view);
    }
  }

  /**
   * Carries no state of its own: the view given to the constructor is dropped, and inject works on
   * whatever KRSView it is handed, drawing every dependency from the enclosing component.
   */
  private final class KRSViewSubcomponentImpl implements AppModule_Api_ProvideKRSView.KRSViewSubcomponent {
    private KRSViewSubcomponentImpl(KRSView view) {

    }

    @Override
    public void inject(KRSView view) {
      injectKRSView(view);
    }

    /**
     * Only the fields declared through BaseFragment_MembersInjector are set here, so a field added
     * to KRSView itself would stay unset by this method. Each get() runs once per injection;
     * whether two fragments share an instance depends on how that binding is scoped. The list
     * matches injectLibraryIssueListTabView line for line, so a new BaseFragment field has to be
     * added to both.
     */
    private KRSView injectKRSView(KRSView instance) {
      // The fragment gets this component's dispatching injector, through which it can request
      // injection for the objects it creates.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application itself is passed, never a provider result, so every injected fragment sees
      // the same context object.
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
      // Returning the instance allows chained calls; inject ignores the result.
      return instance;
    }
  }

  /**
   * Mirrors the KRSView factory: an inner class so it can use the outer providers, rejecting a
   * null view with NullPointerException.
   */
  private final class LibraryIssueListTabViewSubcomponentFactory implements AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent create(
        LibraryIssueListTabView view) {
      Preconditions.checkNotNull(view);
      return new LibraryIssueListTabViewSubcomponentImpl(view);
    }
  }

  /**
   * Keeps no reference to the view it was created for; every dependency comes from the enclosing
   * component's fields.
   */
  private final class LibraryIssueListTabViewSubcomponentImpl implements AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent {
    private LibraryIssueListTabViewSubcomponentImpl(LibraryIssueListTabView view) {

    }

    @Override
    public void inject(LibraryIssueListTabView view) {
      injectLibraryIssueListTabView(view);
    }

    /**
     * Sets the same BaseFragment members in the same order as injectKRSView, so both views end up
     * with identical shared dependencies. Fields declared only on LibraryIssueListTabView are not
     * touched here.
     */
    private LibraryIssueListTabView injectLibraryIssueListTabView(
        LibraryIssueListTabView instance) {
      // The dispatching injector is set first with the others; each call stores one field, so no
      // later line depends on an earlier one.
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
      // The instance comes back unchanged apart from its injected fields; inject discards it.
      return instance;
    }
  }

  /**
   * Builds a fresh IntroView subcomponent on each call. A null view is rejected before anything is
   * built.
   */
  private final class IntroViewSubcomponentFactory implements AppModule_Api_ProvideIntroView.IntroViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideIntroView.IntroViewSubcomponent create(IntroView view) {
      Preconditions.checkNotNull(view);
      return new IntroViewSubcomponentImpl(view);
    }
  }

  /**
   * Inner (non-static) class, so it reaches the enclosing component's providers and arg0 through
   * the outer instance. The IntroView passed to the constructor is not kept.
   */
  private final class IntroViewSubcomponentImpl implements AppModule_Api_ProvideIntroView.IntroViewSubcomponent {
    private IntroViewSubcomponentImpl(IntroView view) {
  
    }

    /**
     * Fields are filled on the view passed here, which may differ from the one the subcomponent
     * was created for.
     */
    @Override
    public void inject(IntroView view) {
      injectIntroView(view);
    }
  
    
    /**
     * Sets every BaseFragment field on the view, one setter per field. A setter left out leaves
     * that field unset on the fragment with no error. This list must match the one in
     * injectKRSIntroView whenever BaseFragment gains or loses a field.
     */
    private IntroView injectIntroView(IntroView view) {
      // The fragment receives the component's dispatching injector, so it can pass injection on to
      // objects it creates itself.
      BaseFragment_MembersInjector.injectMInjector(view, getDispatchingAndroidInjectorOfObject());
      // The Context is always the application object, never the hosting activity. It therefore
      // outlives the fragment.
      BaseFragment_MembersInjector.injectMContext(view, DaggerApplicationComponent.this.arg0);
      // get() is called on every provider at injection time, not when the subcomponent is created.
      // Whether two fragments receive the same instance depends on how each provider is scoped.
      BaseFragment_MembersInjector.injectMOkHttpClient(view, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(view, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(view, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(view, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(view, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(view, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(view, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(view, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(view, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(view, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(view, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(view, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(view, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(view, recentlyReadManagerProvider.get());
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(view, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(view, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(view, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(view, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(view, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(view, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(view, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(view, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(view, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(view, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(view, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(view, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(view, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(view, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(view, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(view, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(view, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(view, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(view, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(view, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(view, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(view, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(view, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(view, appInChinaEventLoggerProvider.get());
      // Returns the same instance it was given, now with its fields filled.
      return view;
    }
  }

  /**
   * Builds a fresh KRSIntroView subcomponent on each call. A null view is rejected before anything
   * is built.
   */
  private final class KRSIntroViewSubcomponentFactory implements AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent create(KRSIntroView view) {
      Preconditions.checkNotNull(view);
      return new KRSIntroViewSubcomponentImpl(view);
    }
  }

  /**
   * Inner class sharing the enclosing component's providers. The view passed to the constructor is
   * not kept.
   */
  private final class KRSIntroViewSubcomponentImpl implements AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent {
    private KRSIntroViewSubcomponentImpl(KRSIntroView view) {
  
    }

    
    /**
     * Fields are filled on the view passed here.
     */
    @Override
    public void inject(KRSIntroView view) {
      injectKRSIntroView(view);
    }
  
    /**
     * Same field list and order as injectIntroView. Keep the two in step, since both views take
     * every BaseFragment field.
     */
    private KRSIntroView injectKRSIntroView(KRSIntroView view) {
    BaseFragment_MembersInjector.injectMInjector(view, getDispatchingAndroidInjectorOfObject());
    // Uses the application object as Context, as in injectIntroView.
    BaseFragment_MembersInjector.injectMContext(view, DaggerApplicationComponent.this.arg0);
    BaseFragment_MembersInjector.injectMOkHttpClient(view, provideOkHttpClientProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferences(view, provideSharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMKonoUserManager(view, konoUserManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoLibraryManager(view, konoLibraryManagerProvider.get());
    BaseFragment_MembersInjector.injectMKonoMembershipManager(view, konoMembershipManagerProvider.get());
    BaseFragment_MembersInjector.injectMFollowManager(view, followManagerProvider.get());
    BaseFragment_MembersInjector.injectMHtmlDownloadManager(view, htmlDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMIssueDownloadManager(view, issueDownloadManagerProvider.get());
    BaseFragment_MembersInjector.injectMCurationManager(view, curationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSocialFunctionManager(view, socialFunctionManagerProvider.get());
    BaseFragment_MembersInjector.injectMBookmarkManager(view, bookmarkManagerProvider.get());
    BaseFragment_MembersInjector.injectMLanguageManager(view, languageManagerProvider.get());
    BaseFragment_MembersInjector.injectMNotificationManager(view, notificationManagerProvider.get());
    BaseFragment_MembersInjector.injectMNetworkManager(view, networkManagerProvider.get());
    BaseFragment_MembersInjector.injectMRecentlyReadManager(view, recentlyReadManagerProvider.get());
    BaseFragment_MembersInjector.injectMArticleReadRecordManager(view, articleReadRecordManagerImplProvider.get());
    BaseFragment_MembersInjector.injectMNavigationManager(view, navigationManagerProvider.get());
    BaseFragment_MembersInjector.injectMSDCardManager(view, sDCardManagerProvider.get());
    BaseFragment_MembersInjector.injectMBadgeManager(view, badgeManagerProvider.get());
    BaseFragment_MembersInjector.injectMIntentManager(view, intentManagerProvider.get());
    BaseFragment_MembersInjector.injectMTelecomManager(view, telecomManagerProvider.get());
    BaseFragment_MembersInjector.injectMHamiTools(view, hamiToolsProvider.get());
    BaseFragment_MembersInjector.injectMDbSynchronizeModule(view, dbSynchronizeModuleProvider.get());
    BaseFragment_MembersInjector.injectMFirebaseEventLogger(view, firebaseEventLoggerProvider.get());
    BaseFragment_MembersInjector.injectMFileDownloadTool(view, fileDownloadToolProvider.get());
    BaseFragment_MembersInjector.injectMVersionManager(view, versionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFacebookManager(view, facebookManagerProvider.get());
    BaseFragment_MembersInjector.injectMGoogleServiceManager(view, googleServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMWeiboLoginManager(view, weiboLoginManagerProvider.get());
    BaseFragment_MembersInjector.injectMWechatManager(view, wechatManagerProvider.get());
    BaseFragment_MembersInjector.injectMSmsManager(view, smsManagerProvider.get());
    BaseFragment_MembersInjector.injectMMyThreadFactory(view, myThreadFactoryProvider.get());
    BaseFragment_MembersInjector.injectMGPSManager(view, gPSManagerProvider.get());
    BaseFragment_MembersInjector.injectMKRSManager(view, kRSManagerProvider.get());
    BaseFragment_MembersInjector.injectMGiftingManager(view, giftingManagerProvider.get());
    BaseFragment_MembersInjector.injectMUserReferralManager(view, userReferralManagerProvider.get());
    BaseFragment_MembersInjector.injectMSpeechManager(view, speechManagerProvider.get());
    BaseFragment_MembersInjector.injectMAudioManager(view, audioManagerProvider.get());
    BaseFragment_MembersInjector.injectMPhotoManager(view, photoManagerProvider.get());
    BaseFragment_MembersInjector.injectMAppInChinaEventLogger(view, appInChinaEventLoggerProvider.get());
    // Returns the injected instance unchanged apart from its fields.
    return view;
  }
  }

  /**
   * Builds the subcomponent that injects HtmlSinglePageLandscape. One subcomponent is created per
   * create() call.
   */
  private final class HtmlSinglePageLandscapeSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent create(HtmlSinglePageLandscape instance) {
      // A null fragment throws NullPointerException here, before a subcomponent is built, rather
      // than later inside inject().
      Preconditions.checkNotNull(instance);
      return new HtmlSinglePageLandscapeSubcomponentImpl(instance);
    }
  }

  private final class HtmlSinglePageLandscapeSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent {
    /**
     * The landscape instance is ignored, so the subcomponent keeps no reference to the fragment it
     * was created for and cannot leak it.
     */
    private HtmlSinglePageLandscapeSubcomponentImpl(HtmlSinglePageLandscape landscape) {
    }

    /**
     * Injects every BaseFragment member into the landscape fragment and returns the same object.
     * Each provider's get() runs at injection time, so the fragment receives whatever that
     * provider yields at that moment.
     */
    private HtmlSinglePageLandscape injectHtmlSinglePageLandscape(HtmlSinglePageLandscape instance) {
      // The dispatching injector goes in first, so the fragment holds it alongside the other
      // members before any lifecycle code of its own runs.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Passes the application rather than a host activity. Code that needs an Activity Context
      // must not rely on this field.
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
      // Returns the argument unchanged, which lets callers chain on the injected fragment.
      return instance;
    }

    @Override
    public void inject(HtmlSinglePageLandscape landscape) {
      injectHtmlSinglePageLandscape(landscape);
    }
  }

  /**
   * Builds the subcomponent that injects HtmlSinglePageFragment. This follows the same null check
   * and creation pattern as the landscape factory.
   */
  private final class HtmlSinglePageFragmentSubcomponentFactory implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent create(HtmlSinglePageFragment instance) {
      // A null fragment fails here with NullPointerException, so inject() never sees null.
      Preconditions.checkNotNull(instance);
      return new HtmlSinglePageFragmentSubcomponentImpl(instance);
    }
  }

  private final class HtmlSinglePageFragmentSubcomponentImpl implements AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent {
    /**
     * The fragment argument is dropped here as in the landscape subcomponent. inject() receives
     * the target again and does all the work.
     */
    private HtmlSinglePageFragmentSubcomponentImpl(HtmlSinglePageFragment fragment) {
    }

    @Override
    public void inject(HtmlSinglePageFragment fragment) {
      injectHtmlSinglePageFragment(fragment);
    }

    /**
     * This list must stay identical to the one in injectHtmlSinglePageLandscape. A member added to
     * BaseFragment and injected only in one of them leaves the other fragment type with that field
     * unset.
     */
    private HtmlSinglePageFragment injectHtmlSinglePageFragment(HtmlSinglePageFragment instance) {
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
      // Returns the same fragment that was passed in, now with every BaseFragment member set.
      return instance;
    }
  }

  /**
   * This is a non-static inner class so the subcomponents it creates can read the outer providers
   * and arg0 directly.
   */
  private final class FullScreenVideoViewSubcomponentFactory implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent create(
        FullScreenVideoView view) {
      // A null view is rejected before a subcomponent exists, so inject is never reached with a
      // null from this path.
      Preconditions.checkNotNull(view);
      return new FullScreenVideoViewSubcomponentImpl(view);
    }
  }

  private final class FullScreenVideoViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent {
    /**
     * The view given at creation is not stored. Only the instance later passed to inject receives
     * fields, so one subcomponent could fill a different view than it was made for.
     */
    private FullScreenVideoViewSubcomponentImpl(FullScreenVideoView view) {


    }

    @Override
    public void inject(FullScreenVideoView view) {
      // The returned instance is dropped. The caller's own reference is what gets populated.
      injectFullScreenVideoView(view);
    }

    /**
     * Every field comes from provider.get() at the moment of injection. Whether two views share a
     * manager depends on each provider's scoping, not on this method. If any get() throws, the
     * fields set before it stay set and the view is left partly injected.
     */
    private FullScreenVideoView injectFullScreenVideoView(FullScreenVideoView instance) {
      // The injector is set first so it is present even if a later provider throws.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application is passed here, not an activity. Anything needing an activity context
      // cannot rely on mContext.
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
      // Returning the same instance lets the caller chain. No copy is made.
      return instance;
    }
  }

  /**
   * Mirrors FullScreenVideoViewSubcomponentFactory. A null view fails fast in the same way.
   */
  private final class FullScreenPhotoViewSubcomponentFactory implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent create(
        FullScreenPhotoView view) {
      Preconditions.checkNotNull(view);
      return new FullScreenPhotoViewSubcomponentImpl(view);
    }
  }

  /**
   * Same behaviour as the video subcomponent: the constructor argument is unused and only the view
   * passed to inject is filled.
   */
  private final class FullScreenPhotoViewSubcomponentImpl implements AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent {
    private FullScreenPhotoViewSubcomponentImpl(FullScreenPhotoView view) {


    }

    @Override
    public void inject(FullScreenPhotoView view) {
      injectFullScreenPhotoView(view);
    }

    /**
     * This must list the same BaseFragment_MembersInjector setters as injectFullScreenVideoView. A
     * field added to the base fragment needs a line in both methods, or one view type is left with
     * that field unset.
     */
    private FullScreenPhotoView injectFullScreenPhotoView(FullScreenPhotoView instance) {
      // Same ordering as the video version: the injector comes first and mContext second.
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
      // The last setter. All BaseFragment fields are assigned before the view is returned, so the
      // view should not read them until inject has finished.
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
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

  /**
   * Subcomponent factory for FitReadingFontSheet. The sheet must be non-null or create throws
   * before any subcomponent exists.
   */
  private final class FitReadingFontSheetSubcomponentFactory implements AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent create(
        FitReadingFontSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new FitReadingFontSheetSubcomponentImpl(sheet);
    }
  }

  private final class FitReadingFontSheetSubcomponentImpl implements AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent {
    /**
     * The sheet passed here is not stored, so inject must be given the instance to fill.
     */
    private FitReadingFontSheetSubcomponentImpl(FitReadingFontSheet sheet) {

    }

    /**
     * A sheet receives only these eight values (injector, context, preferences and five managers).
     * A CurationView gets the much larger fragment set in injectCurationView.
     */
    private FitReadingFontSheet injectFitReadingFontSheet(FitReadingFontSheet instance) {
      // Fields are assigned one by one in this order. If a provider's get() throws, injection
      // stops and the fields set before it stay set.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application object serves as the context, not the sheet's host, so it outlives any
      // single screen.
      BaseBottomSheet_MembersInjector.injectMContext(instance, arg0);
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }

    /**
     * The filled instance returned by the helper is discarded here; the caller's own reference is
     * what gets populated.
     */
    @Override
    public void inject(FitReadingFontSheet sheet) {
      injectFitReadingFontSheet(sheet);
    }
  }

  /**
   * Subcomponent factory for CurationView. A null view is rejected before a subcomponent is built.
   */
  private final class CurationViewSubcomponentFactory implements AppModule_Api_ProvideCurationView.CurationViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCurationView.CurationViewSubcomponent create(CurationView view) {
      Preconditions.checkNotNull(view);
      return new CurationViewSubcomponentImpl(view);
    }
  }

  private final class CurationViewSubcomponentImpl implements AppModule_Api_ProvideCurationView.CurationViewSubcomponent {
    /**
     * As with the sheet, the view passed to create is not kept; inject supplies the instance.
     */
    private CurationViewSubcomponentImpl(CurationView view) {

    }

    /**
     * Sets every BaseFragment member from the component's providers, one get() per member. Adding
     * a member to the fragment base means adding a provider field and a line here.
     */
    private CurationView injectCurationView(CurationView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // The OkHttpClient comes from the provideOkHttpClient binding. Sheets never receive it.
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
      // The Impl provider supplies this member directly, since this component holds no separate
      // provider for the ArticleReadRecordManager type. Replacing the implementation means
      // replacing this provider.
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
      // Facebook and Wechat managers are also set on sheets, so both injectors read the same
      // providers.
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

    /**
     * Delegates to the helper and ignores its return value; the view is filled in place.
     */
    @Override
    public void inject(CurationView view) {
      injectCurationView(view);
    }
  }

  /**
   * Inner rather than static, so the subcomponents it builds read this component's provider fields
   * and arg0. Every subcomponent therefore shares the parent's providers.
   */
  private final class CurationTabViewSubcomponentFactory implements AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent create(CurationTabView view) {
      // A null view is rejected at subcomponent creation rather than later, when inject() would
      // write fields into it.
      Preconditions.checkNotNull(view);
      return new CurationTabViewSubcomponentImpl(view);
    }
  }

  private final class CurationTabViewSubcomponentImpl implements AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent {
    /**
     * The view passed at creation is not kept. Only the instance passed to inject() is filled, and
     * it need not be the one given to create().
     */
    private CurationTabViewSubcomponentImpl(CurationTabView view) {
    }

    /**
     * The instance returned by the helper is dropped, since inject() returns nothing.
     */
    @Override
    public void inject(CurationTabView view) {
      injectCurationTabView(view);
    }

    /**
     * Fills every field that BaseFragment_MembersInjector sets, with nothing specific to
     * CurationTabView. The list must match injectCurationPostView; a field added to BaseFragment's
     * injector but left out here stays unset for this view only.
     */
    private CurationTabView injectCurationTabView(CurationTabView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Fragments get the application held in arg0 as their context, so nothing injected here is
      // tied to a single activity.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() runs once per injection, so whether two views receive the same OkHttpClient or
      // manager depends on how that provider is scoped, not on this method.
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

  private final class CurationPostViewSubcomponentFactory implements AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent create(CurationPostView view) {
      // Same null check as the tab view factory; creation fails before any subcomponent is built.
      Preconditions.checkNotNull(view);
      return new CurationPostViewSubcomponentImpl(view);
    }
  }

  private final class CurationPostViewSubcomponentImpl implements AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent {
    /**
     * Ignores its argument in the same way as the tab view subcomponent; the target arrives
     * through inject().
     */
    private CurationPostViewSubcomponentImpl(CurationPostView view) {
    }

    @Override
    public void inject(CurationPostView view) {
      injectCurationPostView(view);
    }

    /**
     * Same field list and order as injectCurationTabView; keep the two in step when BaseFragment
     * gains or loses an injected field.
     */
    private CurationPostView injectCurationPostView(CurationPostView instance) {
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
   * Creates one subcomponent per ChinaPayView being injected.
   */
  private final class ChinaPayViewSubcomponentFactory
      implements AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent create(ChinaPayView view) {
      // A null view is rejected here, before the subcomponent is created.
      Preconditions.checkNotNull(view);
      return new ChinaPayViewSubcomponentImpl(view);
    }
  }

  private final class ChinaPayViewSubcomponentImpl
      implements AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent {
    /**
     * The view is not kept. The instance to fill arrives again through inject, so the constructor
     * argument only identifies which binding was requested.
     */
    private ChinaPayViewSubcomponentImpl(ChinaPayView view) {
    }

    /**
     * Entry point used when a ChinaPayView asks to be injected. Fields are assigned on the object
     * passed in.
     */
    @Override
    public void inject(ChinaPayView view) {
      injectChinaPayView(view);
    }

    /**
     * Fills every BaseFragment field of the given view and returns the same instance, not a copy.
     * Each provider is asked with get() on every injection. Whether two fragments share one
     * manager depends on how that provider is set up, not on this method.
     */
    private ChinaPayView injectChinaPayView(ChinaPayView instance) {
      // The injector goes in first and the remaining fields follow. These are independent field
      // assignments, so no later line reads what an earlier one set.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every fragment gets the application object itself as its context, never an activity, so it
      // outlives any single screen and cannot be used for activity-bound work such as themed
      // views.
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
   * Same pattern as ChinaPayViewSubcomponentFactory, for CreateGroupView.
   */
  private final class CreateGroupViewSubcomponentFactory
      implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent create(
        CreateGroupView view) {
      // A null view is rejected here, before the subcomponent is created.
      Preconditions.checkNotNull(view);
      return new CreateGroupViewSubcomponentImpl(view);
    }
  }

  private final class CreateGroupViewSubcomponentImpl
      implements AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent {
    /**
     * The view is not stored. Injection works on the instance passed to inject.
     */
    private CreateGroupViewSubcomponentImpl(CreateGroupView view) {
    }

    @Override
    public void inject(CreateGroupView view) {
      injectCreateGroupView(view);
    }

    /**
     * Mirrors the list in injectChinaPayView line for line. A field added to BaseFragment has to
     * be wired in each inject method here, or that subclass keeps it null.
     */
    private CreateGroupView injectCreateGroupView(CreateGroupView instance) {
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
   * One factory per BookShelfView. A null view is rejected before any subcomponent is created.
   */
  private final class BookShelfViewSubcomponentFactory implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent create(BookShelfView view) {
      Preconditions.checkNotNull(view);
      return new BookShelfViewSubcomponentImpl(view);
    }
  }

  private final class BookShelfViewSubcomponentImpl implements AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent {
    /**
     * The view is discarded. The object actually filled is the one passed to inject, which need
     * not be the one given to create.
     */
    private BookShelfViewSubcomponentImpl(BookShelfView viewParam) {

    }

    @Override
    public void inject(BookShelfView view) {
      injectBookShelfView(view);
    }

    /**
     * Writes every BaseFragment field, each from its provider's get() at the moment of injection.
     * Whether two fragments share an instance depends on how that provider is scoped, not on this
     * method. This list and the one in injectCancelMembershipFragment are kept identical. A
     * binding added to only one of them leaves that field unset for the other fragment type.
     */
    private BookShelfView injectBookShelfView(BookShelfView instance) {
      // The injector handed to the fragment comes from this root component, not from the
      // subcomponent, so anything the fragment injects afterwards resolves against the root graph.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // mContext is the application object itself, not the hosting activity, and it is the same
      // object in every fragment.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // The HTTP client comes from its provider like every other dependency. Fragments share one
      // client only if that provider returns the same instance each time.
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
      // The same instance is returned for convenience. inject ignores it, so callers only see the
      // fields set on the object they passed.
      return instance;
    }
  }

  /**
   * Mirrors the BookShelfView factory. A null fragment fails here instead of reaching inject.
   */
  private final class CancelMembershipFragmentSubcomponentFactory implements AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent create(CancelMembershipFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelMembershipFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CancelMembershipFragmentSubcomponentImpl implements AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent {
    /**
     * As with the other subcomponents, the fragment given to create is not kept. Injection acts on
     * the argument of inject.
     */
    private CancelMembershipFragmentSubcomponentImpl(CancelMembershipFragment fragmentParam) {

    }

    @Override
    public void inject(CancelMembershipFragment frag) {
      injectCancelMembershipFragment(frag);
    }

    /**
     * Fills the same BaseFragment fields, in the same order and from the same providers, as
     * injectBookShelfView. Nothing specific to CancelMembershipFragment is injected here, so any
     * field of its own stays unset by this component.
     */
    private CancelMembershipFragment injectCancelMembershipFragment(CancelMembershipFragment instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As in injectBookShelfView, the context is the application object, shared with every other
      // fragment.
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
      // Return value unused by inject. The caller's fragment is modified in place.
      return instance;
    }
  }

  /**
   * Builds the per-view subcomponent for BookmarkView. Each create returns a new instance.
   */
  private final class BookmarkViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent create(BookmarkView view) {
      // A null view is rejected here with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(view);
      return new BookmarkViewSubcomponentImpl(view);
    }
  }

  /**
   * Holds no state of its own. All dependencies come from the enclosing component's providers and
   * its arg0.
   */
  private final class BookmarkViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent {
    /**
     * The view is only null-checked by the factory and is not stored. inject() receives the view
     * again and works on that argument, so one subcomponent could be used on a different
     * BookmarkView than the one it was created with.
     */
    private BookmarkViewSubcomponentImpl(BookmarkView view) {
    }

    /**
     * Delegates to injectBookmarkView and discards its return value, which is the same instance
     * that was passed in.
     */
    @Override
    public void inject(BookmarkView view) {
      injectBookmarkView(view);
    }

    /**
     * Every BaseFragment field is written here, one per provider, and none are skipped. When a
     * field is added to BaseFragment it has to be added to both this list and
     * injectBookmarkGroupView, or that view type is left holding null for it.
     */
    private BookmarkView injectBookmarkView(BookmarkView instance) {
      // mInjector is set first, so it is already in place if any later assignment triggers work
      // that needs it.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // mContext gets the application itself, not an Activity. Anything that needs an Activity
      // context cannot come from this field.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Each get() runs now, at inject time, not when the subcomponent is created. A provider that
      // throws surfaces as a failure in inject(), partway through the list, with the fields above
      // already set.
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
      // Returns the same object it was given, with no copy made.
      return instance;
    }
  }

  /**
   * Builds the per-view subcomponent for BookmarkGroupView. Each call returns a new instance.
   */
  private final class BookmarkGroupViewSubcomponentFactory implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent create(
        BookmarkGroupView view) {
      // Same null guard as the bookmark view factory. A null view never reaches inject().
      Preconditions.checkNotNull(view);
      return new BookmarkGroupViewSubcomponentImpl(view);
    }
  }

  /**
   * Stateless, like BookmarkViewSubcomponentImpl. It reads the outer component's providers on
   * every inject call.
   */
  private final class BookmarkGroupViewSubcomponentImpl implements AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent {
    /**
     * As with the bookmark view, the creating view is neither stored nor compared with the one
     * later passed to inject().
     */
    private BookmarkGroupViewSubcomponentImpl(BookmarkGroupView view) {
    }

    /**
     * Returns nothing. Callers see the effect only through the fields set on the view they passed
     * in.
     */
    @Override
    public void inject(BookmarkGroupView view) {
      injectBookmarkGroupView(view);
    }

    /**
     * Mirrors injectBookmarkView line for line with the same providers. The two lists have to stay
     * in step so BookmarkView and BookmarkGroupView are always wired alike.
     */
    private BookmarkGroupView injectBookmarkGroupView(BookmarkGroupView instance) {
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
   * Makes one AudioSheet subcomponent per sheet. The inner class is non-static so the subcomponent
   * can reach the parent's providers.
   */
  private final class AudioSheetSubcomponentFactory implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent create(AudioSheet instance) {
      // A null sheet is rejected here rather than later, when injection would dereference it.
      Preconditions.checkNotNull(instance);
      return new AudioSheetSubcomponentImpl(instance);
    }
  }

  private final class AudioSheetSubcomponentImpl implements AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent {
    /**
     * The sheet passed here is not kept. inject() works only on the instance it is given.
     */
    private AudioSheetSubcomponentImpl(AudioSheet instance) {
    }

    @Override
    public void inject(AudioSheet instance) {
      injectAudioSheet(instance);
    }

    /**
     * Sets the BaseBottomSheet members on the given sheet and returns that same object. The caller
     * in inject() ignores the return value.
     */
    private AudioSheet injectAudioSheet(AudioSheet instance) {
      // Each get() below runs at injection time. Whether a sheet shares an instance with other
      // consumers depends on each binding's scope, not on this method. If any get() throws, the
      // members already set stay set and the rest stay unset.
      BaseBottomSheet_MembersInjector.injectMInjector(instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // The application object doubles as the sheet's Context, for the same reason as arg0 above.
      BaseBottomSheet_MembersInjector.injectMContext(instance, DaggerApplicationComponent.this.arg0);
      // A bottom sheet gets a smaller set than a fragment. OkHttpClient and the download,
      // membership and tracking managers are not injected here.
      BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, DaggerApplicationComponent.this.konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, DaggerApplicationComponent.this.konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, DaggerApplicationComponent.this.followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, DaggerApplicationComponent.this.facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, DaggerApplicationComponent.this.wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, DaggerApplicationComponent.this.audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * Makes one subcomponent per ArticleStatsView. Like the sheet factory, it keeps no state between
   * calls.
   */
  private final class ArticleStatsViewSubcomponentFactory implements AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent create(
        ArticleStatsView instance) {
      // Rejects a null view before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new ArticleStatsViewSubcomponentImpl(instance);
    }
  }

  private final class ArticleStatsViewSubcomponentImpl implements AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent {
    /**
     * The view argument is discarded. The subcomponent holds no reference to the view it was
     * created for.
     */
    private ArticleStatsViewSubcomponentImpl(ArticleStatsView instance) {
    }

    @Override
    public void inject(ArticleStatsView instance) {
      injectArticleStatsView(instance);
    }

    /**
     * Sets every BaseFragment member on the view, so ArticleStatsView is treated as a full
     * fragment. Calls run in the order listed. A provider that throws partway leaves the later
     * members null.
     */
    private ArticleStatsView injectArticleStatsView(ArticleStatsView instance) {
      // Unqualified names here resolve to the enclosing DaggerApplicationComponent, because this
      // class is an inner class.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The application is injected as the fragment's Context, as with the bottom sheet.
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
      // The field is declared through BaseFragment_MembersInjector, but the value comes from the
      // ArticleReadRecordManagerImpl provider.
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
   * A non-static inner class, so the subcomponents it creates can reach the parent's providers and
   * arg0.
   */
  private final class ArticleStatsTabViewSubcomponentFactory
      implements AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent
            .Factory {
    @Override
    public AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent create(
        ArticleStatsTabView instance) {
      // A null view fails here, before a subcomponent is created for it.
      Preconditions.checkNotNull(instance);
      return new ArticleStatsTabViewSubcomponentImpl(instance);
    }
  }

  private final class ArticleStatsTabViewSubcomponentImpl
      implements AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent {
    /**
     * The view given to the factory is not kept; injection acts only on the object later passed to
     * inject().
     */
    private ArticleStatsTabViewSubcomponentImpl(ArticleStatsTabView instanceParam) {}

    @Override
    public void inject(ArticleStatsTabView view) {
      injectArticleStatsTabView(view);
    }

    /**
     * Fills every BaseFragment member. Each provider's get() is called once per injection, and a
     * new member added to BaseFragment needs a matching call here or it stays unset.
     */
    private ArticleStatsTabView injectArticleStatsTabView(ArticleStatsTabView instance) {
      // Gives the fragment the dispatching injector so it can inject the objects it creates in
      // turn.
      BaseFragment_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());

      // The application, not an Activity, is injected as the fragment's context.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);

      // Only the fragment path receives the OkHttpClient; the bottom sheet path below never
      // injects it.
      BaseFragment_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
      BaseFragment_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseFragment_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseFragment_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseFragment_MembersInjector.injectMHtmlDownloadManager(
          instance, htmlDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMIssueDownloadManager(
          instance, issueDownloadManagerProvider.get());
      BaseFragment_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseFragment_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseFragment_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseFragment_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseFragment_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      // The field is typed by its base class name, but the object injected is the
      // ArticleReadRecordManagerImpl binding.
      BaseFragment_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseFragment_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseFragment_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseFragment_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseFragment_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseFragment_MembersInjector.injectMTelecomManager(instance, telecomManagerProvider.get());
      BaseFragment_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseFragment_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseFragment_MembersInjector.injectMFirebaseEventLogger(
          instance, firebaseEventLoggerProvider.get());
      BaseFragment_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseFragment_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseFragment_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseFragment_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseFragment_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseFragment_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseFragment_MembersInjector.injectMMyThreadFactory(instance, myThreadFactoryProvider.get());
      BaseFragment_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseFragment_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseFragment_MembersInjector.injectMGiftingManager(instance, giftingManagerProvider.get());
      BaseFragment_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseFragment_MembersInjector.injectMSpeechManager(instance, speechManagerProvider.get());
      BaseFragment_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      BaseFragment_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseFragment_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      // Returns the same object it was given, now fully injected.
      return instance;
    }
  }

  /**
   * Inner class for the same reason as the stats tab factory: its subcomponent needs the parent's
   * providers.
   */
  private final class ArticleSheetSubcomponentFactory
      implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent create(ArticleSheet sheet) {
      // A null sheet fails here, before a subcomponent is created for it.
      Preconditions.checkNotNull(sheet);
      return new ArticleSheetSubcomponentImpl(sheet);
    }
  }

  private final class ArticleSheetSubcomponentImpl
      implements AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent {
    /**
     * The sheet passed at creation is not kept; only the one given to inject() is filled.
     */
    private ArticleSheetSubcomponentImpl(ArticleSheet sheetParam) {}

    @Override
    public void inject(ArticleSheet sheet) {
      injectArticleSheet(sheet);
    }


    /**
     * BaseBottomSheet takes a much smaller set of members than BaseFragment: context, preferences
     * and six managers. A sheet has no OkHttpClient, download managers or trackers unless its base
     * class gains those fields and calls are added here.
     */
    private ArticleSheet injectArticleSheet(ArticleSheet instance) {
      // Lets the sheet inject objects it creates itself, in the same way as the fragment path.
      BaseBottomSheet_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());

      // Sheets also receive the application instance as their context.
      BaseBottomSheet_MembersInjector.injectMContext(instance, arg0);

      BaseBottomSheet_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoUserManager(
          instance, konoUserManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMFacebookManager(
          instance, facebookManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseBottomSheet_MembersInjector.injectMAudioManager(instance, audioManagerProvider.get());
      return instance;
    }
  }

  /**
   * One is made per AboutKonoView injection through its factory. It keeps no state of its own and
   * resolves everything through the outer component.
   */
  private final class AboutKonoViewSubcomponentImpl implements AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent {
    /**
     * The view is not stored. The same instance comes back as the argument to inject.
     */
    private AboutKonoViewSubcomponentImpl(AboutKonoView view) {
    }

    @Override
    public void inject(AboutKonoView aboutKonoView) {
      injectAboutKonoView(aboutKonoView);
    }

    /**
     * Fills every BaseFragment field, then returns the instance. The fragment should not use any
     * of these fields until this returns, because they are assigned one by one in this order. The
     * list must match the fields BaseFragment_MembersInjector sets. A field added there but not
     * here stays null in this view.
     */
    private AboutKonoView injectAboutKonoView(AboutKonoView instance) {
      // The injector goes in first. It lets the fragment trigger injection for objects it creates
      // later.
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The fragment gets the application itself as its context, not its host activity. Anything
      // needing an activity context cannot rely on this field.
      BaseFragment_MembersInjector.injectMContext(instance, arg0);
      // Every get() runs on each injection. Whether two views share an instance depends on how
      // that provider is scoped, not on this code.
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
   * Same shape as the AboutKonoView subcomponent, for AboutGiftView. It also keeps no state and
   * reads only the outer providers.
   */
  private final class AboutGiftViewSubcomponentImpl implements AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent {
    private AboutGiftViewSubcomponentImpl(AboutGiftView view) {
    }

    @Override
    public void inject(AboutGiftView aboutGiftView) {
      injectAboutGiftView(aboutGiftView);
    }

    /**
     * Same assignments in the same order as injectAboutKonoView. When a BaseFragment field is
     * added or removed, both methods must change together, or one view type ends up with a null
     * field.
     */
    private AboutGiftView injectAboutGiftView(AboutGiftView instance) {
      BaseFragment_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // As for AboutKonoView, the context injected here is the application, not the activity.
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
   * Creates a fresh subcomponent for each AboutKonoView. Nothing is cached between views.
   */
  private final class AboutKonoViewSubcomponentFactory implements AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent create(AboutKonoView view) {
      // A null view fails here with a NullPointerException, at creation rather than later during
      // inject.
      Preconditions.checkNotNull(view);
      return new AboutKonoViewSubcomponentImpl(view);
    }
  }

  /**
   * Creates a fresh subcomponent for each AboutGiftView. Nothing is cached between views.
   */
  private final class AboutGiftViewSubcomponentFactory implements AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent create(AboutGiftView view) {
      // A null view fails here with a NullPointerException, before a subcomponent exists.
      Preconditions.checkNotNull(view);
      return new AboutGiftViewSubcomponentImpl(view);
    }
  }

  /**
   * Injects the pay activity from the outer component's providers. It keeps no state of its own.
   */
  private final class WXPayEntryActivitySubcomponentImpl
      implements AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent {
    /**
     * The activity argument is ignored here, and inject receives the instance again.
     */
    private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivity activity) {
    }

    @Override
    public void inject(WXPayEntryActivity activity) {
      injectWXPayEntryActivity(activity);
    }

    /**
     * Fills the BaseActivity fields one provider at a time. If a get() throws, the fields set
     * before it stay set and the later ones stay unset. The activity must therefore not rely on
     * partial injection.
     */
    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
      // The injector is set first, from the component, so the activity can hand its own fragments
      // or children to the same dispatching injector.
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      // The setter name and the provider name differ; the pairing with
      // issueDownloadManagerProvider is what matters.
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      // Returns the same instance it was given; inject ignores the return value.
      return instance;
    }
  }

  /**
   * Builds a new subcomponent for each activity instance, so nothing carries over between two
   * launches of the pay activity.
   */
  private final class WXPayEntryActivitySubcomponentFactory implements AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent create(WXPayEntryActivity activity) {
      // A null activity fails here with NullPointerException, before any injection starts.
      Preconditions.checkNotNull(activity);
      return new WXPayEntryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Handles the WXEntryActivity in the life.wxapi package, the one imported above. Its list of
   * injected fields must match the pay activity's list and BaseActivity's fields. A field added to
   * BaseActivity but left out of one list stays null only in that activity.
   */
  private final class AM_A_PWXEAFL_WXEntryActivitySubcomponentImpl implements AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent {
    private AM_A_PWXEAFL_WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Same order and the same providers as injectWXPayEntryActivity, applied to the life.wxapi
     * WXEntryActivity.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the life.wxapi entry activity. Each call returns a fresh subcomponent.
   */
  private final class AM_A_PWXEAFL_WXEntryActivitySubcomponentFactory implements AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWXEntryActivityForLife.WXEntryActivitySubcomponent create(
        WXEntryActivity activity) {
      // A null activity throws NullPointerException here instead of failing later inside inject.
      Preconditions.checkNotNull(activity);
      return new AM_A_PWXEAFL_WXEntryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the WXEntryActivity subcomponent. It is an inner class so that the subcomponent it
   * returns can reach the outer component's providers.
   */
  private final class AM_A_PWXEA_WXEntryActivitySubcomponentFactory
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent create(
        com.zalveren.reader.wxapi.WXEntryActivity instance) {
      // Rejects a null activity when the subcomponent is created, not later when inject runs.
      Preconditions.checkNotNull(instance);
      return new AM_A_PWXEA_WXEntryActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The constructor takes the activity but keeps nothing from it. Injection works only on the
   * instance passed to inject.
   */
  private final class AM_A_PWXEA_WXEntryActivitySubcomponentImpl
      implements AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent {
    private AM_A_PWXEA_WXEntryActivitySubcomponentImpl(
        com.zalveren.reader.wxapi.WXEntryActivity instance) {}

    @Override
    public void inject(com.zalveren.reader.wxapi.WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Fills every BaseActivity field: the dispatching injector plus one value from each of the 35
     * provider fields. This list must stay in step with injectSplashActivity and with
     * BaseActivity's injectable fields. A field left out stays at its default and is not reported.
     */
    private com.zalveren.reader.wxapi.WXEntryActivity injectWXEntryActivity(
        com.zalveren.reader.wxapi.WXEntryActivity instance) {
      // Set first so that the activity's own injector is in place before any manager reference.
      BaseActivity_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Each get() runs at injection time. If a provider fails while building its object, the
      // activity is left with only the fields set before that call.
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      // Returned so callers can chain. inject itself ignores the return value.
      return instance;
    }
  }

  /**
   * Same pattern as the WXEntryActivity factory. A null SplashActivity is rejected here with
   * NullPointerException.
   */
  private final class SplashActivitySubcomponentFactory
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The constructor argument is unused, like in the WXEntryActivity subcomponent.
   */
  private final class SplashActivitySubcomponentImpl
      implements AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Same 36 assignments, in the same order, as injectWXEntryActivity. A change to one list has
     * to be copied to the other, or the two activities will end up with different sets of
     * initialised fields.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(
          instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * This is a non-static inner class so the subcomponent it builds can reach the enclosing
   * component's provider fields.
   */
  private final class MainActivitySubcomponentFactory
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected here with NullPointerException. The constructor below would
      // otherwise accept it silently, because it ignores its argument.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Works the same way as MainActivitySubcomponentFactory but for ReadingActivity, with the same
   * null check.
   */
  private final class ReadingActivitySubcomponentFactory
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent create(
        ReadingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReadingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor drops the activity it is given. The object that gets filled is the one passed
   * to inject, which need not be that same instance.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_Api_ProvideMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {
      // The filled activity returned by the helper is discarded, since inject returns void.
      injectMainActivity(activity);
    }

    /**
     * Sets every BaseActivity member, one call per field. A member added to BaseActivity needs a
     * matching call here and in injectReadingActivity, or it is left unset on that activity.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // The injector is obtained per call, so each activity gets its own reference from
      // getDispatchingAndroidInjectorOfObject rather than a field cached on this subcomponent.
      BaseActivity_MembersInjector.injectMInjector(
          activity, getDispatchingAndroidInjectorOfObject());
      // get() is called once per field for each injection. Whether two activities receive the same
      // manager depends on how each provider was built, not on this method.
      BaseActivity_MembersInjector.injectMApiManager(activity, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(
          activity, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          activity, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          activity, konoMembershipManagerProvider.get());
      // The preferences come through provideSharedPreferencesProvider, which is the only binding
      // here supplied under a provide name rather than named after its type.
      BaseActivity_MembersInjector.injectMSharedPreferences(
          activity, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(activity, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          activity, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(
          activity, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          activity, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(
          activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(
          activity, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          activity, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(
          activity, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          activity, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          activity, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(activity, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(activity, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(activity, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(activity, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          activity, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(
          activity, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(activity, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(activity, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(
          activity, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          activity, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          activity, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(activity, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(activity, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(activity, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(activity, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(activity, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          activity, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          activity, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(activity, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(activity, appInChinaEventLoggerProvider.get());
      // Returns the same instance it received. Nothing is copied or wrapped.
      return activity;
    }
  }

  /**
   * Fills exactly the same BaseActivity members as MainActivitySubcomponentImpl, in the same
   * order. The two lists must be kept in step when BaseActivity gains or loses a member.
   */
  private final class ReadingActivitySubcomponentImpl
      implements AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent {
    /**
     * The constructor argument is ignored here too. Only the activity passed to inject is
     * modified.
     */
    private ReadingActivitySubcomponentImpl(ReadingActivity activity) {}

    @Override
    public void inject(ReadingActivity activity) {
      injectReadingActivity(activity);
    }

    /**
     * This is identical to injectMainActivity apart from the parameter type. ReadingActivity
     * receives nothing beyond the BaseActivity members.
     */
    private ReadingActivity injectReadingActivity(ReadingActivity activity) {
      BaseActivity_MembersInjector.injectMInjector(
          activity, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(activity, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(
          activity, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(
          activity, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(
          activity, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(
          activity, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(activity, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(
          activity, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(
          activity, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(
          activity, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(
          activity, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(
          activity, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(
          activity, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(
          activity, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(
          activity, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(
          activity, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(activity, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(activity, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(activity, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(activity, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(
          activity, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(
          activity, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(activity, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(activity, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(
          activity, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(
          activity, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(
          activity, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(activity, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(activity, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(activity, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(activity, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(activity, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(
          activity, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(
          activity, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(activity, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(activity, appInChinaEventLoggerProvider.get());
      return activity;
    }
  }

  /**
   * Inner (non-static) class, so each factory is tied to this component instance and the
   * subcomponents it builds see this component's providers.
   */
  private final class CustomActivitySubcomponentFactory implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent create(
        CustomActivity activity) {
      // A null activity fails here with a NullPointerException instead of producing a
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new CustomActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state of its own. Every dependency comes from the enclosing component's providers at
   * the moment inject is called.
   */
  private final class CustomActivitySubcomponentImpl implements AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent {
    /**
     * The activity passed at creation is not kept. Only the instance later passed to inject
     * receives fields.
     */
    private CustomActivitySubcomponentImpl(CustomActivity activity) {

    }

    /**
     * The instance returned by the helper is discarded. Injection works only by setting fields on
     * the given activity.
     */
    @Override
    public void inject(CustomActivity activity) {
      injectCustomActivity(activity);
    }

    /**
     * Sets each BaseActivity field through BaseActivity_MembersInjector, with one get() per field.
     * If a provider yields a new object on every call, each activity gets its own copy. A provider
     * that throws leaves the fields after it unset, while the ones before it stay filled.
     */
    private CustomActivity injectCustomActivity(CustomActivity instance) {
      // The dispatching injector is set first, so it is in place before any manager that might be
      // fetched through it.
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      // This list matches the one in injectOfflineReadingActivity field for field and in the same
      // order. A field added to or dropped from one list needs the same change in the other, or
      // the two activity types end up with different fields set.
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      // The setter name says Downloaded, but the value is the IssueDownloadManager provider. Keep
      // that pairing if either name is changed.
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Inner class for the same reason as CustomActivitySubcomponentFactory: the subcomponent it
   * builds reads this component's provider fields.
   */
  private final class OfflineReadingActivitySubcomponentFactory implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.Factory {
    @Override
    public AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent create(
        OfflineReadingActivity activity) {
      // A null activity fails here with a NullPointerException instead of producing a
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new OfflineReadingActivitySubcomponentImpl(activity);
    }
  }

  private final class OfflineReadingActivitySubcomponentImpl implements AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent {
    /**
     * The activity passed at creation is not kept. Only the instance later passed to inject
     * receives fields.
     */
    private OfflineReadingActivitySubcomponentImpl(OfflineReadingActivity activity) {

    }

    @Override
    public void inject(OfflineReadingActivity activity) {
      injectOfflineReadingActivity(activity);
    }

    /**
     * Same sequence as injectCustomActivity, with the dispatching injector first and the other
     * fields in the same order. Keep both lists in step when a BaseActivity field changes.
     */
    private OfflineReadingActivity injectOfflineReadingActivity(OfflineReadingActivity instance) {
      BaseActivity_MembersInjector.injectMInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectMApiManager(instance, apiManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoUserManager(instance, konoUserManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoLibraryManager(instance, konoLibraryManagerProvider.get());
      BaseActivity_MembersInjector.injectMKonoMembershipManager(instance, konoMembershipManagerProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectMFollowManager(instance, followManagerProvider.get());
      BaseActivity_MembersInjector.injectMIssueDownloadedManager(instance, issueDownloadManagerProvider.get());
      BaseActivity_MembersInjector.injectMCurationManager(instance, curationManagerProvider.get());
      BaseActivity_MembersInjector.injectMSocialFunctionManager(instance, socialFunctionManagerProvider.get());
      BaseActivity_MembersInjector.injectMBookmarkManager(instance, bookmarkManagerProvider.get());
      BaseActivity_MembersInjector.injectMLanguageManager(instance, languageManagerProvider.get());
      BaseActivity_MembersInjector.injectMNotificationManager(instance, notificationManagerProvider.get());
      BaseActivity_MembersInjector.injectMNetworkManager(instance, networkManagerProvider.get());
      BaseActivity_MembersInjector.injectMRecentlyReadManager(instance, recentlyReadManagerProvider.get());
      BaseActivity_MembersInjector.injectMArticleReadRecordManager(instance, articleReadRecordManagerImplProvider.get());
      BaseActivity_MembersInjector.injectMSDCardManager(instance, sDCardManagerProvider.get());
      BaseActivity_MembersInjector.injectMBadgeManager(instance, badgeManagerProvider.get());
      BaseActivity_MembersInjector.injectMIntentManager(instance, intentManagerProvider.get());
      BaseActivity_MembersInjector.injectMHamiTools(instance, hamiToolsProvider.get());
      BaseActivity_MembersInjector.injectMDbSynchronizeModule(instance, dbSynchronizeModuleProvider.get());
      BaseActivity_MembersInjector.injectMFileDownloadTool(instance, fileDownloadToolProvider.get());
      BaseActivity_MembersInjector.injectMVersionManager(instance, versionManagerProvider.get());
      BaseActivity_MembersInjector.injectMDHKeyAgreement(instance, dHKeyAgreementProvider.get());
      BaseActivity_MembersInjector.injectMFacebookManager(instance, facebookManagerProvider.get());
      BaseActivity_MembersInjector.injectMGoogleServiceManager(instance, googleServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMWeiboLoginManager(instance, weiboLoginManagerProvider.get());
      BaseActivity_MembersInjector.injectMWechatManager(instance, wechatManagerProvider.get());
      BaseActivity_MembersInjector.injectMSmsManager(instance, smsManagerProvider.get());
      BaseActivity_MembersInjector.injectMDbMigration(instance, dbMigrationProvider.get());
      BaseActivity_MembersInjector.injectMGPSManager(instance, gPSManagerProvider.get());
      BaseActivity_MembersInjector.injectMKRSManager(instance, kRSManagerProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMUserReferralManager(instance, userReferralManagerProvider.get());
      BaseActivity_MembersInjector.injectMPhotoManager(instance, photoManagerProvider.get());
      BaseActivity_MembersInjector.injectMAppInChinaEventLogger(instance, appInChinaEventLoggerProvider.get());
      return instance;
    }
  }
}
