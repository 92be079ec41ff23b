/*
 * Builds ApolloClientFactory objects for Dagger from two inputs: an OkHttpClient and a
 * String-to-String map named headers. The constructor only stores the two providers. Each get call
 * reads both providers again and passes the values to newInstance, so this factory never caches a
 * result.
 */
package com.garritix.network.apollo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

import okhttp3.OkHttpClient;

public final class ApolloClientFactory_Factory implements Factory<ApolloClientFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Map<String, String>> headersProvider;

  public ApolloClientFactory_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Map<String, String>> headersProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public ApolloClientFactory get() {
    return newInstance(okHttpClientProvider.get(), headersProvider.get());
  }

  /**
   * This overload is for callers that hold javax.inject providers. Each one is wrapped as a Dagger
   * provider, so both create paths end in the same constructor.
   */
  public static ApolloClientFactory_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Map<String, String>> headersProvider) {
    return new ApolloClientFactory_Factory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(headersProvider));
  }

  public static ApolloClientFactory_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Map<String, String>> headersProvider) {
    return new ApolloClientFactory_Factory(okHttpClientProvider, headersProvider);
  }

  public static ApolloClientFactory newInstance(OkHttpClient okHttpClient,
      Map<String, String> headers) {
    return new ApolloClientFactory(okHttpClient, headers);
  }
}
