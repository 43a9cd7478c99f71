/*
 * Makes RecommendView injectable through Dagger Android: the subcomponent's Factory enters the map
 * of AndroidInjector factories under RecommendView's class. At injection time create is called
 * with the view, and the built subcomponent's inject fills the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.recommendation.RecommendView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideRecommendView.RecommendViewSubcomponent.class)
public abstract class AppModule_Api_ProvideRecommendView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideRecommendView() {}

  /**
   * Map entry keyed by RecommendView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(RecommendView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single RecommendView.
   */
  @Subcomponent
  public interface RecommendViewSubcomponent extends AndroidInjector<RecommendView> {
    /**
     * The type argument must stay RecommendView to agree with the subcomponent and the ClassKey; a
     * mismatch would break the build.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendView> {}
  }
}
