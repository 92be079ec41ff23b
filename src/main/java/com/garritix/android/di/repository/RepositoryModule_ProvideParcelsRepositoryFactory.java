/*
 * Builds a ParcelsProvider from RepositoryModule.provideParcelsRepository, using a ParcelsService
 * and a DispatcherProvider. get() resolves the service first and the dispatcher second, then goes
 * through the static provideParcelsRepository. That method forwards both to the module and throws
 * if the module returns null.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.ParcelsProvider;
import com.garritix.android.service.ParcelsService;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RepositoryModule_ProvideParcelsRepositoryFactory implements Factory<ParcelsProvider> {
  private final RepositoryModule module;

  private final Provider<ParcelsService> parcelsServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public RepositoryModule_ProvideParcelsRepositoryFactory(RepositoryModule module, Provider<ParcelsService> parcelsServiceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.parcelsServiceProvider = parcelsServiceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ParcelsProvider get() {
    // Argument order follows the module method: service first, dispatcher second. Each get() makes
    // a fresh module call.
    return provideParcelsRepository(module, parcelsServiceProvider.get(), dispatcherProviderProvider.get());
  }

  public static RepositoryModule_ProvideParcelsRepositoryFactory create(RepositoryModule module, javax.inject.Provider<ParcelsService> parcelsServiceProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider before construction.
    return new RepositoryModule_ProvideParcelsRepositoryFactory(module, Providers.asDaggerProvider(parcelsServiceProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  public static RepositoryModule_ProvideParcelsRepositoryFactory create(RepositoryModule module, Provider<ParcelsService> parcelsServiceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RepositoryModule_ProvideParcelsRepositoryFactory(module, parcelsServiceProvider, dispatcherProviderProvider);
  }

  public static ParcelsProvider provideParcelsRepository(RepositoryModule instance, ParcelsService parcelsService, DispatcherProvider dispatcherProvider) {
    // Callable with ready dependencies. The null check on the module's result still holds.
    return Preconditions.checkNotNullFromProvides(instance.provideParcelsRepository(parcelsService, dispatcherProvider));
  }
}
