/*
 * Saves and restores the two @State fields of a SelectGiftView, the gifting plan list and the
 * selected plan, to and from a Bundle as parcelables. save writes them after the superclass
 * injector's state, and restore reads them before delegating to the superclass.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.os.Bundle;

import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SelectGiftView$$Icepick<T extends SelectGiftView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.gifting.SelectGiftView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.mGiftingPlans = H.getParcelableArrayList(state, "mGiftingPlans");
    target.mSelectedPlan = H.getParcelable(state, "mSelectedPlan");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mGiftingPlans", target.mGiftingPlans);
    H.putParcelable(state, "mSelectedPlan", target.mSelectedPlan);
  }
}
