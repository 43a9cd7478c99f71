/*
 * Puts an injector factory for LibraryTitleListView into the class-keyed map that Dagger-android
 * uses. Because this module lists the subcomponent, it becomes a child of whichever component
 * installs the module and can use that component's bindings. Nothing is registered unless a
 * component includes this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.LibraryTitleListView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideLibraryTitleListView.LibraryTitleListViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLibraryTitleListView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideLibraryTitleListView() {}

  /**
   * Map entry keyed by LibraryTitleListView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryTitleListView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryTitleListViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single LibraryTitleListView.
   */
  @Subcomponent
  public interface LibraryTitleListViewSubcomponent extends AndroidInjector<LibraryTitleListView> {
    /**
     * Dagger generates the body of the inherited create(instance). Every call returns a separate
     * subcomponent, which is used only for the LibraryTitleListView passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryTitleListView> {}
  }
}
