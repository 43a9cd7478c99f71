/*
 * Lets Dagger Android inject PeopleListFragment. The subcomponent's Factory is filed in the map of
 * AndroidInjector factories under PeopleListFragment's class; when the fragment is injected,
 * create is called with it, and the new subcomponent's inject fills its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.PeopleListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvidePeopleListFragment.PeopleListFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvidePeopleListFragment {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvidePeopleListFragment() {}

  /**
   * Map entry keyed by PeopleListFragment.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(PeopleListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PeopleListFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single PeopleListFragment.
   */
  @Subcomponent
  public interface PeopleListFragmentSubcomponent extends AndroidInjector<PeopleListFragment> {
    /**
     * Dagger implements this interface; the type argument must match the ClassKey above, or the
     * map entry would build an injector for a different class.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeopleListFragment> {}
  }
}
