/*
 * Registers an injector for ArticleSheet. Its subcomponent factory is bound into the class-keyed
 * map, so an AndroidInjection.inject call on an ArticleSheet resolves here.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.ArticleSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideArticleSheet {
  private AppModule_Api_ProvideArticleSheet() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleSheetSubcomponent.Factory factory);

  /**
   * No modules or scope are added, so an ArticleSheet sees only bindings visible from the root
   * graph.
   */
  @Subcomponent
  public interface ArticleSheetSubcomponent extends AndroidInjector<ArticleSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleSheet> {}
  }
}
