/*
 * Copies the fragment's htmlPages, minScale and preventSingleTap fields into a Bundle on save and
 * back out on restore, using the same three key names both ways. H works with the BUNDLERS map.
 * Save writes the superclass state first. Restore reads these fields first and then hands off to
 * the superclass.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import com.zalveren.reader.model.HtmlPage;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Reflection helper for {@link HtmlSinglePageLandscape} **/
public class HtmlSinglePageLandscape$$Icepick<T extends HtmlSinglePageLandscape> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape$$Icepick.", BUNDLERS);

  @SuppressWarnings("unchecked")
  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the fields, including the values set in newInstance, untouched, and
    // skips super.restore as well.
    if (state == null) return;
    target.htmlPages = H.getSerializable(state, "htmlPages");
    target.minScale = H.getFloat(state, "minScale");
    target.preventSingleTap = H.getBoolean(state, "preventSingleTap");
    super.restore(target, state);
  }

  @SuppressWarnings("unchecked")
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "htmlPages", target.htmlPages);
    H.putFloat(state, "minScale", target.minScale);
    H.putBoolean(state, "preventSingleTap", target.preventSingleTap);
  }
}
