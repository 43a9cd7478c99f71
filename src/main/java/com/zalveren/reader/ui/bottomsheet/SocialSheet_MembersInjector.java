/*
 * Injects the dependencies SocialSheet inherits from BaseBottomSheet: the dispatching injector, a
 * Context, SharedPreferences and six manager objects. Dagger passes one Provider per dependency to
 * create, the injector keeps them, and injectMembers pulls a value from each and assigns it
 * through BaseBottomSheet_MembersInjector's static setters. SocialSheet declares no injected
 * fields of its own, so only base-class fields are filled.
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

public final class SocialSheet_MembersInjector implements MembersInjector<SocialSheet> {
  /**
   * Each Provider is kept instead of its value, so the dependency is resolved at injection time,
   * once per injected sheet.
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
   * Providers are only stored here in the order Dagger passes them, and no value is taken yet.
   */
  public SocialSheet_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<Context> mContextProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<FollowManager> mFollowManagerProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<AudioManager> mAudioManagerProvider) {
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
   * Static factory that only forwards to the constructor, so two calls give two separate injectors
   * over the same Providers.
   */
  public static MembersInjector<SocialSheet> create(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<Context> mContextProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<FollowManager> mFollowManagerProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<AudioManager> mAudioManagerProvider) {
    return new SocialSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  @Override
  public void injectMembers(SocialSheet instance) {
    // Each get() is called on every injection, and whether it returns a fresh or shared object
    // depends on how the binding is scoped, not on this class.
    BaseBottomSheet_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    // This is the mContext that is later passed to LayoutUtils for the tablet check and dp
    // conversion.
    BaseBottomSheet_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    // A failing Provider throws out of injectMembers and leaves the fields after it unset, because
    // the assignments run in sequence.
    BaseBottomSheet_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
  }
}
