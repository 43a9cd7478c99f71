/*
 * Wires ResetPasswordView into Dagger Android's per-class injection: the subcomponent's Factory is
 * bound into the map of AndroidInjector factories keyed by ResetPasswordView's class. When
 * injection runs, create takes the view, builds the subcomponent, and its inject fills the view's
 * @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideResetPasswordView.ResetPasswordViewSubcomponent.class)
public abstract class AppModule_Api_ProvideResetPasswordView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideResetPasswordView() {}

  /**
   * Map entry keyed by ResetPasswordView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ResetPasswordView.
   */
  @Subcomponent
  public interface ResetPasswordViewSubcomponent extends AndroidInjector<ResetPasswordView> {
    /**
     * Each create call builds a new subcomponent bound to the given ResetPasswordView, so separate
     * views never share one subcomponent instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordView> {}
  }
}
