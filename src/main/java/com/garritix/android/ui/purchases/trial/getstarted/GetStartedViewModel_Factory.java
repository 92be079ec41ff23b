/*
 * Builds GetStartedViewModel instances for Dagger from a single sign-out provider. Each get()
 * reads the provider and passes its value to newInstance, which calls the constructor.
 */
package com.garritix.android.ui.purchases.trial.getstarted;

import com.garritix.android.domain.auth.SignOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public GetStartedViewModel_Factory(Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public GetStartedViewModel get() {
    // The provider is read on every call, so each call returns a new view model.
    return newInstance(signOutUseCaseProvider.get());
  }

  public static GetStartedViewModel_Factory create(
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider) {
    // Wraps the javax.inject.Provider as a Dagger Provider, so both create overloads yield the
    // same kind of factory.
    return new GetStartedViewModel_Factory(Providers.asDaggerProvider(signOutUseCaseProvider));
  }

  public static GetStartedViewModel_Factory create(
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new GetStartedViewModel_Factory(signOutUseCaseProvider);
  }

  public static GetStartedViewModel newInstance(SignOutUseCase signOutUseCase) {
    return new GetStartedViewModel(signOutUseCase);
  }
}
