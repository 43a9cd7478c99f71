/*
 * Gives ArticleStatsView its own subcomponent and maps its factory under the ArticleStatsView
 * class key, so AndroidInjection can fill that view's fields from the root graph.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.article_stats.ArticleStatsView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideArticleStatsView.ArticleStatsViewSubcomponent.class)
public abstract class AppModule_Api_ProvideArticleStatsView {
  private AppModule_Api_ProvideArticleStatsView() {}

  @Binds
  @IntoMap
  @ClassKey(ArticleStatsView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleStatsViewSubcomponent.Factory factory);

  @Subcomponent
  public interface ArticleStatsViewSubcomponent extends AndroidInjector<ArticleStatsView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticleStatsView> {}
  }
}
