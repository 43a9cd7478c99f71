/*
 * Copies the six @State fields of an AboutGiftView into a Bundle and back under one string key per
 * field name, so the chosen plan and the gift's names, emails and message outlast the fragment
 * being recreated.
 */
package com.zalveren.reader.ui.mykono.gifting;

import android.os.Bundle;

import com.zalveren.reader.model.gifting.GiftingPlanInfo;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AboutGiftView$$Icepick<T extends AboutGiftView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The helper gets this class's qualified name as its prefix string and the shared bundler map,
   * which nothing here fills.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.mykono.gifting.AboutGiftView$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep the values newInstance put
    // in them.
    if (state == null) {
      return;
    }
    target.mSelectedPlan = (GiftingPlanInfo) H.getParcelable(state, "mSelectedPlan");
    target.mSenderName = H.getString(state, "mSenderName");
    target.mSenderEmail = H.getString(state, "mSenderEmail");
    target.mReceiverName = H.getString(state, "mReceiverName");
    target.mReceiverEmail = H.getString(state, "mReceiverEmail");
    target.mSenderMessage = H.getString(state, "mSenderMessage");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // Parent state is written before these six fields, while restore reads these fields before
    // handing over to the parent.
    super.save(target, state);
    H.putParcelable(state, "mSelectedPlan", target.mSelectedPlan);
    H.putString(state, "mSenderName", target.mSenderName);
    H.putString(state, "mSenderEmail", target.mSenderEmail);
    H.putString(state, "mReceiverName", target.mReceiverName);
    H.putString(state, "mReceiverEmail", target.mReceiverEmail);
    H.putString(state, "mSenderMessage", target.mSenderMessage);
  }
}
