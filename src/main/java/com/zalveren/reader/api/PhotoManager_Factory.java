package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoManager_Factory implements Factory<PhotoManager> {
  private final Provider<Context> contextProvider;

  /**
   * Builds a new PhotoManager on each get(); singleton scope is applied by the component using
   * this factory.
   */
  public PhotoManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoManager get() {
    return newInstance(contextProvider.get());
  }

  public static PhotoManager_Factory create(Provider<Context> contextProvider) {
    return new PhotoManager_Factory(contextProvider);
  }

  public static PhotoManager newInstance(Context context) {
    return new PhotoManager(context);
  }
}
