/*
 * Registers FullScreenVideoView with Dagger-android by binding its subcomponent factory into the
 * class-keyed injector map. The subcomponent is a child of the component that installs this
 * module, so the parent's bindings satisfy its dependencies. If another module binds this same
 * key, the Dagger build fails.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenVideoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenVideoView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideFullScreenVideoView() {}

  /**
   * Map entry keyed by FullScreenVideoView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenVideoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenVideoViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single FullScreenVideoView.
   */
  @Subcomponent
  public interface FullScreenVideoViewSubcomponent extends AndroidInjector<FullScreenVideoView> {
    /**
     * Adds nothing beyond the inherited create(instance), which Dagger implements. It builds a
     * separate subcomponent for each FullScreenVideoView passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenVideoView> {}
  }
}
