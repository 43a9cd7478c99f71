/*
 * Connects SplashActivity to Dagger Android injection. The subcomponent's Factory is bound into
 * the map of AndroidInjector factories keyed by SplashActivity's class; when the activity is
 * injected, create takes it, builds the subcomponent, and its inject fills the activity's @Inject
 * members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideSplashActivity {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSplashActivity() {}

  /**
   * Map entry keyed by SplashActivity.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SplashActivity.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * The type argument must stay SplashActivity to agree with the subcomponent and the ClassKey;
     * a mismatch would break the build.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
