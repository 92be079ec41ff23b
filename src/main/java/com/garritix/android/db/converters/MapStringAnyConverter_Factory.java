/*
 * Builds a MapStringAnyConverter from a Json instance obtained from a provider. get() asks the
 * provider for a Json on every call and hands it to newInstance, so each call constructs a new
 * converter. The create overload taking a javax.inject provider wraps it with
 * Providers.asDaggerProvider before building the factory.
 */
package com.garritix.android.db.converters;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

public final class MapStringAnyConverter_Factory implements Factory<MapStringAnyConverter> {
  private final Provider<Json> jsonProvider;

  public MapStringAnyConverter_Factory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MapStringAnyConverter get() {
    return newInstance(jsonProvider.get());
  }

  public static MapStringAnyConverter_Factory create(
      javax.inject.Provider<Json> jsonProvider) {
    return new MapStringAnyConverter_Factory(Providers.asDaggerProvider(jsonProvider));
  }

  public static MapStringAnyConverter_Factory create(Provider<Json> jsonProvider) {
    return new MapStringAnyConverter_Factory(jsonProvider);
  }

  public static MapStringAnyConverter newInstance(Json json) {
    return new MapStringAnyConverter(json);
  }
}
