/*
 * Lets Dagger-android inject CurationTabView by placing a subcomponent factory in the class-keyed
 * injector map. The subcomponent is a child of the component that installs this module, so parent
 * bindings resolve inside it. A second module binding the same key would fail the Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.curation.CurationTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCurationTabView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideCurationTabView() {}

  /**
   * Map entry keyed by CurationTabView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(CurationTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurationTabViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single CurationTabView.
   */
  @Subcomponent
  public interface CurationTabViewSubcomponent extends AndroidInjector<CurationTabView> {
    /**
     * Only inherits create(instance) from AndroidInjector.Factory, and Dagger implements it. A
     * separate subcomponent is built per CurationTabView instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurationTabView> {}
  }
}
