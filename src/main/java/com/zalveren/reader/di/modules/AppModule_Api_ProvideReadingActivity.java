/*
 * Makes ReadingActivity injectable via Dagger Android. The @Binds method places the subcomponent's
 * Factory in the map of AndroidInjector factories under ReadingActivity's class; at injection time
 * create receives the activity, and the built subcomponent's inject fills its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideReadingActivity {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideReadingActivity() {}

  /**
   * Map entry keyed by ReadingActivity.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReadingActivitySubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ReadingActivity.
   */
  @Subcomponent
  public interface ReadingActivitySubcomponent extends AndroidInjector<ReadingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadingActivity> {}
  }
}
