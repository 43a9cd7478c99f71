/*
 * Connects PaymentRecordTabView to Dagger Android injection. The subcomponent's Factory is bound
 * into the map of AndroidInjector factories keyed by PaymentRecordTabView's class; the dispatching
 * injector calls create with the view, and the resulting subcomponent's inject supplies the view's
 * @Inject fields and methods.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordTabView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvidePaymentRecordTabView.PaymentRecordTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvidePaymentRecordTabView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvidePaymentRecordTabView() {}

  /**
   * Map entry keyed by PaymentRecordTabView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentRecordTabView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentRecordTabViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single PaymentRecordTabView.
   */
  @Subcomponent
  public interface PaymentRecordTabViewSubcomponent extends AndroidInjector<PaymentRecordTabView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentRecordTabView> {}
  }
}
