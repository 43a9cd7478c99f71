/*
 * Saves a MembershipView's plan list and credit card into a Bundle under the keys mPlanInfos and
 * mCreditCard, and restores them from it. Both directions go through one helper built with a key
 * prefix and a shared bundler map.
 */
package com.zalveren.reader.ui.mykono.membership;

import android.os.Bundle;

import com.zalveren.reader.model.CreditCard;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MembershipView$$Icepick<T extends MembershipView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.membership.MembershipView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields and the superclass state are left
    // untouched.
    if (state == null) return;
    target.mPlanInfos = H.getParcelableArrayList(state, "mPlanInfos");
    target.mCreditCard = H.getParcelable(state, "mCreditCard");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mPlanInfos", target.mPlanInfos);
    H.putParcelable(state, "mCreditCard", target.mCreditCard);
  }
}
