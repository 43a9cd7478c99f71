package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.purchase.ChinaPayView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideChinaPayView.ChinaPayViewSubcomponent.class)
public abstract class AppModule_Api_ProvideChinaPayView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideChinaPayView() {}

  /**
   * Map entry keyed by ChinaPayView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ChinaPayView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChinaPayViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ChinaPayView.
   */
  @Subcomponent
  public interface ChinaPayViewSubcomponent extends AndroidInjector<ChinaPayView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChinaPayView> {}
  }
}
