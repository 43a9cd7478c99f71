/*
 * Makes OobeResultView injectable via Dagger Android. Its subcomponent's Factory is placed in the
 * map of AndroidInjector factories under OobeResultView's class; the dispatching injector fetches
 * it, calls create with the view, and the subcomponent's inject fills the @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.oobe.OobeResultView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOobeResultView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideOobeResultView() {}

  /**
   * Map entry keyed by OobeResultView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(OobeResultView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OobeResultViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single OobeResultView.
   */
  @Subcomponent
  public interface OobeResultViewSubcomponent extends AndroidInjector<OobeResultView> {
    /**
     * Dagger implements this; every create call returns a fresh subcomponent holding the given
     * OobeResultView, which inject then fills.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OobeResultView> {}
  }
}
