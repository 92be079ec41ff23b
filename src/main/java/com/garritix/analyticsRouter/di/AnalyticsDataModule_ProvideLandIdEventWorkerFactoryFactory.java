/*
 * Produces the WorkManager WorkerFactory for LandId events by passing an EventDao and an
 * ApolloClient to AnalyticsDataModule.provideLandIdEventWorkerFactory. The EventDao parameter is
 * the same type that AnalyticsDataModule_ProvideEventDaoFactory supplies from the event database.
 * get resolves both providers on each call, the DAO first and then the Apollo client.
 */
package com.garritix.analyticsRouter.di;

import androidx.work.WorkerFactory;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final AnalyticsDataModule module;

  /**
   * The providers are held rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<EventDao> eventDaoProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory(AnalyticsDataModule module,
      Provider<EventDao> eventDaoProvider, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.eventDaoProvider = eventDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideLandIdEventWorkerFactory(module, eventDaoProvider.get(), apolloClientProvider.get());
  }

  public static AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory create(
      AnalyticsDataModule module, javax.inject.Provider<EventDao> eventDaoProvider,
      javax.inject.Provider<ApolloClient> apolloClientProvider) {
    return new AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory(module, Providers.asDaggerProvider(eventDaoProvider), Providers.asDaggerProvider(apolloClientProvider));
  }

  public static AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory create(
      AnalyticsDataModule module, Provider<EventDao> eventDaoProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new AnalyticsDataModule_ProvideLandIdEventWorkerFactoryFactory(module, eventDaoProvider, apolloClientProvider);
  }

  public static WorkerFactory provideLandIdEventWorkerFactory(AnalyticsDataModule instance,
      EventDao eventDao, ApolloClient apolloClient) {
    // The module's result is checked for null, and a null WorkerFactory throws a
    // NullPointerException from this call.
    return Preconditions.checkNotNullFromProvides(instance.provideLandIdEventWorkerFactory(eventDao, apolloClient));
  }
}
