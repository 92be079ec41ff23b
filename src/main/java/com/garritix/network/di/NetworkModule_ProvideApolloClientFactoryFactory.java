/*
 * Supplies ApolloClientFactory to Dagger through a NetworkModule method instead of the
 * constructor. It takes the same two inputs as the constructor-based factory: an OkHttpClient and
 * a String map named headers. get pulls both values from the stored providers on each call, and
 * the static provideApolloClientFactory hands them to NetworkModule.INSTANCE.
 */
package com.garritix.network.di;

import com.garritix.network.apollo.ApolloClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApolloClientFactoryFactory implements Factory<ApolloClientFactory> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Map<String, String>> headersProvider;

  public NetworkModule_ProvideApolloClientFactoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Map<String, String>> headersProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public ApolloClientFactory get() {
    return provideApolloClientFactory(okHttpClientProvider.get(), headersProvider.get());
  }

  public static NetworkModule_ProvideApolloClientFactoryFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Map<String, String>> headersProvider) {
    // Wraps javax.inject providers into Dagger ones; the factory it builds behaves like the one
    // from the overload below.
    return new NetworkModule_ProvideApolloClientFactoryFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(headersProvider));
  }

  public static NetworkModule_ProvideApolloClientFactoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Map<String, String>> headersProvider) {
    return new NetworkModule_ProvideApolloClientFactoryFactory(okHttpClientProvider, headersProvider);
  }

  public static ApolloClientFactory provideApolloClientFactory(OkHttpClient okHttpClient,
      Map<String, String> headers) {
    // If the module method returns null, this throws NullPointerException, so callers never
    // receive a null factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloClientFactory(okHttpClient, headers));
  }
}
