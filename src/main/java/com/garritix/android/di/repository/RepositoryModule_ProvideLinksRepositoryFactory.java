/*
 * Produces the links provider each time get() is called. It resolves a dispatcher provider and a
 * links service and passes both to the module's provideLinksRepository through a static helper
 * that refuses null.
 */
package com.garritix.android.di.repository;

import com.garritix.android.provider.LinksProvider;
import com.garritix.android.service.links.LinksService;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideLinksRepositoryFactory implements Factory<LinksProvider> {
  private final RepositoryModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LinksService> linksServiceProvider;

  public RepositoryModule_ProvideLinksRepositoryFactory(RepositoryModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<LinksService> linksServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.linksServiceProvider = linksServiceProvider;
  }

  @Override
  public LinksProvider get() {
    // The dispatcher provider is resolved before the links service, matching the parameter order
    // of provideLinksRepository; neither value is kept between calls.
    return provideLinksRepository(module, dispatcherProvider.get(), linksServiceProvider.get());
  }

  public static RepositoryModule_ProvideLinksRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<LinksService> linksServiceProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the factory
    // exactly like the other create overload.
    return new RepositoryModule_ProvideLinksRepositoryFactory(module, Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(linksServiceProvider));
  }

  public static RepositoryModule_ProvideLinksRepositoryFactory create(RepositoryModule module,
      Provider<DispatcherProvider> dispatcherProvider, Provider<LinksService> linksServiceProvider) {
    return new RepositoryModule_ProvideLinksRepositoryFactory(module, dispatcherProvider, linksServiceProvider);
  }

  public static LinksProvider provideLinksRepository(RepositoryModule instance,
      DispatcherProvider dispatcherProvider, LinksService linksService) {
    // A null return from the module method ends in a NullPointerException from
    // checkNotNullFromProvides instead of a null links provider.
    return Preconditions.checkNotNullFromProvides(instance.provideLinksRepository(dispatcherProvider, linksService));
  }
}
