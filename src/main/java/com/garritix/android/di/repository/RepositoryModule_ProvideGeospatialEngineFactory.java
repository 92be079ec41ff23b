/*
 * Produces a GeospatialEngineProvider from RepositoryModule.provideGeospatialEngine, which takes
 * no dependencies. Because of that, the factory holds only the module and needs just one create
 * method.
 */
package com.garritix.android.di.repository;

import com.garritix.data.providers.GeospatialEngineProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideGeospatialEngineFactory implements Factory<GeospatialEngineProvider> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideGeospatialEngineFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public GeospatialEngineProvider get() {
    return provideGeospatialEngine(module);
  }

  public static RepositoryModule_ProvideGeospatialEngineFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideGeospatialEngineFactory(module);
  }

  public static GeospatialEngineProvider provideGeospatialEngine(RepositoryModule instance) {
    // A null return from the module raises a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideGeospatialEngine());
  }
}
