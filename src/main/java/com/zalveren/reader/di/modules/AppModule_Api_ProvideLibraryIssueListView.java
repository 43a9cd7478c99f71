/*
 * Binds a subcomponent factory for LibraryIssueListView into the class-keyed injector map that
 * Dagger-android builds. The subcomponent is a child of whichever component includes this module
 * and can reach that component's bindings. No entry exists unless some component installs this
 * module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.LibraryIssueListView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideLibraryIssueListView.LibraryIssueListViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLibraryIssueListView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideLibraryIssueListView() {}

  /**
   * Map entry keyed by LibraryIssueListView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LibraryIssueListView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LibraryIssueListViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single LibraryIssueListView.
   */
  @Subcomponent
  public interface LibraryIssueListViewSubcomponent extends AndroidInjector<LibraryIssueListView> {
    /**
     * Adds nothing beyond the inherited create(instance), which Dagger generates. It builds a
     * separate subcomponent for each LibraryIssueListView to be injected, so every instance gets
     * its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LibraryIssueListView> {}
  }
}
