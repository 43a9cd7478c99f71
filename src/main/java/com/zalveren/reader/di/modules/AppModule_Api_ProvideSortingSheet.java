/*
 * Lets Dagger Android inject SortingSheet: the subcomponent's Factory enters the map of
 * AndroidInjector factories under SortingSheet's class. The dispatching injector fetches it, calls
 * create with the sheet, and the resulting subcomponent's inject supplies the sheet's @Inject
 * members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.SortingSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSortingSheet.SortingSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideSortingSheet {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSortingSheet() {}

  /**
   * Map entry keyed by SortingSheet.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SortingSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortingSheetSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SortingSheet.
   */
  @Subcomponent
  public interface SortingSheetSubcomponent extends AndroidInjector<SortingSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SortingSheet> {}
  }
}
