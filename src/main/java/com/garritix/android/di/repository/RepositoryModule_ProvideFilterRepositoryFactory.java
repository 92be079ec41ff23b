/*
 * Supplies a FilterProvider by passing six dependencies to
 * RepositoryModule.provideFilterRepository: a DispatcherProvider, a FilterService, a FilterDao,
 * Gson, a NetworkInfoProvider and a String. The constructor stores the module and one provider per
 * dependency. get() resolves all six on every call and then invokes the static
 * provideFilterRepository, which forwards them to the module and turns a null result into a
 * NullPointerException. The two create overloads both build the factory; the caller picks one by
 * whether it holds javax.inject or Dagger providers.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.FilterDao;
import com.garritix.android.provider.FilterProvider;
import com.garritix.android.service.FilterService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideFilterRepositoryFactory implements Factory<FilterProvider> {
  private final RepositoryModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FilterService> filterServiceProvider;

  private final Provider<FilterDao> filterDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  /**
   * This is the factory's only String dependency and it reaches the module as the sixth argument.
   * Arguments are matched by position, so keep the order aligned with the module method's
   * parameters when editing.
   */
  private final Provider<String> genericToolsNameProvider;

  public RepositoryModule_ProvideFilterRepositoryFactory(RepositoryModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FilterService> filterServiceProvider, Provider<FilterDao> filterDaoProvider, Provider<Gson> gsonProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<String> genericToolsNameProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.filterServiceProvider = filterServiceProvider;
    this.filterDaoProvider = filterDaoProvider;
    this.gsonProvider = gsonProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.genericToolsNameProvider = genericToolsNameProvider;
  }

  @Override
  public FilterProvider get() {
    // Dependencies are fetched left to right in argument order. If one provider throws, the later
    // ones are not asked and the module method is not called.
    return provideFilterRepository(module, dispatcherProviderProvider.get(), filterServiceProvider.get(), filterDaoProvider.get(), gsonProvider.get(), networkInfoProviderProvider.get(), genericToolsNameProvider.get());
  }

  public static RepositoryModule_ProvideFilterRepositoryFactory create(RepositoryModule module, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<FilterService> filterServiceProvider, javax.inject.Provider<FilterDao> filterDaoProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<String> genericToolsNameProvider) {
    // Wraps each of the six javax.inject providers with Providers.asDaggerProvider and passes the
    // module through unchanged.
    return new RepositoryModule_ProvideFilterRepositoryFactory(module, Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(filterServiceProvider), Providers.asDaggerProvider(filterDaoProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(genericToolsNameProvider));
  }

  public static RepositoryModule_ProvideFilterRepositoryFactory create(RepositoryModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FilterService> filterServiceProvider, Provider<FilterDao> filterDaoProvider, Provider<Gson> gsonProvider, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<String> genericToolsNameProvider) {
    // Takes Dagger providers as they are, without wrapping them.
    return new RepositoryModule_ProvideFilterRepositoryFactory(module, dispatcherProviderProvider, filterServiceProvider, filterDaoProvider, gsonProvider, networkInfoProviderProvider, genericToolsNameProvider);
  }

  public static FilterProvider provideFilterRepository(RepositoryModule instance, DispatcherProvider dispatcherProvider, FilterService filterService, FilterDao filterDao, Gson gson, NetworkInfoProvider networkInfoProvider, String genericToolsName) {
    // Can be called without a factory instance when the dependencies are already at hand. The null
    // check on the module's result still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterRepository(dispatcherProvider, filterService, filterDao, gson, networkInfoProvider, genericToolsName));
  }
}
