/*
 * Binds the TelecomBindingView subcomponent's factory under TelecomBindingView.class in the
 * injector map. Injecting such a view fetches this factory, builds a subcomponent around the view
 * and fills its @Inject fields. None of this takes effect until a component lists this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.telecom.TelecomBindingView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTelecomBindingView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideTelecomBindingView() {}

  /**
   * Map entry keyed by TelecomBindingView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TelecomBindingView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TelecomBindingViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single TelecomBindingView.
   */
  @Subcomponent
  public interface TelecomBindingViewSubcomponent extends AndroidInjector<TelecomBindingView> {
    /**
     * Dagger writes the implementation. Every create call yields a fresh subcomponent tied to the
     * single TelecomBindingView passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelecomBindingView> {}
  }
}
