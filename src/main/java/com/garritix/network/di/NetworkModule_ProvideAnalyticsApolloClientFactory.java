/*
 * Supplies the ApolloClient that NetworkModule builds from an ApolloClientFactory and a String
 * named eventRouterUrl. Dagger passes in two providers, and get resolves both of them on every
 * call. The static provideAnalyticsApolloClient then forwards the two values to the module's
 * shared INSTANCE, so this class holds no client of its own.
 */
package com.garritix.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.network.apollo.ApolloClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideAnalyticsApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClientFactory> apolloClientFactoryProvider;

  private final Provider<String> eventRouterUrlProvider;

  public NetworkModule_ProvideAnalyticsApolloClientFactory(
      Provider<ApolloClientFactory> apolloClientFactoryProvider,
      Provider<String> eventRouterUrlProvider) {
    this.apolloClientFactoryProvider = apolloClientFactoryProvider;
    this.eventRouterUrlProvider = eventRouterUrlProvider;
  }

  @Override
  public ApolloClient get() {
    // The factory provider is read before the URL provider. A new client comes back on each call
    // unless those providers return cached values.
    return provideAnalyticsApolloClient(apolloClientFactoryProvider.get(), eventRouterUrlProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsApolloClientFactory create(
      javax.inject.Provider<ApolloClientFactory> apolloClientFactoryProvider,
      javax.inject.Provider<String> eventRouterUrlProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so this overload
    // builds the same kind of factory as the next one.
    return new NetworkModule_ProvideAnalyticsApolloClientFactory(Providers.asDaggerProvider(apolloClientFactoryProvider), Providers.asDaggerProvider(eventRouterUrlProvider));
  }

  public static NetworkModule_ProvideAnalyticsApolloClientFactory create(
      Provider<ApolloClientFactory> apolloClientFactoryProvider,
      Provider<String> eventRouterUrlProvider) {
    return new NetworkModule_ProvideAnalyticsApolloClientFactory(apolloClientFactoryProvider, eventRouterUrlProvider);
  }

  public static ApolloClient provideAnalyticsApolloClient(ApolloClientFactory apolloClientFactory,
      String eventRouterUrl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAnalyticsApolloClient(apolloClientFactory, eventRouterUrl));
  }
}
