/*
 * Contributes CurationView to the Dagger-android injector map under its class key. The listed
 * subcomponent becomes a child of whichever component includes this module, so that component's
 * bindings are available to it. Without that inclusion, no entry is made.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.curation.CurationView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideCurationView.CurationViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCurationView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideCurationView() {}

  /**
   * Map entry keyed by CurationView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(CurationView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurationViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single CurationView.
   */
  @Subcomponent
  public interface CurationViewSubcomponent extends AndroidInjector<CurationView> {
    /**
     * Dagger implements the inherited create(instance). Each call builds a new subcomponent used
     * to inject that one CurationView.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurationView> {}
  }
}
