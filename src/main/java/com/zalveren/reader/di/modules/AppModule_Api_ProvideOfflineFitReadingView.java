/*
 * Connects OfflineFitReadingView to Dagger Android injection. The @Binds method adds the
 * subcomponent's Factory to the map of AndroidInjector factories under OfflineFitReadingView's
 * class, and at injection time create receives the view, builds an
 * OfflineFitReadingViewSubcomponent, and its inject fills the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineFitReadingView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideOfflineFitReadingView() {}

  /**
   * Map entry keyed by OfflineFitReadingView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineFitReadingView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineFitReadingViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single OfflineFitReadingView.
   */
  @Subcomponent
  public interface OfflineFitReadingViewSubcomponent extends AndroidInjector<OfflineFitReadingView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineFitReadingView> {}
  }
}
