/*
 * Supplies an ApolloClientFactory built by NetworkModule's entitlements method from an
 * OkHttpClient alone. Unlike the general ApolloClientFactory providers here, it takes no header
 * map as input. get reads the client provider on every call and forwards the value through
 * provideEntitlementsApolloClientFactory.
 */
package com.garritix.network.di;

import com.garritix.network.apollo.ApolloClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideEntitlementsApolloClientFactoryFactory implements Factory<ApolloClientFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideEntitlementsApolloClientFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApolloClientFactory get() {
    return provideEntitlementsApolloClientFactory(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideEntitlementsApolloClientFactoryFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEntitlementsApolloClientFactoryFactory(Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static NetworkModule_ProvideEntitlementsApolloClientFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideEntitlementsApolloClientFactoryFactory(okHttpClientProvider);
  }

  public static ApolloClientFactory provideEntitlementsApolloClientFactory(OkHttpClient okHttpClient) {
    // This throws NullPointerException if the module method returns null, so a missing factory
    // shows up when injection runs.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEntitlementsApolloClientFactory(okHttpClient));
  }
}
