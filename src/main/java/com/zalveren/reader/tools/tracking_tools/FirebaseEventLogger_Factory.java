/*
 * Supplies FirebaseEventLogger objects for Dagger, resolving the Context from its Provider each
 * time get() is called.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventLogger_Factory implements Factory<FirebaseEventLogger> {
  private final Provider<Context> contextProvider;

  public FirebaseEventLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseEventLogger get() {
    // A new logger is built on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static FirebaseEventLogger_Factory create(Provider<Context> contextProvider) {
    return new FirebaseEventLogger_Factory(contextProvider);
  }

  public static FirebaseEventLogger newInstance(Context context) {
    return new FirebaseEventLogger(context);
  }
}
