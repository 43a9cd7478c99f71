/*
 * Gives ThemeSheet an entry in the class-keyed AndroidInjector factory map. Injecting a ThemeSheet
 * looks up ThemeSheet.class, creates a subcomponent for that sheet and fills its @Inject fields.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.ThemeSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideThemeSheet.ThemeSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideThemeSheet {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideThemeSheet() {}

  /**
   * Map entry keyed by ThemeSheet.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ThemeSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThemeSheetSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ThemeSheet.
   */
  @Subcomponent
  public interface ThemeSheetSubcomponent extends AndroidInjector<ThemeSheet> {
    /**
     * Dagger supplies the implementation. Each create call wraps one ThemeSheet in a new
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThemeSheet> {}
  }
}
