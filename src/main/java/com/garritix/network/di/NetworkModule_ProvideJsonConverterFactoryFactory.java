/*
 * Supplies a Retrofit Converter.Factory that NetworkModule builds from a kotlinx.serialization
 * Json instance. get reads the Json provider on every call and passes the value through
 * provideJsonConverterFactory to NetworkModule.INSTANCE.
 */
package com.garritix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class NetworkModule_ProvideJsonConverterFactoryFactory implements Factory<Converter.Factory> {
  /**
   * This has the same type that NetworkModule_ProvideJsonFactory produces. Which Json binding is
   * actually injected is settled by the Dagger component, not here.
   */
  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideJsonConverterFactoryFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideJsonConverterFactory(jsonProvider.get());
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(
      javax.inject.Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(Providers.asDaggerProvider(jsonProvider));
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory provideJsonConverterFactory(Json json) {
    // A null converter factory from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonConverterFactory(json));
  }
}
