/*
 * Adds KRSView to the Dagger-android injector map, using its class as the key. The subcomponent
 * becomes a child of whichever component includes this module and uses that component's bindings.
 * The entry is absent unless some component installs this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.krs.KRSView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideKRSView.KRSViewSubcomponent.class)
public abstract class AppModule_Api_ProvideKRSView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideKRSView() {}

  /**
   * Map entry keyed by KRSView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(KRSView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KRSViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single KRSView.
   */
  @Subcomponent
  public interface KRSViewSubcomponent extends AndroidInjector<KRSView> {
    /**
     * Dagger generates the inherited create(instance). Each call builds a separate subcomponent
     * that injects one KRSView.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KRSView> {}
  }
}
