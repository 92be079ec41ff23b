/*
 * Creates GetRecentSearchResultsUseCase values on demand for Dagger, with the same single
 * RecentSearchResultsProvider dependency as the other recent-search use case factories here. The
 * stored provider is resolved at each get call rather than at construction, and the result goes
 * through newInstance to the use case constructor.
 */
package com.garritix.search.domain.usecases;

import com.garritix.search.repository.RecentSearchResultsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRecentSearchResultsUseCase_Factory implements Factory<GetRecentSearchResultsUseCase> {
  private final Provider<RecentSearchResultsProvider> recentSearchResultsProvider;

  public GetRecentSearchResultsUseCase_Factory(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    this.recentSearchResultsProvider = recentSearchResultsProvider;
  }

  @Override
  public GetRecentSearchResultsUseCase get() {
    // Nothing is cached here: two get calls return two distinct use case objects, each built from
    // whatever the provider returns at that moment.
    return newInstance(recentSearchResultsProvider.get());
  }

  public static GetRecentSearchResultsUseCase_Factory create(
      javax.inject.Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    return new GetRecentSearchResultsUseCase_Factory(Providers.asDaggerProvider(recentSearchResultsProvider));
  }

  public static GetRecentSearchResultsUseCase_Factory create(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    return new GetRecentSearchResultsUseCase_Factory(recentSearchResultsProvider);
  }

  public static GetRecentSearchResultsUseCase newInstance(
      RecentSearchResultsProvider recentSearchResultsProvider) {
    return new GetRecentSearchResultsUseCase(recentSearchResultsProvider);
  }
}
