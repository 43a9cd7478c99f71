/*
 * Connects SearchTabView to Dagger Android injection. The subcomponent's Factory is bound into the
 * map of AndroidInjector factories keyed by SearchTabView's class; when injection is requested,
 * create takes the view, and the built subcomponent's inject fills its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.SearchTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideSearchTabView.SearchTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchTabView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideSearchTabView() {}

  /**
   * Map entry keyed by SearchTabView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchTabViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single SearchTabView.
   */
  @Subcomponent
  public interface SearchTabViewSubcomponent extends AndroidInjector<SearchTabView> {
    /**
     * The type argument must match the ClassKey above; otherwise the map entry would build an
     * injector for the wrong class.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchTabView> {}
  }
}
