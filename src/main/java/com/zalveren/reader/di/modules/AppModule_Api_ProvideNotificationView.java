/*
 * Lets Dagger Android inject NotificationView: the subcomponent's Factory is bound into the map of
 * AndroidInjector factories keyed by NotificationView's class. The dispatching injector fetches
 * that Factory, calls create with the view, and the resulting subcomponent's inject supplies the
 * view's @Inject fields and methods.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.notification.NotificationView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideNotificationView.NotificationViewSubcomponent.class)
public abstract class AppModule_Api_ProvideNotificationView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideNotificationView() {}

  /**
   * Map entry keyed by NotificationView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single NotificationView.
   */
  @Subcomponent
  public interface NotificationViewSubcomponent extends AndroidInjector<NotificationView> {
    /**
     * Each call to create builds a new subcomponent bound to the given view, so no subcomponent
     * state is shared between two injected views.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationView> {}
  }
}
