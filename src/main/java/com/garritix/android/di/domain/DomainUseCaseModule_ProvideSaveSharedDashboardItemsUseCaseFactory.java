/*
 * Supplies SaveSharedDashboardItemsUseCase under Dagger's Factory contract. get() asks the stored
 * provider for a SharedDashboardProvider and passes it, with the held module, to the static
 * provideSaveSharedDashboardItemsUseCase. That method delegates to the module and rejects a null
 * result.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.dashboard.SaveSharedDashboardItemsUseCase;
import com.garritix.android.provider.SharedDashboardProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SaveSharedDashboardItemsUseCase from one SharedDashboardProvider. Each get() calls the
 * module again with a newly fetched SharedDashboardProvider.
 */
public final class DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory implements Factory<SaveSharedDashboardItemsUseCase> {
  /**
   * Module holding provideSaveSharedDashboardItemsUseCase; never reassigned.
   */
  private final DomainUseCaseModule module;

  /**
   * The only dependency provider, queried exactly once per get().
   */
  private final Provider<SharedDashboardProvider> sharedDashboardProviderProvider;

  public DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory(
      DomainUseCaseModule module,
      Provider<SharedDashboardProvider> sharedDashboardProviderProvider) {
    this.module = module;
    this.sharedDashboardProviderProvider = sharedDashboardProviderProvider;
  }

  @Override
  public SaveSharedDashboardItemsUseCase get() {
    // Each call goes back to the module, so whether callers share one use case depends on the
    // module method and the provider passed in.
    return provideSaveSharedDashboardItemsUseCase(module, sharedDashboardProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<SharedDashboardProvider> sharedDashboardProviderProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider type the constructor takes.
    return new DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory(module, Providers.asDaggerProvider(sharedDashboardProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory create(
      DomainUseCaseModule module,
      Provider<SharedDashboardProvider> sharedDashboardProviderProvider) {
    return new DomainUseCaseModule_ProvideSaveSharedDashboardItemsUseCaseFactory(module, sharedDashboardProviderProvider);
  }

  public static SaveSharedDashboardItemsUseCase provideSaveSharedDashboardItemsUseCase(
      DomainUseCaseModule instance, SharedDashboardProvider sharedDashboardProvider) {
    // A null module result fails fast with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveSharedDashboardItemsUseCase(sharedDashboardProvider));
  }
}
