/*
 * Supplies a NetworkInfoProvider by passing a CoroutineScope, a ConnectivityNetworkService and a
 * UserPreferencesDataSource to RepositoryModule.provideNetworkInfoRepository. The constructor
 * records the module and the three dependency providers. Each get() resolves all three, in that
 * order, and calls the static provideNetworkInfoRepository, which forwards them to the module and
 * rejects a null result with a NullPointerException. Several other factories in this package take
 * a NetworkInfoProvider as a dependency.
 */
package com.garritix.android.di.repository;

import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.network.service.connectivity.ConnectivityNetworkService;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideNetworkInfoRepositoryFactory implements Factory<NetworkInfoProvider> {
  private final RepositoryModule module;

  /**
   * Supplies the CoroutineScope handed to the module as its first argument.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ConnectivityNetworkService> connectivityServiceProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public RepositoryModule_ProvideNetworkInfoRepositoryFactory(RepositoryModule module, Provider<CoroutineScope> scopeProvider, Provider<ConnectivityNetworkService> connectivityServiceProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public NetworkInfoProvider get() {
    // Every call resolves a scope, a connectivity service and a preferences source, and calls the
    // module again, because this class caches nothing. If any provider throws, the module is never
    // reached.
    return provideNetworkInfoRepository(module, scopeProvider.get(), connectivityServiceProvider.get(), userPreferencesDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideNetworkInfoRepositoryFactory create(RepositoryModule module, javax.inject.Provider<CoroutineScope> scopeProvider, javax.inject.Provider<ConnectivityNetworkService> connectivityServiceProvider, javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider; the module reference is
    // stored as given.
    return new RepositoryModule_ProvideNetworkInfoRepositoryFactory(module, Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(connectivityServiceProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  public static RepositoryModule_ProvideNetworkInfoRepositoryFactory create(RepositoryModule module, Provider<CoroutineScope> scopeProvider, Provider<ConnectivityNetworkService> connectivityServiceProvider, Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new RepositoryModule_ProvideNetworkInfoRepositoryFactory(module, scopeProvider, connectivityServiceProvider, userPreferencesDataSourceProvider);
  }

  public static NetworkInfoProvider provideNetworkInfoRepository(RepositoryModule instance, CoroutineScope scope, ConnectivityNetworkService connectivityService, UserPreferencesDataSource userPreferencesDataSource) {
    // The three arguments go to the module in the same order they are declared.
    // checkNotNullFromProvides then guarantees that a non-null value is returned or an exception
    // is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInfoRepository(scope, connectivityService, userPreferencesDataSource));
  }
}
