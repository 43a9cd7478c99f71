/*
 * Makes SocialSheet injectable via Dagger Android. The @Binds method places the subcomponent's
 * Factory in the map of AndroidInjector factories under SocialSheet's class; at injection time
 * create receives the sheet, and the built subcomponent's inject fills its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.SocialSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSocialSheet.SocialSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideSocialSheet {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSocialSheet() {}

  /**
   * Map entry keyed by SocialSheet.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialSheetSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SocialSheet.
   */
  @Subcomponent
  public interface SocialSheetSubcomponent extends AndroidInjector<SocialSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialSheet> {}
  }
}
