/*
 * Supplies ForgotPasswordUseCase objects by passing a ForgotPasswordProvider into
 * DomainUseCaseModule. The component creates the factory once with the module and a source for the
 * provider. Each get() draws from that source and goes through the static provide method, which
 * callers holding a ForgotPasswordProvider may also call directly.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.auth.ForgotPasswordUseCase;
import com.garritix.android.repository.user.ForgotPasswordProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies ForgotPasswordUseCase from one ForgotPasswordProvider. Each get() calls the module again
 * with a newly fetched ForgotPasswordProvider.
 */
public final class DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<ForgotPasswordProvider> forgotPasswordProviderProvider;

  public DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory(DomainUseCaseModule module,
      Provider<ForgotPasswordProvider> forgotPasswordProviderProvider) {
    // Stored without null checks, so a null source fails only on get().
    this.module = module;
    this.forgotPasswordProviderProvider = forgotPasswordProviderProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // If the source throws, the module method is never reached.
    return provideForgotPasswordUseCase(module, forgotPasswordProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<ForgotPasswordProvider> forgotPasswordProviderProvider) {
    // Wraps the javax.inject.Provider in Dagger's Provider type so both overloads share the
    // constructor.
    return new DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory(module, Providers.asDaggerProvider(forgotPasswordProviderProvider));
  }

  public static DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory create(
      DomainUseCaseModule module, Provider<ForgotPasswordProvider> forgotPasswordProviderProvider) {
    return new DomainUseCaseModule_ProvideForgotPasswordUseCaseFactory(module, forgotPasswordProviderProvider);
  }

  public static ForgotPasswordUseCase provideForgotPasswordUseCase(DomainUseCaseModule instance,
      ForgotPasswordProvider forgotPasswordProvider) {
    // A null result from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordUseCase(forgotPasswordProvider));
  }
}
