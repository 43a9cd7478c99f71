/*
 * Wires ProfileEditView into Dagger Android's per-class injection: the subcomponent's Factory
 * enters the map of AndroidInjector factories keyed by ProfileEditView's class. The dispatching
 * injector fetches it, calls create with the view, and the subcomponent's inject supplies the
 * @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.class)
public abstract class AppModule_Api_ProvideProfileEditView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideProfileEditView() {}

  /**
   * Map entry keyed by ProfileEditView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileEditView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileEditViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ProfileEditView.
   */
  @Subcomponent
  public interface ProfileEditViewSubcomponent extends AndroidInjector<ProfileEditView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileEditView> {}
  }
}
