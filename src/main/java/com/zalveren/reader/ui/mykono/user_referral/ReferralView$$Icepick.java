/*
 * Copies the view's referral link into a Bundle on save and back out on restore, under a key made
 * from this class's name prefix and the field name, so a link fetched before the fragment is
 * recreated survives. save writes after the superclass state, and restore does nothing at all when
 * the bundle is null.
 */
package com.zalveren.reader.ui.mykono.user_referral;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the instance state of com.zalveren.reader.ui.mykono.user_referral.ReferralView.
 **/
public class ReferralView$$Icepick<T extends com.zalveren.reader.ui.mykono.user_referral.ReferralView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.user_referral.ReferralView$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }

    target.mReferralUrl = H.getString(state, "mReferralUrl");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);

    H.putString(state, "mReferralUrl", target.mReferralUrl);
  }
}
