/*
 * Adds HtmlSinglePageFragment to the Dagger-android injector map, keyed by its class. Listing the
 * subcomponent here makes it a child of whichever component installs this module, so it can
 * resolve that component's bindings. Two modules binding the same key would make the Dagger build
 * fail.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideHtmlSinglePageFragment {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideHtmlSinglePageFragment() {}

  /**
   * Map entry keyed by HtmlSinglePageFragment.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(HtmlSinglePageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HtmlSinglePageFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single HtmlSinglePageFragment.
   */
  @Subcomponent
  public interface HtmlSinglePageFragmentSubcomponent extends AndroidInjector<HtmlSinglePageFragment> {
    /**
     * Dagger implements the create(instance) method this interface inherits. Every call makes a
     * new subcomponent that fills the injected members of one HtmlSinglePageFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HtmlSinglePageFragment> {}
  }
}
