/*
 * Creates ShareSettingsViewModel instances for Dagger. The factory stores three providers, for
 * sharing the map, reading settings and reading sharing capabilities. get() draws one value from
 * each provider and hands all three to newInstance, which calls the constructor. The create
 * overloads build the factory from either javax.inject providers, which are wrapped, or Dagger
 * providers, which are stored as they are.
 */
package com.garritix.android.ui.map.sharesettings;

import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.domain.share.ShareMapUseCase;
import com.garritix.android.domain.subscription.GetSharingCapabilitiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareSettingsViewModel_Factory implements Factory<ShareSettingsViewModel> {
  private final Provider<ShareMapUseCase> shareMapUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetSharingCapabilitiesUseCase> getSharingCapabilitiesUseCaseProvider;

  public ShareSettingsViewModel_Factory(Provider<ShareMapUseCase> shareMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetSharingCapabilitiesUseCase> getSharingCapabilitiesUseCaseProvider) {
    this.shareMapUseCaseProvider = shareMapUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getSharingCapabilitiesUseCaseProvider = getSharingCapabilitiesUseCaseProvider;
  }

  @Override
  public ShareSettingsViewModel get() {
    // The providers are called in the constructor's parameter order, each time get() runs; every
    // call returns a separate view model, and any sharing of use cases comes from their providers'
    // scoping.
    return newInstance(shareMapUseCaseProvider.get(), getSettingsUseCaseProvider.get(), getSharingCapabilitiesUseCaseProvider.get());
  }

  public static ShareSettingsViewModel_Factory create(
      javax.inject.Provider<ShareMapUseCase> shareMapUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<GetSharingCapabilitiesUseCase> getSharingCapabilitiesUseCaseProvider) {
    // Each javax.inject provider is adapted with asDaggerProvider, so that the constructor only
    // ever receives Dagger providers.
    return new ShareSettingsViewModel_Factory(Providers.asDaggerProvider(shareMapUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(getSharingCapabilitiesUseCaseProvider));
  }

  public static ShareSettingsViewModel_Factory create(
      Provider<ShareMapUseCase> shareMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetSharingCapabilitiesUseCase> getSharingCapabilitiesUseCaseProvider) {
    // Dagger providers already match the field type, so they are passed straight through.
    return new ShareSettingsViewModel_Factory(shareMapUseCaseProvider, getSettingsUseCaseProvider, getSharingCapabilitiesUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold the three use cases; the argument order
   * must match the ShareSettingsViewModel constructor.
   */
  public static ShareSettingsViewModel newInstance(ShareMapUseCase shareMapUseCase,
      GetSettingsUseCase getSettingsUseCase,
      GetSharingCapabilitiesUseCase getSharingCapabilitiesUseCase) {
    return new ShareSettingsViewModel(shareMapUseCase, getSettingsUseCase, getSharingCapabilitiesUseCase);
  }
}
