/*
 * Fills the fields a ThemeSheet inherits from BaseBottomSheet, following Dagger's MembersInjector
 * contract. Nine providers are captured at construction and kept for the injector's life. Each
 * injectMembers call asks every provider for a value and passes it to the matching static setter
 * on BaseBottomSheet_MembersInjector. This must run before the sheet reads any of these fields,
 * which stay unset until then.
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

public final class ThemeSheet_MembersInjector implements MembersInjector<ThemeSheet> {
  /**
   * Providers are stored instead of values, so each injection gets whatever the provider returns
   * at that moment, whether that is a new or a shared instance.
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
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies; all resolution waits for injectMembers.
   */
  public ThemeSheet_MembersInjector(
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
   * Static factory that forwards its arguments in the same order to the constructor and hands
   * callers only the MembersInjector<ThemeSheet> interface.
   */
  public static MembersInjector<ThemeSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new ThemeSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  @Override
  public void injectMembers(ThemeSheet instance) {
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
