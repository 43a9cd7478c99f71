/*
 * Adds TocView to the class-keyed map of AndroidInjector factories. Injecting a TocView fetches
 * this entry, makes a subcomponent for that view and fills its @Inject fields.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.TocView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideTocView.TocViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTocView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideTocView() {}

  /**
   * Map entry keyed by TocView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TocView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TocViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single TocView.
   */
  @Subcomponent
  public interface TocViewSubcomponent extends AndroidInjector<TocView> {
    /**
     * Dagger writes the implementation. One subcomponent is created per TocView passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TocView> {}
  }
}
