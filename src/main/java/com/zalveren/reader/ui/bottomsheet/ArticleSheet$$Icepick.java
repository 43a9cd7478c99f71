/*
 * Copies ArticleSheet's article list and mode into a Bundle and back, so both outlive recreation
 * of the fragment; save writes superclass state first, while restore reads this class's fields
 * before delegating.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ArticleSheet$$Icepick<T extends ArticleSheet> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H
      = new Injector.Helper("com.zalveren.reader.ui.bottomsheet.ArticleSheet$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // With no saved Bundle, the fields keep what newInstance set.
    if (state == null) {
      return;
    }
    target.mArticles = H.getParcelableArrayList(state, "mArticles");
    // Enums serialize by constant name, so a renamed Mode constant cannot be restored from older
    // state.
    target.mMode = (com.zalveren.reader.ui.bottomsheet.ArticleSheet.Mode) H.getSerializable(state, "mMode");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "mArticles", target.mArticles);
    H.putSerializable(state, "mMode", target.mMode);
  }
}
