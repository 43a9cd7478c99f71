/*
 * Makes PaymentRecordView injectable through Dagger Android: the @Binds method puts the
 * subcomponent's Factory into the map of AndroidInjector factories under PaymentRecordView's
 * class. At injection time create takes the view, builds the subcomponent, and its inject fills
 * the view's @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.payment_record.PaymentRecordView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvidePaymentRecordView.PaymentRecordViewSubcomponent.class)
public abstract class AppModule_Api_ProvidePaymentRecordView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvidePaymentRecordView() {}

  /**
   * Map entry keyed by PaymentRecordView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentRecordView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentRecordViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single PaymentRecordView.
   */
  @Subcomponent
  public interface PaymentRecordViewSubcomponent extends AndroidInjector<PaymentRecordView> {
    /**
     * Each create call builds a new subcomponent bound to the given PaymentRecordView, so injected
     * views never share one subcomponent instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentRecordView> {}
  }
}
