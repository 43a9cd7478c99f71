/*
 * Lets Dagger-android inject KonoFcmListenerService by putting its subcomponent factory into the
 * class-keyed injector map. The subcomponent is a child of whichever component installs this
 * module, so it can use that component's bindings. Two modules binding this same key would make
 * the Dagger build fail.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.fcm.KonoFcmListenerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideKonoFcmListenerService.KonoFcmListenerServiceSubcomponent.class)
public abstract class AppModule_Api_ProvideKonoFcmListenerService {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideKonoFcmListenerService() {}

  /**
   * Map entry keyed by KonoFcmListenerService.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(KonoFcmListenerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KonoFcmListenerServiceSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single KonoFcmListenerService.
   */
  @Subcomponent
  public interface KonoFcmListenerServiceSubcomponent extends AndroidInjector<KonoFcmListenerService> {
    /**
     * Declares no methods; Dagger implements the inherited create(instance). Each call builds a
     * new subcomponent, which fills the injected members of only the KonoFcmListenerService
     * instance passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KonoFcmListenerService> {}
  }
}
