/*
 * Makes NotificationReceiver injectable through Dagger Android: the @Binds method puts the
 * subcomponent's Factory into the map of AndroidInjector factories under NotificationReceiver's
 * class. At injection time that Factory's create takes the receiver instance and builds the
 * subcomponent, whose inject fills the receiver's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.receivers.NotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideNotificationReceiver.NotificationReceiverSubcomponent.class)
public abstract class AppModule_Api_ProvideNotificationReceiver {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideNotificationReceiver() {}

  /**
   * Map entry keyed by NotificationReceiver.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationReceiverSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single NotificationReceiver.
   */
  @Subcomponent
  public interface NotificationReceiverSubcomponent extends AndroidInjector<NotificationReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationReceiver> {}
  }
}
