/*
 * Maps AudioSheet to a subcomponent factory in the root graph's class-keyed injector map, which is
 * how an AudioSheet instance gets its dependencies when it asks to be injected.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.AudioSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideAudioSheet {
  private AppModule_Api_ProvideAudioSheet() {}

  /**
   * The wildcard Factory type lets entries for different classes share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioSheetSubcomponent.Factory factory);

  @Subcomponent
  public interface AudioSheetSubcomponent extends AndroidInjector<AudioSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AudioSheet> {}
  }
}
