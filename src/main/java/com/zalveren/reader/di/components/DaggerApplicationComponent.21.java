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
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineIntroSheet;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMagazineView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideMembershipView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet_MembersInjector;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.issuecontent.PdfView;
import com.zalveren.reader.ui.mykono.membership.MembershipView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent by holding one Provider per binding and copying values from them
 * into fragments and bottom sheets on request. The inner subcomponent classes are non-static so
 * they can read these providers through DaggerApplicationComponent.this; only Factory is static,
 * because no component exists yet when it runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The KonoApplication handed to Factory.create. It is injected as the context directly rather
   * than through a provider, so every injected view gets this same object.
   */
  private final KonoApplication arg0;

  /**
   * Each provider below is asked with get() at every injection. Whether two views receive the same
   * object or separate ones depends on how the binding behind the provider is scoped, not on these
   * fields.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;

  private Provider<IssueDownloadManager> issueDownloadManagerProvider;

  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<KonoUserManager> konoUserManagerProvider;

  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;

  private Provider<MyThreadFactory> myThreadFactoryProvider;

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
   * The only way to build the component from outside, through ApplicationComponent.Factory.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any module or provider
      // is created.
      Preconditions.checkNotNull(application);
      // Each create call builds a fresh AppModule and a new component. Calling it twice gives two
      // separate graphs, and any scoped objects are not shared between them.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }
}
