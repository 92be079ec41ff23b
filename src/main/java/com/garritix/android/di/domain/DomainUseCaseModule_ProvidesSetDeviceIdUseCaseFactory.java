/*
 * Supplies SetDeviceIdUseCase objects from four dependencies: the device id string, the user
 * provider, the network info provider and the user preferences data source. These are handed to
 * DomainUseCaseModule.providesSetDeviceIdUseCase. The providers are stored at construction and
 * only read inside get(), so no dependency is resolved until a use case is requested. The static
 * provide method can also be called directly with already resolved values, and it enforces a
 * non-null result.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.auth.SetDeviceIdUseCase;
import com.garritix.android.provider.UserProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory implements Factory<SetDeviceIdUseCase> {
  private final DomainUseCaseModule module;

  /**
   * This supplies a plain String binding. An empty or null value is passed through unchanged,
   * because no check is made on it here.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory(DomainUseCaseModule module,
      Provider<String> deviceIdProvider, Provider<UserProvider> userProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.userProvider = userProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public SetDeviceIdUseCase get() {
    // The arguments are evaluated left to right: deviceId, then user, then network info, then
    // preferences. Any provider that throws stops the later ones from being read. No result is
    // cached.
    return providesSetDeviceIdUseCase(module, deviceIdProvider.get(), userProvider.get(), networkInfoProvider.get(), userPreferencesDataSourceProvider.get());
  }

  public static DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<String> deviceIdProvider,
      javax.inject.Provider<UserProvider> userProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    // This overload converts all four javax.inject providers with Providers.asDaggerProvider
    // before calling the constructor.
    return new DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory(module, Providers.asDaggerProvider(deviceIdProvider), Providers.asDaggerProvider(userProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  public static DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory create(
      DomainUseCaseModule module, Provider<String> deviceIdProvider,
      Provider<UserProvider> userProvider, Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new DomainUseCaseModule_ProvidesSetDeviceIdUseCaseFactory(module, deviceIdProvider, userProvider, networkInfoProvider, userPreferencesDataSourceProvider);
  }

  public static SetDeviceIdUseCase providesSetDeviceIdUseCase(DomainUseCaseModule instance,
      String deviceId, UserProvider userProvider, NetworkInfoProvider networkInfoProvider,
      UserPreferencesDataSource userPreferencesDataSource) {
    // The only check applied is on the module's return value. A null result throws
    // NullPointerException, while the four arguments are passed along unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesSetDeviceIdUseCase(deviceId, userProvider, networkInfoProvider, userPreferencesDataSource));
  }
}
