/*
 * Creates SelectBoundaryViewModel instances from a single provider of the
 * AnalyticsEventRouterClient. get() resolves that provider and passes the client to newInstance.
 * The create overloads accept either a javax.inject provider, which is wrapped, or a Dagger
 * provider, which is kept as given.
 */
package com.garritix.android.ui.map.view.draw;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SelectBoundaryViewModel_Factory implements Factory<SelectBoundaryViewModel> {
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  public SelectBoundaryViewModel_Factory(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public SelectBoundaryViewModel get() {
    // The provider is queried on each call and a new view model is returned each time; whether the
    // client is shared depends on its binding.
    return newInstance(analyticsEventRouterClientProvider.get());
  }

  public static SelectBoundaryViewModel_Factory create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // asDaggerProvider adapts the javax.inject provider to the Dagger provider type held in the
    // field.
    return new SelectBoundaryViewModel_Factory(Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  public static SelectBoundaryViewModel_Factory create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new SelectBoundaryViewModel_Factory(analyticsEventRouterClientProvider);
  }

  /**
   * Builds the view model directly when a client is already at hand.
   */
  public static SelectBoundaryViewModel newInstance(
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    return new SelectBoundaryViewModel(analyticsEventRouterClient);
  }
}
