/*
 * Supplies the OkHttpClient that NetworkModule builds from a FlipperInitializer and a BuildInfo.
 * Both providers are read on every get call, initializer first, and handed to provideOkHttpClient
 * on NetworkModule.INSTANCE. OkHttpClient is also the type the ApolloClientFactory providers here
 * take as input.
 */
package com.garritix.network.di;

import com.garritix.common.models.BuildInfo;
import com.garritix.flipper.FlipperInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Nothing is read from either provider when this factory is constructed; resolution waits until
   * get runs.
   */
  private final Provider<FlipperInitializer> flipperInitializerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<FlipperInitializer> flipperInitializerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.flipperInitializerProvider = flipperInitializerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(flipperInitializerProvider.get(), buildInfoProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<FlipperInitializer> flipperInitializerProvider,
      javax.inject.Provider<BuildInfo> buildInfoProvider) {
    // Adapts both javax.inject providers, keeping the initializer-then-BuildInfo order.
    return new NetworkModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(flipperInitializerProvider), Providers.asDaggerProvider(buildInfoProvider));
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<FlipperInitializer> flipperInitializerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(flipperInitializerProvider, buildInfoProvider);
  }

  public static OkHttpClient provideOkHttpClient(FlipperInitializer flipperInitializer,
      BuildInfo buildInfo) {
    // A null client from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(flipperInitializer, buildInfo));
  }
}
