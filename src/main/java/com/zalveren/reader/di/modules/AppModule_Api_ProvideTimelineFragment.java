/*
 * Registers the TimelineFragment subcomponent's factory in the injector map under
 * TimelineFragment.class. Injecting a fragment of exactly that class finds the factory, builds a
 * subcomponent for the fragment and fills its @Inject members. Duplicate keys for the class are
 * rejected by Dagger.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.TimelineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideTimelineFragment.TimelineFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideTimelineFragment {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideTimelineFragment() {}

  /**
   * Map entry keyed by TimelineFragment.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TimelineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimelineFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single TimelineFragment.
   */
  @Subcomponent
  public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
    /**
     * Dagger implements this. create takes the TimelineFragment to inject and returns a new
     * subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineFragment> {}
  }
}
