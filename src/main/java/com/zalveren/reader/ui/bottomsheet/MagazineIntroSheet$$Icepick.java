/*
 * Saves the intro sheet's magazine and highlighted articles into a Bundle as parcelables and reads
 * them back, so both survive the fragment being recreated. Saving runs the superclass step first;
 * restoring runs it last.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MagazineIntroSheet$$Icepick<T extends com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the fields keep the values newInstance set.
    if (state == null) {
      return;
    }
    target.mFreeMagazine = H.getParcelable(state, "mFreeMagazine");
    target.mHighlightArticles = H.getParcelableArrayList(state, "mHighlightArticles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mFreeMagazine", target.mFreeMagazine);
    H.putParcelableArrayList(state, "mHighlightArticles", target.mHighlightArticles);
  }
}
