/*
 * Builds DrawFeatureViewModel instances from eleven providers: mostly use cases, plus an analytics
 * client, a dispatcher source, a Gson instance and an icon URL string. The providers are stored
 * once at construction. Each get() call then takes one value from every provider and passes them,
 * in constructor order, to newInstance, which calls the view model's constructor. Because get()
 * queries the providers again each time, every call returns a new view model, and any sharing of
 * dependencies comes from the providers' own scoping. newInstance can also be called directly when
 * the values are already at hand.
 */
package com.garritix.android.ui.map.feature.draw;

import com.google.gson.Gson;
import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.map.common.AddPhotoPointUseCase;
import com.garritix.android.domain.map.common.AddToolInstanceUseCase;
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase;
import com.garritix.android.domain.map.selection.actions.draw.MapDrawToolSelectionActionUseCase;
import com.garritix.android.domain.map.selection.core.MapSelectionController;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawFeatureViewModel_Factory implements Factory<DrawFeatureViewModel> {
  // The eleven provider fields are final, set once in the constructor and read on every get().
  // Their order follows the view model's constructor parameters.
  private final Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  // This field holds a provider of DispatcherProvider objects. get() takes one DispatcherProvider
  // from it per view model.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<MapDrawToolSelectionActionUseCase> mapDrawToolSelectionActionUseCaseProvider;

  private final Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<MapSelectionController> mapSelectionControllerProvider;

  private final Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider;

  // Gson is supplied like the use cases, so the view model receives whatever instance the graph
  // binds for Gson.
  private final Provider<Gson> gsonProvider;

  // Supplies the iconUrl string, which is the view model's last constructor argument. Its value
  // comes from the provider, not from this factory.
  private final Provider<String> iconUrlProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs. No
  // argument is checked for null here.
  public DrawFeatureViewModel_Factory(
      Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<MapDrawToolSelectionActionUseCase> mapDrawToolSelectionActionUseCaseProvider,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<MapSelectionController> mapSelectionControllerProvider,
      Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<String> iconUrlProvider) {
    this.addToolInstanceUseCaseProvider = addToolInstanceUseCaseProvider;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.mapDrawToolSelectionActionUseCaseProvider = mapDrawToolSelectionActionUseCaseProvider;
    this.displayToolInstancesUseCaseProvider = displayToolInstancesUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.mapSelectionControllerProvider = mapSelectionControllerProvider;
    this.addPhotoPointUseCaseProvider = addPhotoPointUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.iconUrlProvider = iconUrlProvider;
  }

  @Override
  public DrawFeatureViewModel get() {
    return newInstance(addToolInstanceUseCaseProvider.get(), getCurrentUserLocationUseCaseProvider.get(), dispatcherProvider.get(), analyticsEventRouterClientProvider.get(), mapDrawToolSelectionActionUseCaseProvider.get(), displayToolInstancesUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), mapSelectionControllerProvider.get(), addPhotoPointUseCaseProvider.get(), gsonProvider.get(), iconUrlProvider.get());
  }

  // This adapter takes javax.inject providers and wraps each with Providers.asDaggerProvider
  // before the constructor runs, so both create overloads yield the same kind of factory.
  public static DrawFeatureViewModel_Factory create(
      javax.inject.Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      javax.inject.Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<MapDrawToolSelectionActionUseCase> mapDrawToolSelectionActionUseCaseProvider,
      javax.inject.Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<MapSelectionController> mapSelectionControllerProvider,
      javax.inject.Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<String> iconUrlProvider) {
    return new DrawFeatureViewModel_Factory(Providers.asDaggerProvider(addToolInstanceUseCaseProvider), Providers.asDaggerProvider(getCurrentUserLocationUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(mapDrawToolSelectionActionUseCaseProvider), Providers.asDaggerProvider(displayToolInstancesUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(mapSelectionControllerProvider), Providers.asDaggerProvider(addPhotoPointUseCaseProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(iconUrlProvider));
  }

  // This overload takes Dagger providers and passes them to the constructor without wrapping them.
  public static DrawFeatureViewModel_Factory create(
      Provider<AddToolInstanceUseCase> addToolInstanceUseCaseProvider,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<MapDrawToolSelectionActionUseCase> mapDrawToolSelectionActionUseCaseProvider,
      Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<MapSelectionController> mapSelectionControllerProvider,
      Provider<AddPhotoPointUseCase> addPhotoPointUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<String> iconUrlProvider) {
    return new DrawFeatureViewModel_Factory(addToolInstanceUseCaseProvider, getCurrentUserLocationUseCaseProvider, dispatcherProvider, analyticsEventRouterClientProvider, mapDrawToolSelectionActionUseCaseProvider, displayToolInstancesUseCaseProvider, sendAnalyticsEventUseCaseProvider, mapSelectionControllerProvider, addPhotoPointUseCaseProvider, gsonProvider, iconUrlProvider);
  }

  // Calls the view model constructor with values that are already resolved, bypassing the
  // providers. The argument order must stay aligned with DrawFeatureViewModel's constructor. Any
  // change there needs matching changes here, in get(), in the constructor and in both create
  // overloads.
  public static DrawFeatureViewModel newInstance(AddToolInstanceUseCase addToolInstanceUseCase,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase,
      DispatcherProvider dispatcherProvider,
      AnalyticsEventRouterClient analyticsEventRouterClient,
      MapDrawToolSelectionActionUseCase mapDrawToolSelectionActionUseCase,
      DisplayToolInstancesUseCase displayToolInstancesUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase,
      MapSelectionController mapSelectionController, AddPhotoPointUseCase addPhotoPointUseCase,
      Gson gson, String iconUrl) {
    // No instance is cached, so each call returns a distinct object.
    return new DrawFeatureViewModel(addToolInstanceUseCase, getCurrentUserLocationUseCase, dispatcherProvider, analyticsEventRouterClient, mapDrawToolSelectionActionUseCase, displayToolInstancesUseCase, sendAnalyticsEventUseCase, mapSelectionController, addPhotoPointUseCase, gson, iconUrl);
  }
}
