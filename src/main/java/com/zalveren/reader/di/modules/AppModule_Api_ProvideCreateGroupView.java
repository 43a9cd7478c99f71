/*
 * Puts a factory for injecting CreateGroupView into the class-keyed injector map that
 * Dagger-android builds. The subcomponent becomes a child of whichever component installs this
 * module, so it can use that component's bindings. Two modules that bind the same class key fail
 * the Dagger build.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark_group.CreateGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCreateGroupView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideCreateGroupView() {}

  /**
   * Map entry keyed by CreateGroupView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateGroupViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single CreateGroupView.
   */
  @Subcomponent
  public interface CreateGroupViewSubcomponent extends AndroidInjector<CreateGroupView> {
    /**
     * Declares no methods of its own. Dagger implements the inherited create(instance), which
     * builds a fresh subcomponent for each CreateGroupView it injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupView> {}
  }
}
