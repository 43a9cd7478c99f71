/*
 * Adds an injector factory for CurationPostView to the Dagger-android map, keyed by that class.
 * Because this module lists the subcomponent, the subcomponent becomes a child of the installing
 * component and can draw on its bindings. The entry exists only when some component includes this
 * module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.curation.CurationPostView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCurationPostView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideCurationPostView() {}

  /**
   * Map entry keyed by CurationPostView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(CurationPostView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurationPostViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single CurationPostView.
   */
  @Subcomponent
  public interface CurationPostViewSubcomponent extends AndroidInjector<CurationPostView> {
    /**
     * Dagger generates the implementation of the create(instance) method this interface inherits.
     * Each call yields a new subcomponent that fills one CurationPostView's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurationPostView> {}
  }
}
