/*
 * Binds a subcomponent factory for HtmlSinglePageLandscape into the class-keyed map that
 * Dagger-android uses for injection. The subcomponent is a child of the component that includes
 * this module, so that component's bindings are visible to it. A duplicate key from another module
 * fails the Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.class)
public abstract class AppModule_Api_ProvideHtmlSinglePageLandscape {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideHtmlSinglePageLandscape() {}

  /**
   * Map entry keyed by HtmlSinglePageLandscape.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(HtmlSinglePageLandscape.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HtmlSinglePageLandscapeSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single HtmlSinglePageLandscape.
   */
  @Subcomponent
  public interface HtmlSinglePageLandscapeSubcomponent extends AndroidInjector<HtmlSinglePageLandscape> {
    /**
     * Declares no methods of its own; Dagger generates the inherited create(instance). A fresh
     * subcomponent is built for each HtmlSinglePageLandscape, and it injects only that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlSinglePageLandscape> {}
  }
}
