package com.zalveren.reader.di.modules;

import com.zalveren.reader.receivers.ConnectivityReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.class)
public abstract class AppModule_Api_ProvideConnectivityReceiver {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideConnectivityReceiver() {}

  /**
   * Map entry keyed by ConnectivityReceiver.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectivityReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectivityReceiverSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ConnectivityReceiver.
   */
  @Subcomponent
  public interface ConnectivityReceiverSubcomponent extends AndroidInjector<ConnectivityReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectivityReceiver> {}
  }
}
