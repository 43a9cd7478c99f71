/*
 * Dagger Factory for FacebookManager: the shared INSTANCE returned by create() builds a new
 * FacebookManager on every get(), since the class takes no dependencies.
 */
package com.zalveren.reader.api.login;

import dagger.internal.Factory;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private static final FacebookManager_Factory INSTANCE = new FacebookManager_Factory();

  @Override
  public FacebookManager get() {
    return new FacebookManager();
  }

  public static FacebookManager_Factory create() {
    return INSTANCE;
  }

  public static FacebookManager newInstance() {
    return new FacebookManager();
  }
}
