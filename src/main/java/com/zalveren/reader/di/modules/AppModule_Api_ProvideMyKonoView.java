/*
 * Registers MyKonoView in the injector map that Dagger-android keys by class. The subcomponent is
 * a child of whichever component installs this module and draws on that component's bindings. If
 * two modules bind this same key, the Dagger build fails.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.MyKonoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideMyKonoView.MyKonoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMyKonoView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideMyKonoView() {}

  /**
   * Map entry keyed by MyKonoView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(MyKonoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyKonoViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single MyKonoView.
   */
  @Subcomponent
  public interface MyKonoViewSubcomponent extends AndroidInjector<MyKonoView> {
    /**
     * Declares no methods of its own; Dagger implements the inherited create(instance). Each call
     * builds a new subcomponent used only for that MyKonoView.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyKonoView> {}
  }
}
