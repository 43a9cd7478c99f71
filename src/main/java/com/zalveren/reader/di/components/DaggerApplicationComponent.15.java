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
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePaymentRecordView;
import com.zalveren.reader.di.modules.AppModule_Api_ProvidePeopleListFragment;
import com.zalveren.reader.di.modules.AppModule_Api_ProvideProfileEditView;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.ArticleReadRecordManagerImpl;
import com.zalveren.reader.tools.MyThreadFactory;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.tools.downloadmanager.HtmlDownloadManager;
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager;
import com.zalveren.reader.tools.tracking_tools.AppInChinaEventLogger;
import com.zalveren.reader.tools.tracking_tools.FirebaseEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment_MembersInjector;
import com.zalveren.reader.ui.fragments.PeopleListFragment;
import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;
import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unchecked warnings are silenced for the whole class, so a mismatched provider type would compile
 * without any warning.
 */
@SuppressWarnings({"unchecked"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Each injection calls get() on these providers. Whether two fragments receive the same manager
  // instance depends on how each provider was bound, not on anything in this class.
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<KonoUserManager> konoUserManagerProvider;
  private Provider<KonoLibraryManager> konoLibraryManagerProvider;
  private Provider<KonoMembershipManager> konoMembershipManagerProvider;
  private Provider<FollowManager> followManagerProvider;
  private Provider<HtmlDownloadManager> htmlDownloadManagerProvider;
  private Provider<IssueDownloadManager> issueDownloadManagerProvider;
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
  private Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;
  private Provider<FirebaseEventLogger> firebaseEventLoggerProvider;
  private Provider<FileDownloadTool> fileDownloadToolProvider;
  private Provider<VersionManager> versionManagerProvider;
  private Provider<FacebookManager> facebookManagerProvider;
  private Provider<GoogleServiceManager> googleServiceManagerProvider;
  private Provider<WeiboLoginManager> weiboLoginManagerProvider;
  private Provider<WechatManager> wechatManagerProvider;
  private Provider<SmsManager> smsManagerProvider;
  private Provider<MyThreadFactory> myThreadFactoryProvider;
  private Provider<GPSManager> gPSManagerProvider;
  private Provider<KRSManager> kRSManagerProvider;
  private Provider<GiftingManager> giftingManagerProvider;
  private Provider<UserReferralManager> userReferralManagerProvider;
  private Provider<SpeechManager> speechManagerProvider;
  private Provider<AudioManager> audioManagerProvider;
  private Provider<PhotoManager> photoManagerProvider;
  private Provider<AppInChinaEventLogger> appInChinaEventLoggerProvider;

  // The application instance received by the Factory, stored once and never reassigned. It is
  // handed to every fragment as mContext.
  private final KonoApplication arg0;

  // Entry point for building the component. It is the only path shown that supplies both the
  // module and the application.
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(KonoApplication application) {
      // A null application fails here with a NullPointerException, before any module or provider
      // is built.
      Preconditions.checkNotNull(application);
      // A new AppModule is built on every call. Because the providers are instance fields, two
      // create() calls yield two separate graphs that share nothing.
      return new DaggerApplicationComponent(new AppModule(), application);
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

  // Subcomponent for PaymentRecordView; inject hands the view to injectPaymentRecordView.
  private final class PaymentRecordViewSubcomponentImpl implements AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent {
    /**
     * The view is not stored, so this subcomponent carries no per-view state.
     */
    private PaymentRecordViewSubcomponentImpl(PaymentRecordView view) {
    }

    @Override
    public void inject(PaymentRecordView view) {
      injectPaymentRecordView(view);
    }
  }
}
