/*
 * Supplies SearchUseCase objects for Dagger from a stored provider of SearchProvider, resolving it
 * at each get call and passing the value to newInstance.
 */
package com.garritix.search.domain.usecases;

import com.garritix.search.repository.SearchProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  // Named for a search repository but typed as SearchProvider. newInstance receives the resolved
  // value under the parameter name searchRepository.
  private final Provider<SearchProvider> searchRepositoryProvider;

  public SearchUseCase_Factory(Provider<SearchProvider> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchUseCase_Factory create(javax.inject.Provider<SearchProvider> searchRepositoryProvider) {
    return new SearchUseCase_Factory(Providers.asDaggerProvider(searchRepositoryProvider));
  }

  public static SearchUseCase_Factory create(Provider<SearchProvider> searchRepositoryProvider) {
    return new SearchUseCase_Factory(searchRepositoryProvider);
  }

  public static SearchUseCase newInstance(SearchProvider searchRepository) {
    // Each call returns a new SearchUseCase wrapping the given provider value.
    return new SearchUseCase(searchRepository);
  }
}
