/*
 * Builds RecentSearchCleanupWorkerFactory objects for Dagger from two providers, one for the
 * recent-search DAO and one for the DispatcherProvider. Both providers are held in fields and read
 * in get, DAO first, then dispatcher, each time a worker factory is requested. The static create
 * overloads accept either javax.inject or Dagger provider types, and newInstance builds directly
 * from ready dependencies.
 */
package com.garritix.search.work;

import com.garritix.common.provider.DispatcherProvider;
import com.garritix.search.data.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecentSearchCleanupWorkerFactory_Factory implements Factory<RecentSearchCleanupWorkerFactory> {
  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RecentSearchCleanupWorkerFactory_Factory(Provider<RecentSearchDao> recentSearchDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecentSearchCleanupWorkerFactory get() {
    // Each call asks both providers again and caches nothing here, so whether the same DAO or
    // dispatcher is reused depends on how those providers are scoped.
    return newInstance(recentSearchDaoProvider.get(), dispatcherProvider.get());
  }

  public static RecentSearchCleanupWorkerFactory_Factory create(
      javax.inject.Provider<RecentSearchDao> recentSearchDaoProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RecentSearchCleanupWorkerFactory_Factory(Providers.asDaggerProvider(recentSearchDaoProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RecentSearchCleanupWorkerFactory_Factory create(
      Provider<RecentSearchDao> recentSearchDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RecentSearchCleanupWorkerFactory_Factory(recentSearchDaoProvider, dispatcherProvider);
  }

  public static RecentSearchCleanupWorkerFactory newInstance(RecentSearchDao recentSearchDao,
      DispatcherProvider dispatcherProvider) {
    return new RecentSearchCleanupWorkerFactory(recentSearchDao, dispatcherProvider);
  }
}
