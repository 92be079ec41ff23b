/*
 * Obtains an EventDao from an AnalyticsEventDatabase through AnalyticsDataModule.provideEventDao.
 * It sits between the database factory and the worker factory, and both of those appear in this
 * document. Each get reads the database provider before asking the module for the DAO.
 */
package com.garritix.analyticsRouter.di;

import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsDataModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final AnalyticsDataModule module;

  private final Provider<AnalyticsEventDatabase> analyticsEventDatabaseProvider;

  public AnalyticsDataModule_ProvideEventDaoFactory(AnalyticsDataModule module,
      Provider<AnalyticsEventDatabase> analyticsEventDatabaseProvider) {
    this.module = module;
    this.analyticsEventDatabaseProvider = analyticsEventDatabaseProvider;
  }

  @Override
  public EventDao get() {
    return provideEventDao(module, analyticsEventDatabaseProvider.get());
  }

  /**
   * Adapts a javax.inject provider to the dagger.internal type held by the field.
   */
  public static AnalyticsDataModule_ProvideEventDaoFactory create(AnalyticsDataModule module,
      javax.inject.Provider<AnalyticsEventDatabase> analyticsEventDatabaseProvider) {
    return new AnalyticsDataModule_ProvideEventDaoFactory(module, Providers.asDaggerProvider(analyticsEventDatabaseProvider));
  }

  public static AnalyticsDataModule_ProvideEventDaoFactory create(AnalyticsDataModule module,
      Provider<AnalyticsEventDatabase> analyticsEventDatabaseProvider) {
    return new AnalyticsDataModule_ProvideEventDaoFactory(module, analyticsEventDatabaseProvider);
  }

  public static EventDao provideEventDao(AnalyticsDataModule instance,
      AnalyticsEventDatabase analyticsEventDatabase) {
    // A null DAO from the module throws a NullPointerException here rather than being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao(analyticsEventDatabase));
  }
}
