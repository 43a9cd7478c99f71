/*
 * Binds a subcomponent factory for BookmarkView into the root graph's injector map, so an inject
 * call made on a BookmarkView resolves to a member injector built here.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.bookmark.BookmarkView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideBookmarkView.BookmarkViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBookmarkView {
  private AppModule_Api_ProvideBookmarkView() {}

  @Binds
  @IntoMap
  @ClassKey(BookmarkView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookmarkViewSubcomponent.Factory factory);

  /**
   * The subcomponent adds no scope of its own, so any scoped bindings it reaches come from the
   * root graph.
   */
  @Subcomponent
  public interface BookmarkViewSubcomponent extends AndroidInjector<BookmarkView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkView> {}
  }
}
