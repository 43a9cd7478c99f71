/*
 * Lets TelecomBindingHintView be injected through the class-keyed map of AndroidInjector
 * factories. A lookup under TelecomBindingHintView.class yields the factory bound here, and that
 * factory builds a subcomponent for the view. If a second module bound the same class key, Dagger
 * would reject the graph.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.telecom.TelecomBindingHintView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTelecomBindingHintView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideTelecomBindingHintView() {}

  /**
   * Map entry keyed by TelecomBindingHintView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TelecomBindingHintView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TelecomBindingHintViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single TelecomBindingHintView.
   */
  @Subcomponent
  public interface TelecomBindingHintViewSubcomponent extends AndroidInjector<TelecomBindingHintView> {
    /**
     * Dagger supplies the implementation. create receives the TelecomBindingHintView instance, so
     * the subcomponent can inject exactly that object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelecomBindingHintView> {}
  }
}
