/*
 * Makes SelectGiftView injectable through Dagger Android: the subcomponent's Factory enters the
 * map of AndroidInjector factories under SelectGiftView's class. At injection time create is
 * called with the view, and the resulting subcomponent's inject supplies the view's @Inject
 * members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSelectGiftView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSelectGiftView() {}

  /**
   * Map entry keyed by SelectGiftView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGiftView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectGiftViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SelectGiftView.
   */
  @Subcomponent
  public interface SelectGiftViewSubcomponent extends AndroidInjector<SelectGiftView> {
    /**
     * Dagger implements this; every create call returns a fresh subcomponent holding the given
     * SelectGiftView, which inject then fills.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectGiftView> {}
  }
}
