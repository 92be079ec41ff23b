/*
 * Supplies SSOToDeleteUseCase under Dagger's Factory contract. get() takes a UserProvider and then
 * a GetCurrentUserEmailUseCase from the stored providers and passes both, with the held module, to
 * the static provideSSOToDeleteUseCase. That method calls the module and throws if it returns
 * null.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.auth.SSOToDeleteUseCase;
import com.garritix.android.domain.user.GetCurrentUserEmailUseCase;
import com.garritix.android.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds SSOToDeleteUseCase from an UserProvider and a GetCurrentUserEmailUseCase, both fetched
 * anew on every get(). It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory implements Factory<SSOToDeleteUseCase> {
  /**
   * Module that owns provideSSOToDeleteUseCase; assigned once in the constructor.
   */
  private final DomainUseCaseModule module;

  private final Provider<UserProvider> userProviderProvider;

  /**
   * Another use case is supplied as a dependency, so this provider may build one on each get().
   */
  private final Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider;

  public DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory(DomainUseCaseModule module,
      Provider<UserProvider> userProviderProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    this.module = module;
    this.userProviderProvider = userProviderProvider;
    this.getCurrentUserEmailUseCaseProvider = getCurrentUserEmailUseCaseProvider;
  }

  @Override
  public SSOToDeleteUseCase get() {
    // The user provider is queried before the email use case because Java evaluates arguments left
    // to right.
    return provideSSOToDeleteUseCase(module, userProviderProvider.get(), getCurrentUserEmailUseCaseProvider.get());
  }

  public static DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<UserProvider> userProviderProvider,
      javax.inject.Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    // Wraps both javax.inject providers so they match the constructor's dagger.internal.Provider
    // parameters.
    return new DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory(module, Providers.asDaggerProvider(userProviderProvider), Providers.asDaggerProvider(getCurrentUserEmailUseCaseProvider));
  }

  public static DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory create(
      DomainUseCaseModule module, Provider<UserProvider> userProviderProvider,
      Provider<GetCurrentUserEmailUseCase> getCurrentUserEmailUseCaseProvider) {
    return new DomainUseCaseModule_ProvideSSOToDeleteUseCaseFactory(module, userProviderProvider, getCurrentUserEmailUseCaseProvider);
  }

  public static SSOToDeleteUseCase provideSSOToDeleteUseCase(DomainUseCaseModule instance,
      UserProvider userProvider, GetCurrentUserEmailUseCase getCurrentUserEmailUseCase) {
    // NullPointerException is thrown here if the module yields null, so the factory never supplies
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSSOToDeleteUseCase(userProvider, getCurrentUserEmailUseCase));
  }
}
