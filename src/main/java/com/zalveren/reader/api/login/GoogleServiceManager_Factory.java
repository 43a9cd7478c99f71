/*
 * Dagger Factory for GoogleServiceManager. It keeps a Context provider and calls it on every
 * get(), so each call builds a new manager with its own Credentials client. newInstance skips the
 * provider for callers that already hold a Context.
 */
package com.zalveren.reader.api.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleServiceManager_Factory implements Factory<GoogleServiceManager> {
  private final Provider<Context> contextProvider;

  public GoogleServiceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleServiceManager get() {
    return new GoogleServiceManager(contextProvider.get());
  }

  public static GoogleServiceManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleServiceManager_Factory(contextProvider);
  }

  public static GoogleServiceManager newInstance(Context context) {
    return new GoogleServiceManager(context);
  }
}
