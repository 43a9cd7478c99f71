/*
 * Sets up BookmarkGroupView injection: its subcomponent factory goes into the class-keyed map in
 * the root graph, and AndroidInjection looks it up by the instance's runtime class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.bookmark.BookmarkGroupView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBookmarkGroupView {
  private AppModule_Api_ProvideBookmarkGroupView() {}

  /**
   * The class key must match exactly; without this entry, injecting a BookmarkGroupView finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BookmarkGroupView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookmarkGroupViewSubcomponent.Factory factory);

  @Subcomponent
  public interface BookmarkGroupViewSubcomponent extends AndroidInjector<BookmarkGroupView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkGroupView> {}
  }
}
