/*
 * Connects RecommendResultView to Dagger Android injection. The @Binds method adds the
 * subcomponent's Factory to the map of AndroidInjector factories keyed by RecommendResultView's
 * class; the dispatching injector calls create with the view, and the resulting subcomponent's
 * inject supplies its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.recommendation.RecommendResultView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideRecommendResultView.RecommendResultViewSubcomponent.class)
public abstract class AppModule_Api_ProvideRecommendResultView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideRecommendResultView() {}

  /**
   * Map entry keyed by RecommendResultView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(RecommendResultView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendResultViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single RecommendResultView.
   */
  @Subcomponent
  public interface RecommendResultViewSubcomponent extends AndroidInjector<RecommendResultView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendResultView> {}
  }
}
