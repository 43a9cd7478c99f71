package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.CancelMembershipFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideCancelMembershipFragment.CancelMembershipFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideCancelMembershipFragment {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideCancelMembershipFragment() {}

  /**
   * Map entry keyed by CancelMembershipFragment.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(CancelMembershipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelMembershipFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single CancelMembershipFragment.
   */
  @Subcomponent
  public interface CancelMembershipFragmentSubcomponent extends AndroidInjector<CancelMembershipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelMembershipFragment> {}
  }
}
