/*
 * Dagger Factory for WechatManager. It stores providers for the Context and ApiManager and calls
 * both on every get(), so each get() builds a new manager with its own callbacks and IWXAPI state.
 * Any sharing of one instance has to happen outside this class. newInstance builds a manager
 * directly from ready values.
 */
package com.zalveren.reader.api.login;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatManager_Factory implements Factory<WechatManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public WechatManager_Factory(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public WechatManager get() {
    return new WechatManager(contextProvider.get(), apiManagerProvider.get());
  }

  public static WechatManager_Factory create(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    return new WechatManager_Factory(contextProvider, apiManagerProvider);
  }

  public static WechatManager newInstance(Context context, ApiManager apiManager) {
    return new WechatManager(context, apiManager);
  }
}
