/*
 * Adds MainActivity to the Dagger-android injector map, keyed by its class. The subcomponent
 * becomes a child of whichever component installs this module, so it can resolve that component's
 * bindings. A duplicate key from another module would break the Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideMainActivity {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideMainActivity() {}

  /**
   * Map entry keyed by MainActivity.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single MainActivity.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Dagger implements the inherited create(instance). Every call returns a fresh subcomponent
     * that injects one MainActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
