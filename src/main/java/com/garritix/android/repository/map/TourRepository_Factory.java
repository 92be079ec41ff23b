/*
 * Supplies TourRepository objects from a DispatcherProvider provider and a TourDao provider,
 * resolving both in get() and handing them to newInstance, so each get() call builds a new
 * repository. The create overloads accept Dagger or javax.inject providers.
 */
package com.garritix.android.repository.map;

import com.garritix.android.db.daos.TourDao;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TourRepository_Factory implements Factory<TourRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TourDao> tourDaoProvider;

  public TourRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TourDao> tourDaoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tourDaoProvider = tourDaoProvider;
  }

  @Override
  public TourRepository get() {
    // Here the dispatcher comes before the DAO, the reverse of the ToolInstanceRepository factory,
    // matching the parameter order newInstance expects.
    return newInstance(dispatcherProvider.get(), tourDaoProvider.get());
  }

  public static TourRepository_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TourDao> tourDaoProvider) {
    return new TourRepository_Factory(dispatcherProvider, tourDaoProvider);
  }

  public static TourRepository_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<TourDao> tourDaoProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before being stored,
    // keeping the argument order of dispatcher first, then DAO.
    return new TourRepository_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(tourDaoProvider));
  }

  public static TourRepository newInstance(DispatcherProvider dispatcherProvider, TourDao tourDao) {
    return new TourRepository(dispatcherProvider, tourDao);
  }
}
