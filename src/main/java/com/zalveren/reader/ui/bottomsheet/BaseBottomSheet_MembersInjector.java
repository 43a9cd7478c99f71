/*
 * Writes nine dependencies into a BaseBottomSheet's fields: a context, shared preferences, a
 * dispatching injector and six manager objects. The constructor stores one Provider per
 * dependency. Each call to injectMembers pulls one value from each provider and hands it to the
 * matching static setter. The setters are public static, so the injectors for the font and
 * magazine-intro sheets fill the inherited fields through them instead of assigning those fields
 * themselves.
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
 * Holds no state besides the nine providers, so one instance can inject any number of sheets, one
 * after another.
 */
public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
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
   * Only keeps the providers and fetches nothing, so a provider that cannot yet build its value is
   * not called until injectMembers runs.
   */
  public BaseBottomSheet_MembersInjector(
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
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<BaseBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new BaseBottomSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  /**
   * Calls get() on each provider once per injected sheet, so whether two sheets share one manager
   * instance depends on how each provider is bound, not on this class. No value is checked before
   * it is written: a null from a provider becomes a null field on the sheet.
   */
  @Override
  public void injectMembers(BaseBottomSheet instance) {
    injectMInjector(instance, mInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMWechatManager(instance, mWechatManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
  }

  /**
   * Each setter assigns straight into a field of the sheet, so those fields must be visible from
   * this package and cannot be private. Making one private breaks both this class and the subclass
   * injectors that call these setters.
   */
  public static void injectMInjector(BaseBottomSheet instance,
      DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  /**
   * The context stored here is the one the sheets later pass to the layout helpers and to the
   * local broadcast manager.
   */
  public static void injectMContext(BaseBottomSheet instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSharedPreferences(BaseBottomSheet instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMKonoUserManager(BaseBottomSheet instance,
      KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseBottomSheet instance,
      KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMFollowManager(BaseBottomSheet instance,
      FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  public static void injectMFacebookManager(BaseBottomSheet instance,
      FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  public static void injectMWechatManager(BaseBottomSheet instance,
      WechatManager mWechatManager) {
    instance.mWechatManager = mWechatManager;
  }

  public static void injectMAudioManager(BaseBottomSheet instance,
      AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
