/*
 * Supplies the ApolloClient that NetworkModule builds for entitlements from an ApolloClientFactory
 * and a serviceURL String. On every call, get resolves the factory provider first and then the URL
 * provider. The static provideEntitlementsApolloClient sends both values to
 * NetworkModule.INSTANCE. This class has the same shape as the analytics and search client
 * factories; only the module method it calls and the name of its URL input differ.
 */
package com.garritix.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.network.apollo.ApolloClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideEntitlementsApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClientFactory> apolloClientFactoryProvider;

  /**
   * Which URL String arrives here is decided by the binding Dagger wires to this provider, not by
   * this class.
   */
  private final Provider<String> serviceURLProvider;

  public NetworkModule_ProvideEntitlementsApolloClientFactory(
      Provider<ApolloClientFactory> apolloClientFactoryProvider,
      Provider<String> serviceURLProvider) {
    this.apolloClientFactoryProvider = apolloClientFactoryProvider;
    this.serviceURLProvider = serviceURLProvider;
  }

  @Override
  public ApolloClient get() {
    return provideEntitlementsApolloClient(apolloClientFactoryProvider.get(), serviceURLProvider.get());
  }

  public static NetworkModule_ProvideEntitlementsApolloClientFactory create(
      javax.inject.Provider<ApolloClientFactory> apolloClientFactoryProvider,
      javax.inject.Provider<String> serviceURLProvider) {
    // Adapts javax.inject providers into Dagger providers.
    return new NetworkModule_ProvideEntitlementsApolloClientFactory(Providers.asDaggerProvider(apolloClientFactoryProvider), Providers.asDaggerProvider(serviceURLProvider));
  }

  public static NetworkModule_ProvideEntitlementsApolloClientFactory create(
      Provider<ApolloClientFactory> apolloClientFactoryProvider,
      Provider<String> serviceURLProvider) {
    return new NetworkModule_ProvideEntitlementsApolloClientFactory(apolloClientFactoryProvider, serviceURLProvider);
  }

  public static ApolloClient provideEntitlementsApolloClient(ApolloClientFactory apolloClientFactory,
      String serviceURL) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEntitlementsApolloClient(apolloClientFactory, serviceURL));
  }
}
