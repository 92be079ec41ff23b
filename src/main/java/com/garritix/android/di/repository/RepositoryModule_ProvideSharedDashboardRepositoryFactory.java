/*
 * Supplies a SharedDashboardProvider to the dependency graph. It resolves seven dependencies from
 * their providers and passes them, with the stored RepositoryModule, to that module's
 * provideSharedDashboardRepository method. The create overloads build the factory, and get()
 * resolves the dependencies for each request. The static provideSharedDashboardRepository method
 * makes the call and the null check, so it also works with instances already in hand.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.SharedDashboardDao;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.MapProvider;
import com.garritix.android.provider.SharedDashboardProvider;
import com.garritix.android.service.MapService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds providers rather than resolved values, so nothing is built until get() runs, and nothing
 * is cached between calls.
 */
public final class RepositoryModule_ProvideSharedDashboardRepositoryFactory implements Factory<SharedDashboardProvider> {
  private final RepositoryModule module;

  private final Provider<CacheProvider> cacheProviderProvider;

  private final Provider<MapService> mapsServiceProvider;

  private final Provider<SharedDashboardDao> sharedDashboardDaoProvider;

  private final Provider<MapProvider> mapProviderProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never builds a
   * dependency.
   */
  public RepositoryModule_ProvideSharedDashboardRepositoryFactory(RepositoryModule module, Provider<CacheProvider> cacheProviderProvider, Provider<MapService> mapsServiceProvider, Provider<SharedDashboardDao> sharedDashboardDaoProvider, Provider<MapProvider> mapProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.cacheProviderProvider = cacheProviderProvider;
    this.mapsServiceProvider = mapsServiceProvider;
    this.sharedDashboardDaoProvider = sharedDashboardDaoProvider;
    this.mapProviderProvider = mapProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SharedDashboardProvider get() {
    // Java evaluates arguments left to right, so dependencies are resolved in this order: cache,
    // maps service, DAO, map provider, network info, coroutine scope, dispatcher. If one provider
    // throws, the later ones are never asked. Every call resolves all seven again and invokes the
    // module again.
    return provideSharedDashboardRepository(module, cacheProviderProvider.get(), mapsServiceProvider.get(), sharedDashboardDaoProvider.get(), mapProviderProvider.get(), networkInfoProviderProvider.get(), coroutineScopeProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * For callers holding javax.inject providers: Providers.asDaggerProvider wraps each one into the
   * dagger.internal.Provider type the constructor expects. The module is passed through unchanged.
   */
  public static RepositoryModule_ProvideSharedDashboardRepositoryFactory create(RepositoryModule module, javax.inject.Provider<CacheProvider> cacheProviderProvider, javax.inject.Provider<MapService> mapsServiceProvider, javax.inject.Provider<SharedDashboardDao> sharedDashboardDaoProvider, javax.inject.Provider<MapProvider> mapProviderProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RepositoryModule_ProvideSharedDashboardRepositoryFactory(module, Providers.asDaggerProvider(cacheProviderProvider), Providers.asDaggerProvider(mapsServiceProvider), Providers.asDaggerProvider(sharedDashboardDaoProvider), Providers.asDaggerProvider(mapProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type; they reach the constructor without
   * wrapping.
   */
  public static RepositoryModule_ProvideSharedDashboardRepositoryFactory create(RepositoryModule module, Provider<CacheProvider> cacheProviderProvider, Provider<MapService> mapsServiceProvider, Provider<SharedDashboardDao> sharedDashboardDaoProvider, Provider<MapProvider> mapProviderProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RepositoryModule_ProvideSharedDashboardRepositoryFactory(module, cacheProviderProvider, mapsServiceProvider, sharedDashboardDaoProvider, mapProviderProvider, networkInfoProviderProvider, coroutineScopeProvider, dispatcherProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   * Otherwise the module's result is returned as it is.
   */
  public static SharedDashboardProvider provideSharedDashboardRepository(RepositoryModule instance, CacheProvider cacheProvider, MapService mapsService, SharedDashboardDao sharedDashboardDao, MapProvider mapProvider, NetworkInfoProvider networkInfoProvider, CoroutineScope coroutineScope, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedDashboardRepository(cacheProvider, mapsService, sharedDashboardDao, mapProvider, networkInfoProvider, coroutineScope, dispatcherProvider));
  }
}
