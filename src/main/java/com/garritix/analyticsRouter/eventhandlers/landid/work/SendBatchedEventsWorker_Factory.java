/*
 * Builds SendBatchedEventsWorker objects from four providers: context, worker parameters, event
 * DAO and Apollo client. Each get asks every provider again and hands the four values, in
 * constructor order, to newInstance, the one place the constructor is called. The two create
 * overloads differ only in which provider type they accept.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendBatchedEventsWorker_Factory implements Factory<SendBatchedEventsWorker> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public SendBatchedEventsWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<EventDao> eventDaoProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SendBatchedEventsWorker get() {
    // A new worker is made on every call and nothing is cached, so any sharing of the DAO or
    // client depends on how those providers are scoped.
    return newInstance(contextProvider.get(), paramsProvider.get(), eventDaoProvider.get(), apolloClientProvider.get());
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider first, so the fields always
   * hold one provider type.
   */
  public static SendBatchedEventsWorker_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WorkerParameters> paramsProvider,
      javax.inject.Provider<EventDao> eventDaoProvider,
      javax.inject.Provider<ApolloClient> apolloClientProvider) {
    return new SendBatchedEventsWorker_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(paramsProvider), Providers.asDaggerProvider(eventDaoProvider), Providers.asDaggerProvider(apolloClientProvider));
  }

  /**
   * Providers already of the dagger.internal type are stored as given, with no wrapping.
   */
  public static SendBatchedEventsWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<EventDao> eventDaoProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new SendBatchedEventsWorker_Factory(contextProvider, paramsProvider, eventDaoProvider, apolloClientProvider);
  }

  /**
   * Lets a caller that already holds the four values build a worker without going through
   * providers.
   */
  public static SendBatchedEventsWorker newInstance(Context context, WorkerParameters params,
      EventDao eventDao, ApolloClient apolloClient) {
    return new SendBatchedEventsWorker(context, params, eventDao, apolloClient);
  }
}
