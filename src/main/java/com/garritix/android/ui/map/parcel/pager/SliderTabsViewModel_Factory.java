/*
 * Builds SliderTabsViewModel objects from two providers, one for a share-visibility use case and
 * one for network information. The constructor stores the providers. Each get() resolves both and
 * passes the values to newInstance, which calls the view model's constructor, so every call yields
 * a new view model. Whether the dependencies are shared depends on the providers supplied.
 */
package com.garritix.android.ui.map.parcel.pager;

import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SliderTabsViewModel_Factory implements Factory<SliderTabsViewModel> {
  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  public SliderTabsViewModel_Factory(Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider) {
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  /**
   * Values are fetched in constructor parameter order; a change to SliderTabsViewModel's
   * parameters needs matching edits here and in the create overloads.
   */
  @Override
  public SliderTabsViewModel get() {
    return newInstance(shareVisibilityUseCaseProvider.get(), networkInfoProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider, keeping their order.
   */
  public static SliderTabsViewModel_Factory create(
      javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider) {
    return new SliderTabsViewModel_Factory(Providers.asDaggerProvider(shareVisibilityUseCaseProvider), Providers.asDaggerProvider(networkInfoProvider));
  }

  public static SliderTabsViewModel_Factory create(
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider) {
    return new SliderTabsViewModel_Factory(shareVisibilityUseCaseProvider, networkInfoProvider);
  }

  /**
   * Builds from ready values with no provider lookup.
   */
  public static SliderTabsViewModel newInstance(ShareVisibilityUseCase shareVisibilityUseCase,
      NetworkInfoProvider networkInfoProvider) {
    return new SliderTabsViewModel(shareVisibilityUseCase, networkInfoProvider);
  }
}
