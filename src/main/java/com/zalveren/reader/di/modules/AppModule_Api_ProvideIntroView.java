/*
 * Contributes IntroView to the Dagger-android injector map under its class key. The subcomponent
 * becomes a child of whichever component installs this module and draws on its bindings. Nothing
 * is registered unless a component includes this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.intro.IntroView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideIntroView.IntroViewSubcomponent.class)
public abstract class AppModule_Api_ProvideIntroView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideIntroView() {}

  /**
   * Map entry keyed by IntroView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single IntroView.
   */
  @Subcomponent
  public interface IntroViewSubcomponent extends AndroidInjector<IntroView> {
    /**
     * Dagger implements the inherited create(instance). Each call builds a new subcomponent used
     * to inject one IntroView.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroView> {}
  }
}
