/*
 * Supplies the ApolloClient that NetworkModule builds for search from an ApolloClientFactory and a
 * searchServiceUrl String. On every get call, the factory provider is resolved before the URL
 * provider. Both results go to the static provideSearchApolloClient, which callers can also call
 * directly with values already in hand.
 */
package com.garritix.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.network.apollo.ApolloClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideSearchApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClientFactory> apolloClientFactoryProvider;

  /**
   * This is a plain String provider. The component's binding sets the URL it carries, and nothing
   * here checks that value's format or whether it is empty.
   */
  private final Provider<String> searchServiceUrlProvider;

  public NetworkModule_ProvideSearchApolloClientFactory(
      Provider<ApolloClientFactory> apolloClientFactoryProvider,
      Provider<String> searchServiceUrlProvider) {
    this.apolloClientFactoryProvider = apolloClientFactoryProvider;
    this.searchServiceUrlProvider = searchServiceUrlProvider;
  }

  @Override
  public ApolloClient get() {
    return provideSearchApolloClient(apolloClientFactoryProvider.get(), searchServiceUrlProvider.get());
  }

  public static NetworkModule_ProvideSearchApolloClientFactory create(
      javax.inject.Provider<ApolloClientFactory> apolloClientFactoryProvider,
      javax.inject.Provider<String> searchServiceUrlProvider) {
    // Wraps javax.inject providers; the resulting factory behaves like the one from the overload
    // below.
    return new NetworkModule_ProvideSearchApolloClientFactory(Providers.asDaggerProvider(apolloClientFactoryProvider), Providers.asDaggerProvider(searchServiceUrlProvider));
  }

  public static NetworkModule_ProvideSearchApolloClientFactory create(
      Provider<ApolloClientFactory> apolloClientFactoryProvider,
      Provider<String> searchServiceUrlProvider) {
    return new NetworkModule_ProvideSearchApolloClientFactory(apolloClientFactoryProvider, searchServiceUrlProvider);
  }

  public static ApolloClient provideSearchApolloClient(ApolloClientFactory apolloClientFactory,
      String searchServiceUrl) {
    // If the module returns a null client, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchApolloClient(apolloClientFactory, searchServiceUrl));
  }
}
