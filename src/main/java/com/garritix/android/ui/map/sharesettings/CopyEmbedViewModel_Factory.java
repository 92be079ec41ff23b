/*
 * Builds CopyEmbedViewModel instances on request. The factory keeps one provider for each
 * constructor dependency, and get() asks each provider for a value and passes the values to
 * newInstance. The two create overloads differ only in the provider type they accept: javax.inject
 * providers are wrapped first, and Dagger providers are stored as given.
 */
package com.garritix.android.ui.map.sharesettings;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CopyEmbedViewModel_Factory implements Factory<CopyEmbedViewModel> {
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  public CopyEmbedViewModel_Factory(Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
  }

  @Override
  public CopyEmbedViewModel get() {
    // Each provider is queried on every call, in constructor-parameter order, and a new view model
    // is built each time; nothing is cached here, so whether the dependencies are shared depends
    // on how their providers are scoped.
    return newInstance(getSettingsUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get());
  }

  public static CopyEmbedViewModel_Factory create(
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    // asDaggerProvider wraps each javax.inject provider so that both overloads end with fields of
    // one provider type.
    return new CopyEmbedViewModel_Factory(Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider));
  }

  public static CopyEmbedViewModel_Factory create(
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider) {
    return new CopyEmbedViewModel_Factory(getSettingsUseCaseProvider, sendAnalyticsEventUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, with no providers involved; get() also
   * goes through this method.
   */
  public static CopyEmbedViewModel newInstance(GetSettingsUseCase getSettingsUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    return new CopyEmbedViewModel(getSettingsUseCase, sendAnalyticsEventUseCase);
  }
}
