/*
 * Places an injector factory for KRSIntroView into the class-keyed map that Dagger-android builds.
 * The subcomponent is a child of the installing component, so it resolves dependencies from that
 * component's bindings. Another module binding the same key would break the Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.krs.KRSIntroView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideKRSIntroView.KRSIntroViewSubcomponent.class)
public abstract class AppModule_Api_ProvideKRSIntroView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideKRSIntroView() {}

  /**
   * Map entry keyed by KRSIntroView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(KRSIntroView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KRSIntroViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single KRSIntroView.
   */
  @Subcomponent
  public interface KRSIntroViewSubcomponent extends AndroidInjector<KRSIntroView> {
    /**
     * Only the inherited create(instance) is present, and Dagger implements it. It returns a fresh
     * subcomponent for each KRSIntroView injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KRSIntroView> {}
  }
}
