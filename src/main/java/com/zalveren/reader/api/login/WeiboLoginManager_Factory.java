/*
 * Dagger Factory for WeiboLoginManager holding Context and ApiManager providers. Each get() calls
 * both providers and runs the constructor, which installs the Weibo SDK again. Callers wanting one
 * shared manager must therefore keep the first instance rather than calling get() repeatedly.
 * newInstance does the same from ready values, without providers.
 */
package com.zalveren.reader.api.login;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiboLoginManager_Factory implements Factory<WeiboLoginManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public WeiboLoginManager_Factory(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public WeiboLoginManager get() {
    return new WeiboLoginManager(contextProvider.get(), apiManagerProvider.get());
  }

  public static WeiboLoginManager_Factory create(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    return new WeiboLoginManager_Factory(contextProvider, apiManagerProvider);
  }

  public static WeiboLoginManager newInstance(Context context, ApiManager apiManager) {
    return new WeiboLoginManager(context, apiManager);
  }
}
