/*
 * Fills ConnectivityReceiver's package-private mNetworkManager field from a Provider, which is why
 * this class sits in the receiver's package.
 */
package com.zalveren.reader.receivers;

import com.zalveren.reader.api.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityReceiver_MembersInjector implements MembersInjector<ConnectivityReceiver> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  public ConnectivityReceiver_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  public static MembersInjector<ConnectivityReceiver> create(Provider<NetworkManager> mNetworkManagerProvider) {
    return new ConnectivityReceiver_MembersInjector(mNetworkManagerProvider);
  }

  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    // Asks the provider on every injection, so each receiver gets whatever instance the provider
    // hands out at that moment.
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
  }

  public static void injectMNetworkManager(ConnectivityReceiver instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }
}
