/*
 * Puts the TTSPlayerView entry into the class-keyed map of AndroidInjector factories. Code that
 * injects a TTSPlayerView looks up that key, creates a subcomponent for that one object and fills
 * its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.custom_view.TTSPlayerView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTTSPlayerView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideTTSPlayerView() {}

  /**
   * Map entry keyed by TTSPlayerView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(TTSPlayerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TTSPlayerViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single TTSPlayerView.
   */
  @Subcomponent
  public interface TTSPlayerViewSubcomponent extends AndroidInjector<TTSPlayerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TTSPlayerView> {}
  }
}
