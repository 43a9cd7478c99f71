/*
 * Sets the nine injected fields that ArticleSheet inherits from BaseBottomSheet, drawing one value
 * from each provider passed at construction. BaseBottomSheet.onAttach requests injection before
 * calling super.onAttach, so these fields are filled before onCreateDialog and onShowSheetContent
 * read them. Each field is written through BaseBottomSheet_MembersInjector's static helpers,
 * because the fields belong to the base class and ArticleSheet declares no injected fields of its
 * own.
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

public final class ArticleSheet_MembersInjector implements MembersInjector<ArticleSheet> {
  /**
   * Providers are stored rather than values: get() runs on every injection, so whether two sheets
   * share an instance depends on how each binding is scoped.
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
   * Providers are kept exactly as given; a null one fails only later, when injectMembers calls
   * get() on it.
   */
  public ArticleSheet_MembersInjector(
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
  public static MembersInjector<ArticleSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new ArticleSheet_MembersInjector(mInjectorProvider, mContextProvider, mSharedPreferencesProvider, mKonoUserManagerProvider, mKonoLibraryManagerProvider, mFollowManagerProvider, mFacebookManagerProvider, mWechatManagerProvider, mAudioManagerProvider);
  }

  /**
   * Each call fetches fresh values and overwrites all nine fields, so injecting the same sheet
   * twice replaces the earlier references.
   */
  @Override
  public void injectMembers(ArticleSheet instance) {
    // mInjector is what androidInjector() returns, letting fragments nested in the sheet inject
    // themselves.
    BaseBottomSheet_MembersInjector.injectMInjector(instance, mInjectorProvider.get());
    BaseBottomSheet_MembersInjector.injectMContext(instance, mContextProvider.get());
    BaseBottomSheet_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFollowManager(instance, mFollowManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMFacebookManager(instance, mFacebookManagerProvider.get());
    BaseBottomSheet_MembersInjector.injectMWechatManager(instance, mWechatManagerProvider.get());
    // Fields are set in the order the base class declares them; no assignment reads another field,
    // so the order has no effect.
    BaseBottomSheet_MembersInjector.injectMAudioManager(instance, mAudioManagerProvider.get());
  }
}
