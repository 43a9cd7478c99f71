/*
 * Registers CustomActivity with Dagger-android by putting its subcomponent factory into the
 * class-keyed injector map. The subcomponent is a child of the component that installs this
 * module, so it sees the parent's bindings. A duplicate key from another module would break the
 * Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.CustomActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideCustomActivity {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideCustomActivity() {}

  /**
   * Map entry keyed by CustomActivity.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomActivitySubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single CustomActivity.
   */
  @Subcomponent
  public interface CustomActivitySubcomponent extends AndroidInjector<CustomActivity> {
    /**
     * This interface adds nothing beyond the inherited create(instance), which Dagger generates. A
     * fresh subcomponent is made for every CustomActivity injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomActivity> {}
  }
}
