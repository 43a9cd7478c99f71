/*
 * Registers injection for BookShelfView by placing a subcomponent factory in the root injector map
 * under the BookShelfView class key, found at runtime by the view's exact class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.vertical_scroll.BookShelfView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AppModule_Api_ProvideBookShelfView.BookShelfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideBookShelfView {
  private AppModule_Api_ProvideBookShelfView() {}

  @Binds
  @IntoMap
  @ClassKey(BookShelfView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookShelfViewSubcomponent.Factory factory);

  /**
   * The subcomponent declares no modules, so BookShelfView draws only on bindings from the root
   * graph.
   */
  @Subcomponent
  public interface BookShelfViewSubcomponent extends AndroidInjector<BookShelfView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookShelfView> {}
  }
}
