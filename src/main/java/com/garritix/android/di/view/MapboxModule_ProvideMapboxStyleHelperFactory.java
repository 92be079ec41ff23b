/*
 * Passes a Gson from its provider to MapboxModule.provideMapboxStyleHelper whenever get() is
 * called and returns the MapboxStyleHelper the module builds. No instance is kept between calls,
 * and a null from the module raises a NullPointerException. Both create overloads reach the same
 * constructor; the javax.inject one wraps its provider first.
 */
package com.garritix.android.di.view;

import com.garritix.android.helper.MapboxStyleHelper;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapboxModule_ProvideMapboxStyleHelperFactory implements Factory<MapboxStyleHelper> {
  private final MapboxModule module;

  private final Provider<Gson> gsonProvider;

  public MapboxModule_ProvideMapboxStyleHelperFactory(MapboxModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MapboxStyleHelper get() {
    return provideMapboxStyleHelper(module, gsonProvider.get());
  }

  public static MapboxModule_ProvideMapboxStyleHelperFactory create(MapboxModule module, javax.inject.Provider<Gson> gsonProvider) {
    return new MapboxModule_ProvideMapboxStyleHelperFactory(module, Providers.asDaggerProvider(gsonProvider));
  }

  public static MapboxModule_ProvideMapboxStyleHelperFactory create(MapboxModule module, Provider<Gson> gsonProvider) {
    return new MapboxModule_ProvideMapboxStyleHelperFactory(module, gsonProvider);
  }

  /**
   * Static entry for callers that already hold a Gson and need no provider.
   */
  public static MapboxStyleHelper provideMapboxStyleHelper(MapboxModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxStyleHelper(gson));
  }
}
