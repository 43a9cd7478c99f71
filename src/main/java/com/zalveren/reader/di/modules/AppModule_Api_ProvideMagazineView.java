/*
 * Places a subcomponent factory for PdfView into the class-keyed injector map that Dagger-android
 * builds. The subcomponent is a child of the component that includes this module and uses its
 * bindings. The map key is PdfView.class, so only that class matches this entry.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.PdfView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMagazineView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideMagazineView() {}

  /**
   * Map entry keyed by PdfView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(PdfView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single PdfView.
   */
  @Subcomponent
  public interface PdfViewSubcomponent extends AndroidInjector<PdfView> {
    /**
     * Declares no methods; Dagger generates the inherited create(instance). A new subcomponent is
     * built for each PdfView that is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfView> {}
  }
}
