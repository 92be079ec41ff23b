/*
 * Connects DomainUseCaseModule.provideSyncSettingsAndLayersUseCase to a Factory. get() fetches a
 * SettingsProvider and passes it, with the stored module, to the static helper, which rejects a
 * null result from the module.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.settings.SyncSettingsAndLayersUseCase;
import com.garritix.android.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies SyncSettingsAndLayersUseCase from one SettingsProvider. Each get() calls the module
 * again with a newly fetched SettingsProvider.
 */
public final class DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory implements Factory<SyncSettingsAndLayersUseCase> {
  /**
   * The module that builds the use case; it is kept for the factory's whole life and reused by
   * each get().
   */
  private final DomainUseCaseModule module;

  private final Provider<SettingsProvider> settingsProviderProvider;

  public DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory(DomainUseCaseModule module,
      Provider<SettingsProvider> settingsProviderProvider) {
    this.module = module;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public SyncSettingsAndLayersUseCase get() {
    return provideSyncSettingsAndLayersUseCase(module, settingsProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<SettingsProvider> settingsProviderProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider; the other overload takes a
    // dagger Provider as it is.
    return new DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory(module, Providers.asDaggerProvider(settingsProviderProvider));
  }

  public static DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory create(
      DomainUseCaseModule module, Provider<SettingsProvider> settingsProviderProvider) {
    return new DomainUseCaseModule_ProvideSyncSettingsAndLayersUseCaseFactory(module, settingsProviderProvider);
  }

  /**
   * Static, so code that holds a SettingsProvider can build the use case directly without a
   * factory instance.
   */
  public static SyncSettingsAndLayersUseCase provideSyncSettingsAndLayersUseCase(
      DomainUseCaseModule instance, SettingsProvider settingsProvider) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncSettingsAndLayersUseCase(settingsProvider));
  }
}
