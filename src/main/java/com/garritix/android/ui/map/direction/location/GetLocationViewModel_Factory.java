/*
 * Creates GetLocationViewModel from a dispatcher provider, a location search use case, an
 * analytics sender and a SavedStateHandle. get reads all four providers afresh on each call and
 * passes the values to newInstance in constructor order. The create overloads accept either
 * javax.inject or Dagger providers, and adapt the former.
 */
package com.garritix.android.ui.map.direction.location;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.map.selection.location.SearchLocationUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLocationViewModel_Factory implements Factory<GetLocationViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SearchLocationUseCase> searchLocationUseCaseProvider;

  /**
   * sendProvider feeds the constructor's send parameter, which is a SendAnalyticsEventUseCase.
   */
  private final Provider<SendAnalyticsEventUseCase> sendProvider;

  /**
   * This provider is read on every get, so the handle comes from whatever it yields at that
   * moment, not at construction time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GetLocationViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchLocationUseCase> searchLocationUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.searchLocationUseCaseProvider = searchLocationUseCaseProvider;
    this.sendProvider = sendProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GetLocationViewModel get() {
    // There is no caching here, so each call returns a new view model.
    return newInstance(dispatcherProvider.get(), searchLocationUseCaseProvider.get(), sendProvider.get(), savedStateHandleProvider.get());
  }

  public static GetLocationViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<SearchLocationUseCase> searchLocationUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Adapting each javax.inject provider lets one constructor serve both create overloads.
    return new GetLocationViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(searchLocationUseCaseProvider), Providers.asDaggerProvider(sendProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static GetLocationViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchLocationUseCase> searchLocationUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GetLocationViewModel_Factory(dispatcherProvider, searchLocationUseCaseProvider, sendProvider, savedStateHandleProvider);
  }

  public static GetLocationViewModel newInstance(DispatcherProvider dispatcherProvider,
      SearchLocationUseCase searchLocationUseCase, SendAnalyticsEventUseCase send,
      SavedStateHandle savedStateHandle) {
    // This is the static entry point for callers that already hold the four values, and it
    // bypasses the providers.
    return new GetLocationViewModel(dispatcherProvider, searchLocationUseCase, send, savedStateHandle);
  }
}
