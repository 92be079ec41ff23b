/*
 * Builds the MapInitOptions used to set up a Mapbox map by passing the Context from its provider
 * to MapboxModule.providesMapInitOptions on every get(). The options are not cached, so each
 * injection point receives whatever the module returns for the context at that call. A null result
 * throws through checkNotNullFromProvides.
 */
package com.garritix.android.di.view;

import android.content.Context;
import com.mapbox.maps.MapInitOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapboxModule_ProvidesMapInitOptionsFactory implements Factory<MapInitOptions> {
  private final MapboxModule module;

  private final Provider<Context> contextProvider;

  public MapboxModule_ProvidesMapInitOptionsFactory(MapboxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapInitOptions get() {
    // The context is fetched from its provider at this call, not when the factory is made.
    return providesMapInitOptions(module, contextProvider.get());
  }

  public static MapboxModule_ProvidesMapInitOptionsFactory create(MapboxModule module, javax.inject.Provider<Context> contextProvider) {
    return new MapboxModule_ProvidesMapInitOptionsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static MapboxModule_ProvidesMapInitOptionsFactory create(MapboxModule module, Provider<Context> contextProvider) {
    return new MapboxModule_ProvidesMapInitOptionsFactory(module, contextProvider);
  }

  public static MapInitOptions providesMapInitOptions(MapboxModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMapInitOptions(context));
  }
}
