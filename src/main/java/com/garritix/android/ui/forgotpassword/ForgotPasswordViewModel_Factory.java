/*
 * Builds ForgotPasswordViewModel instances for Dagger from two held providers, one for the use
 * case and one for the dispatcher provider. Either create overload stores the providers in a new
 * factory. Each get() then resolves both and passes them to newInstance, which makes the only
 * constructor call. Callers that already hold the objects can call newInstance directly and skip
 * the providers.
 */
package com.garritix.android.ui.forgotpassword;

import com.garritix.android.domain.auth.ForgotPasswordUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a dependency
    // depends on how that dependency is bound, not on this factory.
    return newInstance(forgotPasswordUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      javax.inject.Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Adapts javax.inject providers to Dagger's Provider type so both overloads reach the same
    // constructor.
    return new ForgotPasswordViewModel_Factory(Providers.asDaggerProvider(forgotPasswordUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, dispatcherProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase,
      DispatcherProvider dispatcherProvider) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, dispatcherProvider);
  }
}
