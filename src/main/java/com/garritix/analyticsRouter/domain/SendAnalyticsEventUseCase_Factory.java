/*
 * Builds SendAnalyticsEventUseCase from a single AnalyticsEventRouterClient provider. Each get
 * reads the provider and passes its value to the constructor through newInstance.
 */
package com.garritix.analyticsRouter.domain;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendAnalyticsEventUseCase_Factory implements Factory<SendAnalyticsEventUseCase> {
  /**
   * The provider is typed as the AnalyticsEventRouterClient interface, not the concrete class, so
   * the graph's binding decides which implementation arrives.
   */
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  public SendAnalyticsEventUseCase_Factory(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public SendAnalyticsEventUseCase get() {
    return newInstance(analyticsEventRouterClientProvider.get());
  }

  public static SendAnalyticsEventUseCase_Factory create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // Wraps the javax.inject provider so this overload and the next one store the same provider
    // type.
    return new SendAnalyticsEventUseCase_Factory(Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  public static SendAnalyticsEventUseCase_Factory create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new SendAnalyticsEventUseCase_Factory(analyticsEventRouterClientProvider);
  }

  public static SendAnalyticsEventUseCase newInstance(
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    return new SendAnalyticsEventUseCase(analyticsEventRouterClient);
  }
}
