/*
 * Builds a ConnectivityNetworkService from a ConnectivityManager and a NetworkRequest, each drawn
 * from its own provider on every get() and passed to
 * ServiceModule.provideConnectivityManagerWrapper. Java evaluates arguments left to right, so the
 * ConnectivityManager is fetched before the NetworkRequest, and a provider that throws stops the
 * call before the module is reached. The result is checked for null and not stored.
 */
package com.garritix.android.di.service;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import com.garritix.network.service.connectivity.ConnectivityNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ServiceModule_ProvideConnectivityManagerWrapperFactory implements Factory<ConnectivityNetworkService> {
  private final ServiceModule module;

  /**
   * Source of the ConnectivityManager handed to the wrapper. Its value is not cached in this
   * class.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Source of the NetworkRequest passed as the second argument. It is read only after the
   * ConnectivityManager.
   */
  private final Provider<NetworkRequest> networkRequestProvider;

  public ServiceModule_ProvideConnectivityManagerWrapperFactory(ServiceModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<NetworkRequest> networkRequestProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkRequestProvider = networkRequestProvider;
  }

  @Override
  public ConnectivityNetworkService get() {
    return provideConnectivityManagerWrapper(module, connectivityManagerProvider.get(), networkRequestProvider.get());
  }

  /**
   * Adapts both javax.inject providers separately, keeping parameter order, so the constructor
   * receives dagger.internal providers in the matching slots.
   */
  public static ServiceModule_ProvideConnectivityManagerWrapperFactory create(ServiceModule module, javax.inject.Provider<ConnectivityManager> connectivityManagerProvider, javax.inject.Provider<NetworkRequest> networkRequestProvider) {
    return new ServiceModule_ProvideConnectivityManagerWrapperFactory(module, Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(networkRequestProvider));
  }

  public static ServiceModule_ProvideConnectivityManagerWrapperFactory create(ServiceModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<NetworkRequest> networkRequestProvider) {
    return new ServiceModule_ProvideConnectivityManagerWrapperFactory(module, connectivityManagerProvider, networkRequestProvider);
  }

  public static ConnectivityNetworkService provideConnectivityManagerWrapper(ServiceModule instance, ConnectivityManager connectivityManager, NetworkRequest networkRequest) {
    // A null wrapper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManagerWrapper(connectivityManager, networkRequest));
  }
}
