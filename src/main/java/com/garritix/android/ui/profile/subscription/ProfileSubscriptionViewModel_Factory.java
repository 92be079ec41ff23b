/*
 * Builds ProfileSubscriptionViewModel instances for Dagger. The factory keeps one provider for the
 * DispatcherProvider and one for the SSOToDeleteUseCase. On each get call it pulls a value from
 * both providers and passes them, in that order, to the constructor through newInstance. The
 * create overload that takes javax.inject providers wraps them with Providers.asDaggerProvider,
 * while the other stores its arguments unchanged.
 */
package com.garritix.android.ui.profile.subscription;

import com.garritix.android.domain.auth.SSOToDeleteUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileSubscriptionViewModel_Factory implements Factory<ProfileSubscriptionViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SSOToDeleteUseCase> ssoToDeleteUseCaseProvider;

  public ProfileSubscriptionViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SSOToDeleteUseCase> ssoToDeleteUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ssoToDeleteUseCaseProvider = ssoToDeleteUseCaseProvider;
  }

  @Override
  public ProfileSubscriptionViewModel get() {
    // Both providers are queried on every call, so whether instances share dependencies depends
    // entirely on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), ssoToDeleteUseCaseProvider.get());
  }

  public static ProfileSubscriptionViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<SSOToDeleteUseCase> ssoToDeleteUseCaseProvider) {
    return new ProfileSubscriptionViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(ssoToDeleteUseCaseProvider));
  }

  public static ProfileSubscriptionViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SSOToDeleteUseCase> ssoToDeleteUseCaseProvider) {
    return new ProfileSubscriptionViewModel_Factory(dispatcherProvider, ssoToDeleteUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the view model directly, without
   * providers.
   */
  public static ProfileSubscriptionViewModel newInstance(DispatcherProvider dispatcherProvider,
      SSOToDeleteUseCase ssoToDeleteUseCase) {
    return new ProfileSubscriptionViewModel(dispatcherProvider, ssoToDeleteUseCase);
  }
}
