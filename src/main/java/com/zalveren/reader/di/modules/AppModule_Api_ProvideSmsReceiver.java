/*
 * Wires SmsReceiver into Dagger Android's per-class injection: the subcomponent's Factory is bound
 * into the map of AndroidInjector factories keyed by SmsReceiver's class. When the receiver is
 * injected, create takes it, builds the subcomponent, and its inject fills the receiver's @Inject
 * members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.receivers.SmsReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSmsReceiver.SmsReceiverSubcomponent.class)
public abstract class AppModule_Api_ProvideSmsReceiver {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSmsReceiver() {}

  /**
   * Map entry keyed by SmsReceiver.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SmsReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsReceiverSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SmsReceiver.
   */
  @Subcomponent
  public interface SmsReceiverSubcomponent extends AndroidInjector<SmsReceiver> {
    /**
     * Each create call builds a new subcomponent bound to the given SmsReceiver instance, which
     * inject then fills.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmsReceiver> {}
  }
}
