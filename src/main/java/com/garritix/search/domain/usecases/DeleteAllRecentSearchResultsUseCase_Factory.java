/*
 * Supplies DeleteAllRecentSearchResultsUseCase instances to Dagger. The factory stores one
 * provider of RecentSearchResultsProvider, and each get call asks that provider for a value and
 * passes it to newInstance, which calls the use case constructor. Both create overloads only wrap
 * the given provider. The javax.inject overload first adapts it with Providers.asDaggerProvider,
 * so the stored field always has the dagger.internal type.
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
public final class DeleteAllRecentSearchResultsUseCase_Factory implements Factory<DeleteAllRecentSearchResultsUseCase> {
  private final Provider<RecentSearchResultsProvider> recentSearchResultsProvider;

  public DeleteAllRecentSearchResultsUseCase_Factory(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    this.recentSearchResultsProvider = recentSearchResultsProvider;
  }

  @Override
  public DeleteAllRecentSearchResultsUseCase get() {
    // Each call builds a new use case. Whether the repository object is shared depends on the
    // provider that was passed in.
    return newInstance(recentSearchResultsProvider.get());
  }

  public static DeleteAllRecentSearchResultsUseCase_Factory create(
      javax.inject.Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    return new DeleteAllRecentSearchResultsUseCase_Factory(Providers.asDaggerProvider(recentSearchResultsProvider));
  }

  public static DeleteAllRecentSearchResultsUseCase_Factory create(
      Provider<RecentSearchResultsProvider> recentSearchResultsProvider) {
    return new DeleteAllRecentSearchResultsUseCase_Factory(recentSearchResultsProvider);
  }

  public static DeleteAllRecentSearchResultsUseCase newInstance(
      RecentSearchResultsProvider recentSearchResultsProvider) {
    return new DeleteAllRecentSearchResultsUseCase(recentSearchResultsProvider);
  }
}
