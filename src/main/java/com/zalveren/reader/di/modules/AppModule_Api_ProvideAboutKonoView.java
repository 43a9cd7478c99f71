/*
 * Lets AboutKonoView receive injection by registering its own subcomponent factory under the
 * AboutKonoView class key in the map the root graph hands to AndroidInjection.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.AboutKonoView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideAboutKonoView.AboutKonoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideAboutKonoView {
  /**
   * Private constructor: the class only carries annotations and is never instantiated.
   */
  private AppModule_Api_ProvideAboutKonoView() {}

  @Binds
  @IntoMap
  @ClassKey(AboutKonoView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutKonoViewSubcomponent.Factory factory);

  @Subcomponent
  public interface AboutKonoViewSubcomponent extends AndroidInjector<AboutKonoView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutKonoView> {}
  }
}
