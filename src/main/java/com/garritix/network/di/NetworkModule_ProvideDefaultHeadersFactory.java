/*
 * Supplies a String-to-String map that NetworkModule builds from an appVersion String. This is the
 * same type the Apollo factory classes here take as their headers input. Each get call reads the
 * version from its provider and builds the map again through provideDefaultHeaders.
 */
package com.garritix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

public final class NetworkModule_ProvideDefaultHeadersFactory implements Factory<Map<String, String>> {
  private final Provider<String> appVersionProvider;

  public NetworkModule_ProvideDefaultHeadersFactory(Provider<String> appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public Map<String, String> get() {
    return provideDefaultHeaders(appVersionProvider.get());
  }

  public static NetworkModule_ProvideDefaultHeadersFactory create(
      javax.inject.Provider<String> appVersionProvider) {
    return new NetworkModule_ProvideDefaultHeadersFactory(Providers.asDaggerProvider(appVersionProvider));
  }

  public static NetworkModule_ProvideDefaultHeadersFactory create(
      Provider<String> appVersionProvider) {
    return new NetworkModule_ProvideDefaultHeadersFactory(appVersionProvider);
  }

  public static Map<String, String> provideDefaultHeaders(String appVersion) {
    // A null map from the module is rejected with NullPointerException before it reaches the
    // graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultHeaders(appVersion));
  }
}
