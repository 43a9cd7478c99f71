/*
 * Registers LibraryIssueListTabView in the injector map that Dagger-android keys by class. Listing
 * the subcomponent in this module makes it a child of the component that installs the module, so
 * the parent's bindings resolve inside it. If another module binds the same key, the Dagger build
 * fails.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideLibraryIssueListTabView.LibraryIssueListTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLibraryIssueListTabView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideLibraryIssueListTabView() {}

  /**
   * Map entry keyed by LibraryIssueListTabView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryIssueListTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryIssueListTabViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single LibraryIssueListTabView.
   */
  @Subcomponent
  public interface LibraryIssueListTabViewSubcomponent extends AndroidInjector<LibraryIssueListTabView> {
    /**
     * Dagger implements the create(instance) method inherited here. Every call produces a fresh
     * subcomponent, and that subcomponent injects only the single LibraryIssueListTabView it
     * receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryIssueListTabView> {}
  }
}
