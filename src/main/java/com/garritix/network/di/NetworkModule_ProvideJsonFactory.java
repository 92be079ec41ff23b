/*
 * Supplies a kotlinx.serialization Json that NetworkModule builds from a SerializersModule. get
 * resolves the module provider on each call and forwards the value to provideJson, and the result
 * is checked for null before it is returned.
 */
package com.garritix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class NetworkModule_ProvideJsonFactory implements Factory<Json> {
  /**
   * Two SerializersModule suppliers exist in this package, tool and generic tool. This class does
   * not choose between them; the component's wiring decides which one feeds this provider.
   */
  private final Provider<SerializersModule> serializersProvider;

  public NetworkModule_ProvideJsonFactory(Provider<SerializersModule> serializersProvider) {
    this.serializersProvider = serializersProvider;
  }

  @Override
  public Json get() {
    return provideJson(serializersProvider.get());
  }

  public static NetworkModule_ProvideJsonFactory create(
      javax.inject.Provider<SerializersModule> serializersProvider) {
    return new NetworkModule_ProvideJsonFactory(Providers.asDaggerProvider(serializersProvider));
  }

  public static NetworkModule_ProvideJsonFactory create(
      Provider<SerializersModule> serializersProvider) {
    return new NetworkModule_ProvideJsonFactory(serializersProvider);
  }

  public static Json provideJson(SerializersModule serializers) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJson(serializers));
  }
}
