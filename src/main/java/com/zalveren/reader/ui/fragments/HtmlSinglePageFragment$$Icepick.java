/*
 * Copies the fragment's htmlPage and minScale fields into a Bundle on save and reads them back on
 * restore, using keys named after the fields, so the shown page and its zoom baseline survive
 * recreation.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import com.zalveren.reader.model.HtmlPage;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HtmlSinglePageFragment$$Icepick<T extends com.zalveren.reader.ui.fragments.HtmlSinglePageFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.HtmlSinglePageFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep whatever newInstance set.
    if (state == null) {
      return;
    }
    target.htmlPage = H.getParcelable(state, "htmlPage");
    target.minScale = H.getFloat(state, "minScale");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "htmlPage", target.htmlPage);
    H.putFloat(state, "minScale", target.minScale);
  }
}
