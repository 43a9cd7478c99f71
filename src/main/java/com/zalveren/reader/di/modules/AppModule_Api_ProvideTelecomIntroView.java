/*
 * Maps TelecomIntroView.class to a factory for its own subcomponent. When a TelecomIntroView is
 * injected, the injector looks up that class, creates the subcomponent for the object and injects
 * its members. Subclasses of the view need their own entry.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.telecom.TelecomIntroView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTelecomIntroView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideTelecomIntroView() {}

  /**
   * Map entry keyed by TelecomIntroView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TelecomIntroView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TelecomIntroViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single TelecomIntroView.
   */
  @Subcomponent
  public interface TelecomIntroViewSubcomponent extends AndroidInjector<TelecomIntroView> {
    /**
     * Dagger implements this factory. create builds one subcomponent per TelecomIntroView it is
     * given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelecomIntroView> {}
  }
}
