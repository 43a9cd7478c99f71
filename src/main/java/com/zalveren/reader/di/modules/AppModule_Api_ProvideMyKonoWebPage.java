/*
 * Puts a subcomponent factory for WebPage into the class-keyed injector map that Dagger-android
 * builds. The subcomponent becomes a child of the component that installs this module and resolves
 * dependencies from its bindings. The key is WebPage.class, whatever name this module carries.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.WebPage;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.class)
public abstract class AppModule_Api_ProvideMyKonoWebPage {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideMyKonoWebPage() {}

  /**
   * Map entry keyed by WebPage.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(WebPage.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebPageSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single WebPage.
   */
  @Subcomponent
  public interface WebPageSubcomponent extends AndroidInjector<WebPage> {
    /**
     * Dagger generates the inherited create(instance). Each call returns a fresh subcomponent that
     * injects one WebPage.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebPage> {}
  }
}
