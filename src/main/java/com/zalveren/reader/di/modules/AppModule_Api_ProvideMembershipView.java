/*
 * Binds an injector factory for MembershipView into the class-keyed map that Dagger-android uses.
 * Listing the subcomponent here makes it a child of the component that installs this module, so
 * the parent's bindings satisfy its dependencies. The entry exists only when some component
 * includes this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.membership.MembershipView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMembershipView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideMembershipView() {}

  /**
   * Map entry keyed by MembershipView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(MembershipView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MembershipViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single MembershipView.
   */
  @Subcomponent
  public interface MembershipViewSubcomponent extends AndroidInjector<MembershipView> {
    /**
     * Adds nothing beyond the inherited create(instance), which Dagger generates. It builds a
     * separate subcomponent for each MembershipView injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MembershipView> {}
  }
}
