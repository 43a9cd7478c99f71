package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsManager_Factory implements Factory<SmsManager> {
  private final Provider<Context> contextProvider;

  /**
   * Builds a new SmsManager on each get(); singleton scope is applied by the component using
   * this factory.
   */
  public SmsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsManager get() {
    return newInstance(contextProvider.get());
  }

  public static SmsManager_Factory create(Provider<Context> contextProvider) {
    return new SmsManager_Factory(contextProvider);
  }

  public static SmsManager newInstance(Context context) {
    return new SmsManager(context);
  }
}
