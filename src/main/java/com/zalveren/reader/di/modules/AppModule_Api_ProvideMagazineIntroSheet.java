/*
 * Contributes MagazineIntroSheet to the injector map that Dagger-android keys by class. The
 * subcomponent becomes a child of whichever component installs this module, so that component's
 * bindings are available to it. If two modules bind the same key, the Dagger build fails.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideMagazineIntroSheet {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideMagazineIntroSheet() {}

  /**
   * Map entry keyed by MagazineIntroSheet.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(MagazineIntroSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MagazineIntroSheetSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single MagazineIntroSheet.
   */
  @Subcomponent
  public interface MagazineIntroSheetSubcomponent extends AndroidInjector<MagazineIntroSheet> {
    /**
     * Dagger implements the create(instance) method this interface inherits. Each call builds a
     * new subcomponent, which fills the injected members of that one MagazineIntroSheet.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MagazineIntroSheet> {}
  }
}
