/*
 * Adds the ArticleStatsTabView entry to the root graph's injector map, pointing that class key at
 * a subcomponent factory that builds a member injector for each instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.article_stats.ArticleStatsTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideArticleStatsTabView.ArticleStatsTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideArticleStatsTabView {
  private AppModule_Api_ProvideArticleStatsTabView() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleStatsTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleStatsTabViewSubcomponent.Factory factory);

  @Subcomponent
  public interface ArticleStatsTabViewSubcomponent extends AndroidInjector<ArticleStatsTabView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleStatsTabView> {}
  }
}
