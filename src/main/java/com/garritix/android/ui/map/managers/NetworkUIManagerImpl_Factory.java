/*
 * Builds NetworkUIManagerImpl objects from three providers: a user-preferences data source, a
 * coroutine scope and a dispatcher provider. The providers are fixed when the factory is
 * constructed. Each get() asks every provider for a value and passes the three values to
 * newInstance, which calls the manager's constructor. The factory keeps no built manager, so each
 * get() returns a new one. Whether the dependencies are shared between managers depends on the
 * providers supplied.
 */
package com.garritix.android.ui.map.managers;

import com.garritix.common.provider.DispatcherProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkUIManagerImpl_Factory implements Factory<NetworkUIManagerImpl> {
  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public NetworkUIManagerImpl_Factory(
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Values are fetched in constructor parameter order, so a change to NetworkUIManagerImpl's
   * parameters needs matching changes here, in newInstance and in both create overloads.
   */
  @Override
  public NetworkUIManagerImpl get() {
    return newInstance(userPreferencesDataSourceProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * dagger.internal.Provider instances.
   */
  public static NetworkUIManagerImpl_Factory create(
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new NetworkUIManagerImpl_Factory(Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static NetworkUIManagerImpl_Factory create(
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new NetworkUIManagerImpl_Factory(userPreferencesDataSourceProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Builds straight from ready values with no provider lookup, for callers that already hold the
   * dependencies.
   */
  public static NetworkUIManagerImpl newInstance(UserPreferencesDataSource userPreferencesDataSource,
      CoroutineScope scope, DispatcherProvider dispatcherProvider) {
    return new NetworkUIManagerImpl(userPreferencesDataSource, scope, dispatcherProvider);
  }
}
