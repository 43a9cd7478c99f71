/*
 * Places an injector factory for FitReadingFontSheet into the map that Dagger-android keys by
 * class. The subcomponent is a child of whatever component installs this module, so it can use
 * that component's bindings. If two modules bind this same key, the Dagger build fails.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideFitReadingFontSheet.FitReadingFontSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideFitReadingFontSheet {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideFitReadingFontSheet() {}

  /**
   * Map entry keyed by FitReadingFontSheet.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FitReadingFontSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FitReadingFontSheetSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single FitReadingFontSheet.
   */
  @Subcomponent
  public interface FitReadingFontSheetSubcomponent extends AndroidInjector<FitReadingFontSheet> {
    /**
     * Dagger supplies the body of the inherited create(instance). Every call builds a separate
     * subcomponent, and that subcomponent injects only the FitReadingFontSheet it was given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitReadingFontSheet> {}
  }
}
