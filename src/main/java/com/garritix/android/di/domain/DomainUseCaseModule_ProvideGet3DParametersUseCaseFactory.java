/*
 * Supplies Get3DParametersUseCase objects by passing a RemoteConfigProvider into
 * DomainUseCaseModule. create() fixes the module and the RemoteConfigProvider source once. Every
 * get() draws from that source and routes through the static provide method, which code already
 * holding a RemoteConfigProvider can call on its own.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.common.Get3DParametersUseCase;
import com.garritix.android.provider.RemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies Get3DParametersUseCase from one RemoteConfigProvider. Each get() calls the module again
 * with a newly fetched RemoteConfigProvider.
 */
public final class DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory implements Factory<Get3DParametersUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<RemoteConfigProvider> remoteConfigProviderProvider;

  public DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory(DomainUseCaseModule module,
      Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
    // Neither argument is null-checked; a null source fails only when get() runs.
    this.module = module;
    this.remoteConfigProviderProvider = remoteConfigProviderProvider;
  }

  @Override
  public Get3DParametersUseCase get() {
    // An exception from the source stops the call before the module runs.
    return provideGet3DParametersUseCase(module, remoteConfigProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
    // Adapts the javax.inject.Provider to Dagger's Provider so this overload reuses the
    // constructor.
    return new DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory(module, Providers.asDaggerProvider(remoteConfigProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory create(
      DomainUseCaseModule module, Provider<RemoteConfigProvider> remoteConfigProviderProvider) {
    return new DomainUseCaseModule_ProvideGet3DParametersUseCaseFactory(module, remoteConfigProviderProvider);
  }

  public static Get3DParametersUseCase provideGet3DParametersUseCase(DomainUseCaseModule instance,
      RemoteConfigProvider remoteConfigProvider) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGet3DParametersUseCase(remoteConfigProvider));
  }
}
