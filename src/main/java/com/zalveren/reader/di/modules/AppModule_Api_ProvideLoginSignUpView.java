/*
 * Registers LoginSignUpView with Dagger-android by binding its subcomponent factory into the
 * class-keyed injector map. The subcomponent is a child of the component that installs this module
 * and resolves dependencies from its bindings. Another module binding the same key would fail the
 * Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.intro.LoginSignUpView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLoginSignUpView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideLoginSignUpView() {}

  /**
   * Map entry keyed by LoginSignUpView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginSignUpView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginSignUpViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single LoginSignUpView.
   */
  @Subcomponent
  public interface LoginSignUpViewSubcomponent extends AndroidInjector<LoginSignUpView> {
    /**
     * Only inherits create(instance), which Dagger implements. Each call builds a fresh
     * subcomponent that injects one LoginSignUpView.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginSignUpView> {}
  }
}
