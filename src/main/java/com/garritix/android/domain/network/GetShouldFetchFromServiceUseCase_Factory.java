/*
 * Builds GetShouldFetchFromServiceUseCase objects for Dagger: get reads a NetworkInfoProvider from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.garritix.android.domain.network;

import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetShouldFetchFromServiceUseCase_Factory implements Factory<GetShouldFetchFromServiceUseCase> {
  private final Provider<NetworkInfoProvider> networkInfoProvider;

  public GetShouldFetchFromServiceUseCase_Factory(
      Provider<NetworkInfoProvider> networkInfoProvider) {
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public GetShouldFetchFromServiceUseCase get() {
    // A fresh use case is created per call, while the NetworkInfoProvider may be shared or new
    // depending on how its provider is scoped.
    return newInstance(networkInfoProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider, so the field keeps Dagger's
   * Provider type.
   */
  public static GetShouldFetchFromServiceUseCase_Factory create(
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider) {
    return new GetShouldFetchFromServiceUseCase_Factory(Providers.asDaggerProvider(networkInfoProvider));
  }

  public static GetShouldFetchFromServiceUseCase_Factory create(
      Provider<NetworkInfoProvider> networkInfoProvider) {
    return new GetShouldFetchFromServiceUseCase_Factory(networkInfoProvider);
  }

  public static GetShouldFetchFromServiceUseCase newInstance(
      NetworkInfoProvider networkInfoProvider) {
    return new GetShouldFetchFromServiceUseCase(networkInfoProvider);
  }
}
