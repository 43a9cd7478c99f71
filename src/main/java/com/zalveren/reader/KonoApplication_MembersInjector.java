/*
 * Fills every @Inject field of KonoApplication from one Provider each. The constructor and create
 * only store the nine providers; nothing is obtained until injectMembers runs. injectMembers first
 * sets DaggerApplication's inherited android injector, then calls a static setter for each
 * KonoApplication field. The setters assign the fields directly, so those fields have to stay
 * non-private in this package.
 */
package com.zalveren.reader;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KRSManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.NotificationTool;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KonoApplication_MembersInjector implements MembersInjector<KonoApplication> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerApplication keeps for injecting Android
   * components; it fills an inherited field, not one declared in KonoApplication.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<HamiTools> mHamiToolsProvider;

  private final Provider<NotificationTool> mNotificationToolProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<KRSManager> mKRSManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  /**
   * Only stores the providers; no provider's get() is called here.
   */
  public KonoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<NotificationTool> mNotificationToolProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<KRSManager> mKRSManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mHamiToolsProvider = mHamiToolsProvider;
    this.mNotificationToolProvider = mNotificationToolProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mKRSManagerProvider = mKRSManagerProvider;
    this.mSpeechManagerProvider = mSpeechManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
  }

  /**
   * Static factory that passes the same nine providers, in the same order, to the constructor.
   */
  public static MembersInjector<KonoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<NotificationTool> mNotificationToolProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<KRSManager> mKRSManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new KonoApplication_MembersInjector(androidInjectorProvider,mKonoUserManagerProvider,mHamiToolsProvider,mNotificationToolProvider,mLanguageManagerProvider,mNetworkManagerProvider,mKRSManagerProvider,mSpeechManagerProvider,mAudioManagerProvider);
  }

  @Override
  public void injectMembers(KonoApplication instance) {
      // The inherited injector is set first, then each KonoApplication field in declaration order;
      // each provider's get() is called once per injectMembers call.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMHamiTools(instance, mHamiToolsProvider.get());
    injectMNotificationTool(instance, mNotificationToolProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMKRSManager(instance, mKRSManagerProvider.get());
    injectMSpeechManager(instance, mSpeechManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
  }

  /**
   * Works only while KonoApplication declares this field without private in the same package;
   * making it private would break this assignment.
   */
  public static void injectMKonoUserManager(KonoApplication instance,
      KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMHamiTools(KonoApplication instance, HamiTools mHamiTools) {
    instance.mHamiTools = mHamiTools;
  }

  public static void injectMNotificationTool(KonoApplication instance,
      NotificationTool mNotificationTool) {
    instance.mNotificationTool = mNotificationTool;
  }

  public static void injectMLanguageManager(KonoApplication instance,
      LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNetworkManager(KonoApplication instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMKRSManager(KonoApplication instance, KRSManager mKRSManager) {
    instance.mKRSManager = mKRSManager;
  }

  public static void injectMSpeechManager(KonoApplication instance,
      SpeechManager mSpeechManager) {
    instance.mSpeechManager = mSpeechManager;
  }

  /**
   * AudioManager is the app's com.zalveren.reader.api type, matching the field declared in
   * KonoApplication.
   */
  public static void injectMAudioManager(KonoApplication instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
