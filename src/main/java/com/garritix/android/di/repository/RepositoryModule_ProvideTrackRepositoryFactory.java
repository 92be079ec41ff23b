/*
 * Supplies a TrackProvider from a dispatcher and the tour DAO through
 * RepositoryModule.provideTrackRepository, with a new module call on each get().
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.TourDao;
import com.garritix.android.provider.TrackProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideTrackRepositoryFactory implements Factory<TrackProvider> {
  private final RepositoryModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<TourDao> tourDaoProvider;

  public RepositoryModule_ProvideTrackRepositoryFactory(RepositoryModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<TourDao> tourDaoProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.tourDaoProvider = tourDaoProvider;
  }

  @Override
  public TrackProvider get() {
    // The dispatcher is resolved before the tour DAO; both are asked again on every call.
    return provideTrackRepository(module, dispatcherProviderProvider.get(), tourDaoProvider.get());
  }

  /**
   * Wraps the javax.inject providers via Providers.asDaggerProvider so the constructor receives
   * dagger.internal providers.
   */
  public static RepositoryModule_ProvideTrackRepositoryFactory create(RepositoryModule module, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<TourDao> tourDaoProvider) {
    return new RepositoryModule_ProvideTrackRepositoryFactory(module, Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(tourDaoProvider));
  }

  /**
   * Accepts dagger.internal providers as they are.
   */
  public static RepositoryModule_ProvideTrackRepositoryFactory create(RepositoryModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<TourDao> tourDaoProvider) {
    return new RepositoryModule_ProvideTrackRepositoryFactory(module, dispatcherProviderProvider, tourDaoProvider);
  }

  /**
   * Static entry that takes resolved instances; checkNotNullFromProvides turns a null return from
   * the module into a NullPointerException.
   */
  public static TrackProvider provideTrackRepository(RepositoryModule instance, DispatcherProvider dispatcherProvider, TourDao tourDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackRepository(dispatcherProvider, tourDao));
  }
}
