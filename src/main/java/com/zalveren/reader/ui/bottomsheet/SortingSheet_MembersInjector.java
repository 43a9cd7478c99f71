/*
 * Fills the nine fields SortingSheet inherits from BaseBottomSheet, from the injector and Context
 * to SharedPreferences and six managers. Dagger calls create with one Provider per field, the
 * instance stores them, and injectMembers reads each Provider and writes the value through
 * BaseBottomSheet_MembersInjector's static setters. Because SortingSheet adds no injected fields,
 * nothing of its own is set here.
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

public final class SortingSheet_MembersInjector implements MembersInjector<SortingSheet> {
  /**
   * Providers are held instead of values, so each injection asks for the dependency again when the
   * sheet is injected, not when this object is built.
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
   * Only stores the Providers, and none is called yet.
   */
  public SortingSheet_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<Context> mContextProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<FollowManager> mFollowManagerProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<AudioManager> mAudioManagerProvider) {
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
   * Dagger's entry point, which just wraps the constructor, so each call yields a new injector
   * over the same Providers.
   */
  public static MembersInjector<SortingSheet> create(Provider<DispatchingAndroidInjector<Object>> mInjectorProvider, Provider<Context> mContextProvider, Provider<SharedPreferences> mSharedPreferencesProvider, Provider<KonoUserManager> mKonoUserManagerProvider, Provider<KonoLibraryManager> mKonoLibraryManagerProvider, Provider<FollowManager> mFollowManagerProvider, Provider<FacebookManager> mFacebookManagerProvider, Provider<WechatManager> mWechatManagerProvider, Provider<AudioManager> mAudioManagerProvider) {
    return new SortingSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  @Override
  public void injectMembers(SortingSheet instance) {
    // Assignments run one after another, so an exception from a Provider leaves the later fields
    // unset.
    BaseBottomSheet_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseBottomSheet_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This is the SharedPreferences that SortingSheet passes to SearchSortingAdapter along with
    // its key.
    BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    // Whether each get() returns a fresh or shared instance depends on the binding's scope, which
    // this class does not decide.
    BaseBottomSheet_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
  }
}
