/*
 * Fills the nine injected fields that AudioSheet inherits from BaseBottomSheet, taking one value
 * from each stored provider per injection. Injection is requested in BaseBottomSheet.onAttach,
 * before super.onAttach, so the managers that AudioSheet hands to its adapter are set before the
 * dialog is built. Writes go through BaseBottomSheet_MembersInjector's static helpers, because
 * every field lives in the base class and AudioSheet declares no injected field itself.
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

public final class AudioSheet_MembersInjector implements MembersInjector<AudioSheet> {
  /**
   * Each provider is held for the injector's lifetime and queried on every injection; the scope of
   * each binding decides whether separate sheets share one instance.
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
   * Providers are stored as given; a null one fails only when injectMembers calls get() on it.
   */
  public AudioSheet_MembersInjector(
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
   * Static factory equivalent to the constructor, with its parameters in the same order.
   */
  public static MembersInjector<AudioSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new AudioSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  /**
   * Re-injecting an existing sheet fetches new values and overwrites all nine fields.
   */
  @Override
  public void injectMembers(AudioSheet instance) {
    // mInjector backs androidInjector(), which fragments nested in the sheet use to inject
    // themselves.
    BaseBottomSheet_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseBottomSheet_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    // This manager is one of the three that onShowSheetContent passes to AudioSheetAdapter.
    BaseBottomSheet_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
  }
}
