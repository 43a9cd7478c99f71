/*
 * Fills the fields a FitReadingFontSheet inherits from BaseBottomSheet. It keeps nine providers,
 * and on injectMembers it pulls one value from each and passes it to the matching static setter of
 * BaseBottomSheet_MembersInjector, so the assignments are the ones the base injector makes. The
 * font sheet declares no injected fields of its own, so only these nine are set. Its seek bar is
 * bound separately, by FitReadingFontSheet_ViewBinding.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.WechatManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so one instance can serve every font sheet injected through
 * it.
 */
public final class FitReadingFontSheet_MembersInjector
    implements MembersInjector<FitReadingFontSheet> {
  /**
   * Providers are kept rather than values so that each injection fetches afresh from its binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  /**
   * Stores the providers without calling them; values are fetched only when a sheet is injected.
   */
  public FitReadingFontSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    this.mInjectorProvider = mInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mWechatManagerProvider = mWechatManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FitReadingFontSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new FitReadingFontSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  /**
   * Calls get() once per provider per sheet, in the same order as the base injector. Whether two
   * sheets share a manager depends on each provider's binding. No value is checked for null before
   * it is written.
   */
  @Override
  public void injectMembers(FitReadingFontSheet instance) {
    // Delegating to the base setters keeps the field names in one place. If a field of
    // BaseBottomSheet is renamed or removed, those setters and these calls must change together.
    BaseBottomSheet_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseBottomSheet_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
  }
}
