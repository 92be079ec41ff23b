/*
 * Builds RecentSearchResultsRepository objects for Dagger from a provider of RecentSearchDao. get
 * resolves the DAO through the stored provider and hands it to newInstance, which calls the
 * repository constructor.
 */
package com.garritix.search.repository;

import com.garritix.search.data.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearchResultsRepository_Factory implements Factory<RecentSearchResultsRepository> {
  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public RecentSearchResultsRepository_Factory(Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchResultsRepository get() {
    // The DAO is fetched at every get, not when the factory is made, so the factory can exist
    // before any DAO has been created.
    return newInstance(recentSearchDaoProvider.get());
  }

  public static RecentSearchResultsRepository_Factory create(
      javax.inject.Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchResultsRepository_Factory(Providers.asDaggerProvider(recentSearchDaoProvider));
  }

  public static RecentSearchResultsRepository_Factory create(
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchResultsRepository_Factory(recentSearchDaoProvider);
  }

  public static RecentSearchResultsRepository newInstance(RecentSearchDao recentSearchDao) {
    // Returns a new repository on each call.
    return new RecentSearchResultsRepository(recentSearchDao);
  }
}
