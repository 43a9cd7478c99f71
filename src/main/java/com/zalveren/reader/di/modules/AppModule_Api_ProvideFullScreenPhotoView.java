/*
 * Puts a subcomponent factory for FullScreenPhotoView into the injector map that Dagger-android
 * keys by class. The subcomponent hangs under whichever component installs this module, so that
 * component's bindings are reachable from it. The entry exists only while some component includes
 * this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenPhotoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenPhotoView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideFullScreenPhotoView() {}

  /**
   * Map entry keyed by FullScreenPhotoView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FullScreenPhotoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullScreenPhotoViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single FullScreenPhotoView.
   */
  @Subcomponent
  public interface FullScreenPhotoViewSubcomponent extends AndroidInjector<FullScreenPhotoView> {
    /**
     * Dagger generates the implementation of the inherited create(instance). Each
     * FullScreenPhotoView injected gets its own newly built subcomponent, which is used for that
     * instance alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenPhotoView> {}
  }
}
