/*
 * Lets Dagger Android inject ReferralView. The @Binds method files the subcomponent's Factory in
 * the map of AndroidInjector factories under ReferralView's class; the dispatching injector
 * fetches it, calls create with the view, and the subcomponent's inject fills its @Inject members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.user_referral.ReferralView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent so its factory can enter the injector map.
 */
@dagger.Module(subcomponents = AppModule_Api_ProvideReferralView.ReferralViewSubcomponent.class)
public abstract class AppModule_Api_ProvideReferralView {
  /**
   * Holds only bindings; never instantiated.
   */
  private AppModule_Api_ProvideReferralView() {}

  /**
   * Map entry keyed by ReferralView.class, looked up by exact class at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ReferralView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReferralViewSubcomponent.Factory factory);

  /**
   * Subcomponent that injects a single ReferralView.
   */
  @Subcomponent
  public interface ReferralViewSubcomponent extends AndroidInjector<ReferralView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralView> {}
  }
}
