/*
 * Lets Dagger Android inject OfflineReadingActivity. The @Binds method files the subcomponent's
 * Factory in the map of AndroidInjector factories under OfflineReadingActivity's class; the
 * dispatching injector later calls create with the activity, and the new subcomponent's inject
 * supplies the activity's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineReadingActivity {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideOfflineReadingActivity() {}

  /**
   * Map entry keyed by OfflineReadingActivity.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineReadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineReadingActivitySubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single OfflineReadingActivity.
   */
  @Subcomponent
  public interface OfflineReadingActivitySubcomponent extends AndroidInjector<OfflineReadingActivity> {
    /**
     * The type argument must stay OfflineReadingActivity to match both the subcomponent and the
     * ClassKey; a different type would make the map entry build an injector for the wrong class.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineReadingActivity> {}
  }
}
