/*
 * Saves and restores WebPage's url and title strings in a Bundle for Icepick. save writes the
 * superclass state first and then both strings. restore returns at once when the bundle is null;
 * otherwise it reads both strings and then hands on to the superclass.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WebPage$$Icepick<T extends com.zalveren.reader.ui.fragments.WebPage> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.WebPage$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = H.getString(state, "url");
    target.title = H.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "url", target.url);
    H.putString(state, "title", target.title);
  }
}
