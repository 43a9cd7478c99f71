/*
 * Makes SearchPagerView injectable via Dagger Android. The subcomponent's Factory is placed in the
 * map of AndroidInjector factories under SearchPagerView's class; at injection time create
 * receives the view, and the resulting subcomponent's inject supplies its @Inject fields and
 * methods.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.SearchPagerView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSearchPagerView.SearchPagerViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchPagerView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSearchPagerView() {}

  /**
   * Map entry keyed by SearchPagerView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchPagerView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchPagerViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SearchPagerView.
   */
  @Subcomponent
  public interface SearchPagerViewSubcomponent extends AndroidInjector<SearchPagerView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchPagerView> {}
  }
}
