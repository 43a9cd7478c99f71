/*
 * Adds FitReadingView to the Dagger-android injector map, using its class as the key. Because this
 * module lists the subcomponent, it becomes a child of the installing component and resolves
 * dependencies from that component's bindings. Nothing is added unless a component includes this
 * module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.FitReadingView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFitReadingView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideFitReadingView() {}

  /**
   * Map entry keyed by FitReadingView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FitReadingView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitReadingViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single FitReadingView.
   */
  @Subcomponent
  public interface FitReadingViewSubcomponent extends AndroidInjector<FitReadingView> {
    /**
     * The only method is the inherited create(instance), which Dagger implements. It builds a new
     * subcomponent for each FitReadingView to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitReadingView> {}
  }
}
