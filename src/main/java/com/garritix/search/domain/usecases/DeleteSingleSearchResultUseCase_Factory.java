/*
 * Builds DeleteSingleSearchResultUseCase objects for Dagger from a single stored provider of
 * RecentSearchResultsProvider. Callers obtain the factory through either create overload, then
 * call get, which resolves the provider and delegates to newInstance.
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
public final class DeleteSingleSearchResultUseCase_Factory implements Factory<DeleteSingleSearchResultUseCase> {
  private final Provider<RecentSearchResultsProvider> recentSearchResultsProvider;

  public DeleteSingleSearchResultUseCase_Factory(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    this.recentSearchResultsProvider = recentSearchResultsProvider;
  }

  @Override
  public DeleteSingleSearchResultUseCase get() {
    return newInstance(recentSearchResultsProvider.get());
  }

  public static DeleteSingleSearchResultUseCase_Factory create(
      javax.inject.Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    // The javax.inject provider is adapted to the dagger.internal Provider type, because the
    // constructor and the field accept only that type.
    return new DeleteSingleSearchResultUseCase_Factory(Providers.asDaggerProvider(recentSearchResultsProvider));
  }

  public static DeleteSingleSearchResultUseCase_Factory create(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    return new DeleteSingleSearchResultUseCase_Factory(recentSearchResultsProvider);
  }

  public static DeleteSingleSearchResultUseCase newInstance(
      RecentSearchResultsProvider recentSearchResultsProvider) {
    // newInstance needs no factory, so code that already holds a repository can build the use case
    // directly.
    return new DeleteSingleSearchResultUseCase(recentSearchResultsProvider);
  }
}
