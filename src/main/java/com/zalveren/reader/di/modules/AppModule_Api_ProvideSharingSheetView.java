/*
 * Lets Dagger Android inject SharingSheetView. The @Binds method adds the subcomponent's Factory
 * to the map of AndroidInjector factories under SharingSheetView's class; the dispatching injector
 * calls create with the view, and the new subcomponent's inject fills its @Inject fields and
 * methods.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSharingSheetView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSharingSheetView() {}

  /**
   * Map entry keyed by SharingSheetView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SharingSheetView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SharingSheetViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SharingSheetView.
   */
  @Subcomponent
  public interface SharingSheetViewSubcomponent extends AndroidInjector<SharingSheetView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SharingSheetView> {}
  }
}
