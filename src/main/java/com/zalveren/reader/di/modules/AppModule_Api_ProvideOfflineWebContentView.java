/*
 * Wires OfflineWebContentView into Dagger Android's per-class injection: the subcomponent's
 * Factory is bound into the map of AndroidInjector factories keyed by OfflineWebContentView's
 * class. At injection time create takes the view, builds the subcomponent, and its inject fills
 * the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineWebContentView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideOfflineWebContentView() {}

  /**
   * Map entry keyed by OfflineWebContentView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineWebContentView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineWebContentViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single OfflineWebContentView.
   */
  @Subcomponent
  public interface OfflineWebContentViewSubcomponent extends AndroidInjector<OfflineWebContentView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineWebContentView> {}
  }
}
