/*
 * Dagger Factory for TelephonyTool: get pulls a Context from the provider on each call and passes
 * it to the constructor, so any single-instance scoping is left to the component using this
 * factory.
 */
package com.zalveren.reader.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelephonyTool_Factory implements Factory<TelephonyTool> {
  private final Provider<Context> contextProvider;

  public TelephonyTool_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyTool get() {
    return newInstance(contextProvider.get());
  }

  public static TelephonyTool_Factory create(Provider<Context> contextProvider) {
    return new TelephonyTool_Factory(contextProvider);
  }

  /**
   * Lets callers build an instance directly, without holding a factory.
   */
  public static TelephonyTool newInstance(Context context) {
    return new TelephonyTool(context);
  }
}
