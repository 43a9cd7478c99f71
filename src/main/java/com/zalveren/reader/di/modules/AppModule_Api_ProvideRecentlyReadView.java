/*
 * Lets Dagger Android inject RecentlyReadView: the subcomponent's Factory is bound into the map of
 * AndroidInjector factories under RecentlyReadView's class. When injection is requested, create
 * takes the view and builds the subcomponent, whose inject fills the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.recently_read.RecentlyReadView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideRecentlyReadView.RecentlyReadViewSubcomponent.class)
public abstract class AppModule_Api_ProvideRecentlyReadView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideRecentlyReadView() {}

  /**
   * Map entry keyed by RecentlyReadView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(RecentlyReadView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecentlyReadViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single RecentlyReadView.
   */
  @Subcomponent
  public interface RecentlyReadViewSubcomponent extends AndroidInjector<RecentlyReadView> {
    /**
     * Dagger implements this; each create call returns a fresh subcomponent holding the given
     * RecentlyReadView, which inject then fills.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentlyReadView> {}
  }
}
