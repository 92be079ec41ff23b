/*
 * Produces a MapStringAnyConverter from a kotlinx.serialization Json instance. get() resolves the
 * Json and passes it to RoomModule's converter method through the static helper.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.converters.MapStringAnyConverter;
import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoomModule_ProvideToolInstancePropertiesConverterFactory implements Factory<MapStringAnyConverter> {
  private final RoomModule module;

  /**
   * The Json comes from this provider on each get(), so this class never holds the converter or
   * the Json itself.
   */
  private final Provider<Json> jsonProvider;

  public RoomModule_ProvideToolInstancePropertiesConverterFactory(RoomModule module, Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MapStringAnyConverter get() {
    return provideToolInstancePropertiesConverter(module, jsonProvider.get());
  }

  public static RoomModule_ProvideToolInstancePropertiesConverterFactory create(RoomModule module, javax.inject.Provider<Json> jsonProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so that it fits the Dagger
    // Provider field.
    return new RoomModule_ProvideToolInstancePropertiesConverterFactory(module, Providers.asDaggerProvider(jsonProvider));
  }

  public static RoomModule_ProvideToolInstancePropertiesConverterFactory create(RoomModule module, Provider<Json> jsonProvider) {
    return new RoomModule_ProvideToolInstancePropertiesConverterFactory(module, jsonProvider);
  }

  public static MapStringAnyConverter provideToolInstancePropertiesConverter(RoomModule instance, Json json) {
    // A null converter from the module triggers a NullPointerException from
    // checkNotNullFromProvides, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolInstancePropertiesConverter(json));
  }
}
