/*
 * Copies CurationPostView's four package-private fields into a Bundle on save and back out on
 * restore. Each field is stored under a key built from a fixed prefix plus the field's name. This
 * lets the fragment get back its id, channel, post and source after recreation.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;

import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CurationPostView$$Icepick<T extends CurationPostView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.curation.CurationPostView$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means first creation, so the fields set by getInstance are left untouched.
    if (state == null) {
      return;
    }
    target.mCurationId = H.getString(state, "mCurationId");
    target.mChannel = (CurationChannel) H.getParcelable(state, "mChannel");
    target.mCurationPost = (CurationPost) H.getParcelable(state, "mCurationPost");
    target.mSource = H.getString(state, "mSource");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // The super calls carry any state held by parent injectors, so superclass fields are saved and
    // restored along with these four.
    super.save(target, state);
    H.putString(state, "mCurationId", target.mCurationId);
    H.putParcelable(state, "mChannel", target.mChannel);
    H.putParcelable(state, "mCurationPost", target.mCurationPost);
    H.putString(state, "mSource", target.mSource);
  }
}
