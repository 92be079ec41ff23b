/*
 * Builds MyItemsViewModel instances for Dagger from an analytics event router client, a dispatcher
 * provider and two tool-instance use cases. The constructor only stores the four providers. get()
 * resolves each one and passes the results to newInstance, which calls the view model constructor
 * directly. The create overloads let callers supply either javax.inject or Dagger providers. The
 * javax overload wraps each provider with Providers.asDaggerProvider before constructing the
 * factory.
 */
package com.garritix.android.ui.map.view.legend;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.layer.ToggleToolInstancesVisibilityUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("KotlinInternal")
public final class MyItemsViewModel_Factory implements Factory<MyItemsViewModel> {
  /**
   * Providers are stored instead of resolved objects, so nothing is created until get() runs, and
   * each get() call asks every provider again.
   */
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

  private final Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider;

  public MyItemsViewModel_Factory(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider) {
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.displayToolInstancesUseCaseProvider = displayToolInstancesUseCaseProvider;
    this.toggleToolInstancesVisibilityUseCaseProvider = toggleToolInstancesVisibilityUseCaseProvider;
  }

  /**
   * Returns a new view model per call, resolving the four providers left to right in the order the
   * MyItemsViewModel constructor expects.
   */
  @Override
  public MyItemsViewModel get() {
    return newInstance(analyticsEventRouterClientProvider.get(), dispatcherProvider.get(), displayToolInstancesUseCaseProvider.get(), toggleToolInstancesVisibilityUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each through Providers.asDaggerProvider, so the
   * factory's fields hold a single Provider type.
   */
  public static MyItemsViewModel_Factory create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      javax.inject.Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider) {
    return new MyItemsViewModel_Factory(Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(displayToolInstancesUseCaseProvider), Providers.asDaggerProvider(toggleToolInstancesVisibilityUseCaseProvider));
  }

  /**
   * Used when Dagger providers are already at hand; they are stored unchanged.
   */
  public static MyItemsViewModel_Factory create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<ToggleToolInstancesVisibilityUseCase> toggleToolInstancesVisibilityUseCaseProvider) {
    return new MyItemsViewModel_Factory(analyticsEventRouterClientProvider, dispatcherProvider, displayToolInstancesUseCaseProvider, toggleToolInstancesVisibilityUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller with ready dependencies can build the view model
   * directly.
   */
  public static MyItemsViewModel newInstance(
      AnalyticsEventRouterClient analyticsEventRouterClient, DispatcherProvider dispatcherProvider,
      DisplayToolInstancesUseCase displayToolInstancesUseCase,
      ToggleToolInstancesVisibilityUseCase toggleToolInstancesVisibilityUseCase) {
    return new MyItemsViewModel(analyticsEventRouterClient, dispatcherProvider, displayToolInstancesUseCase, toggleToolInstancesVisibilityUseCase);
  }
}
