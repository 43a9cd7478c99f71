/*
 * Makes FullScreenMediaView injectable through Dagger-android by binding its subcomponent factory
 * into the class-keyed injector map. The subcomponent is a child of the component that installs
 * this module and uses that component's bindings. A duplicate key from another module stops the
 * Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenMediaView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenMediaView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideFullScreenMediaView() {}

  /**
   * Map entry keyed by FullScreenMediaView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenMediaView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenMediaViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single FullScreenMediaView.
   */
  @Subcomponent
  public interface FullScreenMediaViewSubcomponent extends AndroidInjector<FullScreenMediaView> {
    /**
     * Declares no methods; Dagger implements the inherited create(instance). Each call returns a
     * fresh subcomponent that injects the single FullScreenMediaView passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenMediaView> {}
  }
}
