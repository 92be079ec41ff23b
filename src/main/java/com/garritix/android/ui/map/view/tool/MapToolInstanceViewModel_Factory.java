/*
 * Builds MapToolInstanceViewModel instances: the factory stores three providers, for the video
 * preview URL use case, the analytics event use case and the map photo getter. Each get call pulls
 * one value from each and hands them to the constructor through newInstance. The create overloads
 * accept either javax.inject or dagger.internal providers and turn the first kind into the second.
 */
package com.garritix.android.ui.map.view.tool;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.ui.map.view.photo.common.MapPhotoGetter;
import com.garritix.media.domain.GetVideoPreviewURLUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapToolInstanceViewModel_Factory implements Factory<MapToolInstanceViewModel> {
  private final Provider<GetVideoPreviewURLUseCase> getVideoPreviewURLUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<MapPhotoGetter> mapPhotoGetterProvider;

  public MapToolInstanceViewModel_Factory(
      Provider<GetVideoPreviewURLUseCase> getVideoPreviewURLUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<MapPhotoGetter> mapPhotoGetterProvider) {
    this.getVideoPreviewURLUseCaseProvider = getVideoPreviewURLUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.mapPhotoGetterProvider = mapPhotoGetterProvider;
  }

  @Override
  public MapToolInstanceViewModel get() {
    // Each call fetches values from all three providers and builds a new view model, and whether
    // those dependencies are shared is decided by the providers, not here.
    return newInstance(getVideoPreviewURLUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), mapPhotoGetterProvider.get());
  }

  public static MapToolInstanceViewModel_Factory create(
      javax.inject.Provider<GetVideoPreviewURLUseCase> getVideoPreviewURLUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<MapPhotoGetter> mapPhotoGetterProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the stored fields all
    // share the dagger.internal provider type.
    return new MapToolInstanceViewModel_Factory(Providers.asDaggerProvider(getVideoPreviewURLUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(mapPhotoGetterProvider));
  }

  public static MapToolInstanceViewModel_Factory create(
      Provider<GetVideoPreviewURLUseCase> getVideoPreviewURLUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<MapPhotoGetter> mapPhotoGetterProvider) {
    // Providers of the dagger.internal type are passed through unchanged.
    return new MapToolInstanceViewModel_Factory(getVideoPreviewURLUseCaseProvider, sendAnalyticsEventUseCaseProvider, mapPhotoGetterProvider);
  }

  public static MapToolInstanceViewModel newInstance(
      GetVideoPreviewURLUseCase getVideoPreviewURLUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, MapPhotoGetter mapPhotoGetter) {
    // Lets callers that already hold the three dependencies build the view model directly, without
    // going through providers.
    return new MapToolInstanceViewModel(getVideoPreviewURLUseCase, sendAnalyticsEventUseCase, mapPhotoGetter);
  }
}
