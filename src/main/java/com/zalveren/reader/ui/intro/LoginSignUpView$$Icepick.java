/*
 * Saves and restores a LoginSignUpView's login-mode flag and reading spot through an Android
 * Bundle, so the fragment's mode and spot come back after the system recreates it.
 */
package com.zalveren.reader.ui.intro;

import android.os.Bundle;

import com.zalveren.reader.model.krs.ReadingSpot;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginSignUpView$$Icepick<T extends LoginSignUpView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The helper is given this class's qualified name as a key prefix, so these keys stay apart from
   * the keys of other classes.
   */
  private static final Injector.Helper H = new Injector.Helper("com.zalveren.reader.ui.intro.LoginSignUpView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their defaults.
    if (state == null) {
      return;
    }
    target.isLogin = H.getBoolean(state, "isLogin");
    target.mReadingSpot = (ReadingSpot) H.getParcelable(state, "mReadingSpot");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isLogin", target.isLogin);
    H.putParcelable(state, "mReadingSpot", target.mReadingSpot);
  }
}
