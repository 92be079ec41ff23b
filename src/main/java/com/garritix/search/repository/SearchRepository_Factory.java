/*
 * Assembles SearchRepository instances for Dagger from three dependencies: an ApolloClient, a
 * DispatcherProvider and a GetOnOffFeatureFlagUseCase. Each dependency is held as its own
 * provider. get resolves all three and passes them to newInstance, which invokes the repository
 * constructor in the same order. The create overloads differ only in whether the providers must
 * first be adapted from javax.inject.
 */
package com.garritix.search.repository;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  public SearchRepository_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getOnOffFeatureFlagUseCaseProvider = getOnOffFeatureFlagUseCaseProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates these arguments left to right, so the Apollo client is requested first, then
    // the dispatcher, then the feature flag use case. If any provider throws, the later ones are
    // not called and no repository is built.
    return newInstance(apolloClientProvider.get(), dispatcherProvider.get(), getOnOffFeatureFlagUseCaseProvider.get());
  }

  public static SearchRepository_Factory create(javax.inject.Provider<ApolloClient> apolloClientProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    return new SearchRepository_Factory(Providers.asDaggerProvider(apolloClientProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider));
  }

  public static SearchRepository_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider) {
    return new SearchRepository_Factory(apolloClientProvider, dispatcherProvider, getOnOffFeatureFlagUseCaseProvider);
  }

  // Each argument is passed straight through, and a new repository is created on every call.
  public static SearchRepository newInstance(ApolloClient apolloClient,
      DispatcherProvider dispatcherProvider,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase) {
    return new SearchRepository(apolloClient, dispatcherProvider, getOnOffFeatureFlagUseCase);
  }
}
