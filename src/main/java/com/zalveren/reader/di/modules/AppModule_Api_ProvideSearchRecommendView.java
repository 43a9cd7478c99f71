/*
 * Lets Dagger Android inject SearchRecommendView: the @Binds method puts the subcomponent's
 * Factory into the map of AndroidInjector factories under SearchRecommendView's class. The
 * dispatching injector fetches that Factory, calls create with the view, and the new
 * subcomponent's inject fills the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.SearchRecommendView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSearchRecommendView.SearchRecommendViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchRecommendView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSearchRecommendView() {}

  /**
   * Map entry keyed by SearchRecommendView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchRecommendView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchRecommendViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SearchRecommendView.
   */
  @Subcomponent
  public interface SearchRecommendViewSubcomponent extends AndroidInjector<SearchRecommendView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchRecommendView> {}
  }
}
