/*
 * Lets Dagger Android inject OobeView: the @Binds method adds the subcomponent's Factory to the
 * map of AndroidInjector factories under OobeView's class. When injection runs, create receives
 * the view and builds the subcomponent, whose inject fills the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.oobe.OobeView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideOobeView.OobeViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOobeView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideOobeView() {}

  /**
   * Map entry keyed by OobeView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(OobeView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OobeViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single OobeView.
   */
  @Subcomponent
  public interface OobeViewSubcomponent extends AndroidInjector<OobeView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OobeView> {}
  }
}
