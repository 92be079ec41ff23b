/*
 * Builds TrackUseCase objects for Dagger from five dependency sources: an Android Context, a
 * TrackProvider, a CacheProvider, an AddToolInstanceUseCase and an AnalyticsEventRouterClient. get
 * pulls one value from each source and passes them to newInstance, which calls the TrackUseCase
 * constructor with the same argument order. The create overloads let callers supply either
 * javax.inject or Dagger providers, and the javax ones are each wrapped before being stored.
 */
package com.garritix.android.domain.map.tour;

import android.content.Context;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.common.AddToolInstanceUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.TrackProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackUseCase_Factory implements Factory<TrackUseCase> {
  /**
   * The five provider fields are final and set once in the constructor; none is checked for null
   * here, so a null provider only fails when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrackProvider> trackProvider;

  private final Provider<CacheProvider> cacheProvider;

  private final Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  public TrackUseCase_Factory(Provider<Context> contextProvider,
      Provider<TrackProvider> trackProvider, Provider<CacheProvider> cacheProvider,
      Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    this.contextProvider = contextProvider;
    this.trackProvider = trackProvider;
    this.cacheProvider = cacheProvider;
    this.addToolInstanceUseCaseProvider = addToolInstanceUseCaseProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public TrackUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order and an exception from an earlier one stops the later ones from
    // being called; every call returns a new TrackUseCase.
    return newInstance(contextProvider.get(), trackProvider.get(), cacheProvider.get(), addToolInstanceUseCaseProvider.get(), analyticsEventRouterClientProvider.get());
  }

  public static TrackUseCase_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TrackProvider> trackProvider,
      javax.inject.Provider<CacheProvider> cacheProvider,
      javax.inject.Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // Each javax.inject.Provider is wrapped on its own with Providers.asDaggerProvider, so all
    // stored fields share Dagger's Provider type.
    return new TrackUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(trackProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(addToolInstanceUseCaseProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  public static TrackUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TrackProvider> trackProvider, Provider<CacheProvider> cacheProvider,
      Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new TrackUseCase_Factory(contextProvider, trackProvider, cacheProvider, addToolInstanceUseCaseProvider, analyticsEventRouterClientProvider);
  }

  public static TrackUseCase newInstance(Context context, TrackProvider trackProvider,
      CacheProvider cacheProvider, AddToolInstanceUseCase addToolInstanceUseCase,
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    return new TrackUseCase(context, trackProvider, cacheProvider, addToolInstanceUseCase, analyticsEventRouterClient);
  }
}
