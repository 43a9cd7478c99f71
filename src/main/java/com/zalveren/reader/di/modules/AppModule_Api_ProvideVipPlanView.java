/*
 * Lets VipPlanView be injected through the class-keyed AndroidInjector factory map. A lookup under
 * VipPlanView.class returns this factory, which builds a subcomponent for the view and fills its
 * @Inject fields.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.purchase.VipPlanView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.class)
public abstract class AppModule_Api_ProvideVipPlanView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideVipPlanView() {}

  /**
   * Map entry keyed by VipPlanView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(VipPlanView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VipPlanViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single VipPlanView.
   */
  @Subcomponent
  public interface VipPlanViewSubcomponent extends AndroidInjector<VipPlanView> {
    /**
     * Dagger implements this factory. Each create call makes a new subcomponent for the given
     * VipPlanView.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VipPlanView> {}
  }
}
