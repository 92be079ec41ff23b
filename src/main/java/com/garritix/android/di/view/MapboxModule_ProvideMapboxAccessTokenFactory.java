/*
 * Yields the Mapbox access token String by calling MapboxModule.provideMapboxAccessToken with a
 * Context taken from the context provider on each get(). The token is never stored here, so every
 * get() asks the module again. A null result ends in a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.garritix.android.di.view;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapboxModule_ProvideMapboxAccessTokenFactory implements Factory<String> {
  private final MapboxModule module;

  private final Provider<Context> contextProvider;

  public MapboxModule_ProvideMapboxAccessTokenFactory(MapboxModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideMapboxAccessToken(module, contextProvider.get());
  }

  /**
   * The javax.inject overload wraps the context provider; the other create overload uses it
   * unchanged.
   */
  public static MapboxModule_ProvideMapboxAccessTokenFactory create(MapboxModule module, javax.inject.Provider<Context> contextProvider) {
    return new MapboxModule_ProvideMapboxAccessTokenFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static MapboxModule_ProvideMapboxAccessTokenFactory create(MapboxModule module, Provider<Context> contextProvider) {
    return new MapboxModule_ProvideMapboxAccessTokenFactory(module, contextProvider);
  }

  public static String provideMapboxAccessToken(MapboxModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxAccessToken(context));
  }
}
