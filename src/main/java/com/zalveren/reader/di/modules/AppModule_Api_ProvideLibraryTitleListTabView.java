/*
 * Adds LibraryTitleListTabView to the Dagger-android injector map, keyed by its class. The
 * subcomponent becomes a child of the component that installs this module, so that component's
 * bindings satisfy its dependencies. A duplicate key from another module stops the Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideLibraryTitleListTabView.LibraryTitleListTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLibraryTitleListTabView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideLibraryTitleListTabView() {}

  /**
   * Map entry keyed by LibraryTitleListTabView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryTitleListTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryTitleListTabViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single LibraryTitleListTabView.
   */
  @Subcomponent
  public interface LibraryTitleListTabViewSubcomponent extends AndroidInjector<LibraryTitleListTabView> {
    /**
     * Declares no methods of its own; Dagger implements the inherited create(instance). Each call
     * builds a new subcomponent, which fills the injected members of one LibraryTitleListTabView
     * only.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryTitleListTabView> {}
  }
}
