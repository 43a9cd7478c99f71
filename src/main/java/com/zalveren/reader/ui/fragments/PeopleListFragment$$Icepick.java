/*
 * Saves and restores three PeopleListFragment fields in a Bundle, each keyed by its field name
 * under a class-specific prefix that the helper holds.
 */
package com.zalveren.reader.ui.fragments;

import android.os.Bundle;

import com.zalveren.reader.model.TimelineUser;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PeopleListFragment$$Icepick<T extends PeopleListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.fragments.PeopleListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on a fresh start, leaves every field untouched.
    if (state == null) return;
    target.mTimelineUser = (TimelineUser) H.getParcelable(state, "mTimelineUser");
    target.isFollowee = H.getBoolean(state, "isFollowee");
    target.my_people_item_array = H.getParcelableArrayList(state, "my_people_item_array");
    super.restore(target, state);
  }

  /**
   * save writes the superclass state first and restore reads it last, so each class handles its
   * own keys independently.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mTimelineUser", target.mTimelineUser);
    H.putBoolean(state, "isFollowee", target.isFollowee);
    H.putParcelableArrayList(state, "my_people_item_array", target.my_people_item_array);
  }
}
