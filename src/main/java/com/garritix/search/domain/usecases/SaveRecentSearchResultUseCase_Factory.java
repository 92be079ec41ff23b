/*
 * Provides SaveRecentSearchResultUseCase to Dagger by holding a provider of
 * RecentSearchResultsProvider and constructing the use case from it on each get call. The static
 * create methods build the factory. newInstance is the one place that invokes the use case
 * constructor, so get and direct callers both go through it.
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
public final class SaveRecentSearchResultUseCase_Factory implements Factory<SaveRecentSearchResultUseCase> {
  private final Provider<RecentSearchResultsProvider> recentSearchResultsProvider;

  public SaveRecentSearchResultUseCase_Factory(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    this.recentSearchResultsProvider = recentSearchResultsProvider;
  }

  @Override
  public SaveRecentSearchResultUseCase get() {
    return newInstance(recentSearchResultsProvider.get());
  }

  public static SaveRecentSearchResultUseCase_Factory create(
      javax.inject.Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    // Providers.asDaggerProvider converts the javax.inject provider, so both overloads end up
    // storing the same field type.
    return new SaveRecentSearchResultUseCase_Factory(Providers.asDaggerProvider(recentSearchResultsProvider));
  }

  public static SaveRecentSearchResultUseCase_Factory create(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    return new SaveRecentSearchResultUseCase_Factory(recentSearchResultsProvider);
  }

  public static SaveRecentSearchResultUseCase newInstance(
      RecentSearchResultsProvider recentSearchResultsProvider) {
    return new SaveRecentSearchResultUseCase(recentSearchResultsProvider);
  }
}
