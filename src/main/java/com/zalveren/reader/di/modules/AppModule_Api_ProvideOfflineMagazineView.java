/*
 * Makes OfflinePdfView injectable through Dagger Android: the subcomponent's Factory enters the
 * map of AndroidInjector factories under OfflinePdfView's class. When injection is requested,
 * create is called with the OfflinePdfView instance, and the built subcomponent's inject fills its
 * @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineMagazineView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideOfflineMagazineView() {}

  /**
   * Map entry keyed by OfflinePdfView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflinePdfView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflinePdfViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single OfflinePdfView.
   */
  @Subcomponent
  public interface OfflinePdfViewSubcomponent extends AndroidInjector<OfflinePdfView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflinePdfView> {}
  }
}
