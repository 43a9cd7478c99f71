/*
 * Binds the factory for UpdateGroupView's subcomponent into the injector map under
 * UpdateGroupView.class. Injecting such a view looks up that key, builds a subcomponent around it
 * and injects its members. The entry exists only in components that include this module.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark_group.UpdateGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideUpdateGroupView.UpdateGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideUpdateGroupView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideUpdateGroupView() {}

  /**
   * Map entry keyed by UpdateGroupView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateGroupViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single UpdateGroupView.
   */
  @Subcomponent
  public interface UpdateGroupViewSubcomponent extends AndroidInjector<UpdateGroupView> {
    /**
     * Dagger supplies the implementation. create takes one UpdateGroupView and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateGroupView> {}
  }
}
