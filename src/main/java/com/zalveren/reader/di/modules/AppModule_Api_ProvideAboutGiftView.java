/*
 * Wires injection for AboutGiftView. A dedicated subcomponent's factory goes into the root graph's
 * class-keyed injector map, where AndroidInjection finds it by the object's runtime class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.gifting.AboutGiftView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.class)
public abstract class AppModule_Api_ProvideAboutGiftView {
  private AppModule_Api_ProvideAboutGiftView() {}

  /**
   * The lookup uses the exact runtime class, so a subclass of AboutGiftView finds no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutGiftView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutGiftViewSubcomponent.Factory factory);

  @Subcomponent
  public interface AboutGiftViewSubcomponent extends AndroidInjector<AboutGiftView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutGiftView> {}
  }
}
