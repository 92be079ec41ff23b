/*
 * Supplies ActiveMapProvider by calling the stored RepositoryModule's provideActiveMapRepository
 * on every get(). It takes no other dependencies and rejects a null result.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.ActiveMapProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideActiveMapRepositoryFactory implements Factory<ActiveMapProvider> {
  /**
   * The module reused by each get(); it is the factory's only state.
   */
  private final RepositoryModule module;

  public RepositoryModule_ProvideActiveMapRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ActiveMapProvider get() {
    return provideActiveMapRepository(module);
  }

  public static RepositoryModule_ProvideActiveMapRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideActiveMapRepositoryFactory(module);
  }

  public static ActiveMapProvider provideActiveMapRepository(RepositoryModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveMapRepository());
  }
}
