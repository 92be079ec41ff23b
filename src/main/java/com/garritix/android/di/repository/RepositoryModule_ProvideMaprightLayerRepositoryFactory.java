/*
 * Creates the overlays provider from a dispatcher provider, network info, an overlays service,
 * three overlay DAOs and two string arrays. get() resolves all eight providers in declaration
 * order and passes them, with the module, to a static method. That method calls
 * provideMaprightLayerRepository and throws if it returns null. Nothing is cached, so each get()
 * call builds through the module again.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.OverlayCategoryDao;
import com.garritix.android.db.daos.OverlayDao;
import com.garritix.android.db.daos.OverlayInfoIconDao;
import com.garritix.android.provider.OverlaysProvider;
import com.garritix.android.service.OverlaysService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideMaprightLayerRepositoryFactory implements Factory<OverlaysProvider> {
  // Passed into provideMaprightLayerRepository on every get() call; no state is read from it here.
  private final RepositoryModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<OverlaysService> overlaysServiceProvider;

  private final Provider<OverlayDao> overlayDaoProvider;

  private final Provider<OverlayCategoryDao> overlayCategoryDaoProvider;

  private final Provider<OverlayInfoIconDao> overlayInfoIconDaoProvider;

  // The two string-array providers share the type Provider<String[]>, so only their position tells
  // them apart. Swapping usStatesProvider and usStateAbbreviationsProvider in the constructor or a
  // create call still compiles, but hands each array to the other's parameter.
  private final Provider<String[]> usStatesProvider;

  private final Provider<String[]> usStateAbbreviationsProvider;

  public RepositoryModule_ProvideMaprightLayerRepositoryFactory(RepositoryModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<OverlaysService> overlaysServiceProvider, Provider<OverlayDao> overlayDaoProvider,
      Provider<OverlayCategoryDao> overlayCategoryDaoProvider,
      Provider<OverlayInfoIconDao> overlayInfoIconDaoProvider, Provider<String[]> usStatesProvider,
      Provider<String[]> usStateAbbreviationsProvider) {
    // Plain assignments; no provider is called, so building the factory triggers no work in its
    // dependencies.
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.overlaysServiceProvider = overlaysServiceProvider;
    this.overlayDaoProvider = overlayDaoProvider;
    this.overlayCategoryDaoProvider = overlayCategoryDaoProvider;
    this.overlayInfoIconDaoProvider = overlayInfoIconDaoProvider;
    this.usStatesProvider = usStatesProvider;
    this.usStateAbbreviationsProvider = usStateAbbreviationsProvider;
  }

  @Override
  public OverlaysProvider get() {
    // Eight provider calls, left to right; the two arrays come last, usStates before
    // usStateAbbreviations, matching the module method's parameter order.
    return provideMaprightLayerRepository(module, dispatcherProvider.get(), networkInfoProvider.get(), overlaysServiceProvider.get(), overlayDaoProvider.get(), overlayCategoryDaoProvider.get(), overlayInfoIconDaoProvider.get(), usStatesProvider.get(), usStateAbbreviationsProvider.get());
  }

  public static RepositoryModule_ProvideMaprightLayerRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<OverlaysService> overlaysServiceProvider,
      javax.inject.Provider<OverlayDao> overlayDaoProvider,
      javax.inject.Provider<OverlayCategoryDao> overlayCategoryDaoProvider,
      javax.inject.Provider<OverlayInfoIconDao> overlayInfoIconDaoProvider,
      javax.inject.Provider<String[]> usStatesProvider,
      javax.inject.Provider<String[]> usStateAbbreviationsProvider) {
    // Wraps each javax.inject provider, including both String[] providers, with
    // Providers.asDaggerProvider and keeps the argument order unchanged.
    return new RepositoryModule_ProvideMaprightLayerRepositoryFactory(module, Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(overlaysServiceProvider), Providers.asDaggerProvider(overlayDaoProvider), Providers.asDaggerProvider(overlayCategoryDaoProvider), Providers.asDaggerProvider(overlayInfoIconDaoProvider), Providers.asDaggerProvider(usStatesProvider), Providers.asDaggerProvider(usStateAbbreviationsProvider));
  }

  public static RepositoryModule_ProvideMaprightLayerRepositoryFactory create(
      RepositoryModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<OverlaysService> overlaysServiceProvider, Provider<OverlayDao> overlayDaoProvider,
      Provider<OverlayCategoryDao> overlayCategoryDaoProvider,
      Provider<OverlayInfoIconDao> overlayInfoIconDaoProvider, Provider<String[]> usStatesProvider,
      Provider<String[]> usStateAbbreviationsProvider) {
    // Passes the dagger.internal providers straight through without wrapping.
    return new RepositoryModule_ProvideMaprightLayerRepositoryFactory(module, dispatcherProvider, networkInfoProvider, overlaysServiceProvider, overlayDaoProvider, overlayCategoryDaoProvider, overlayInfoIconDaoProvider, usStatesProvider, usStateAbbreviationsProvider);
  }

  // Static entry that takes resolved values, so a caller holding the arrays and services directly
  // can build the overlays provider without going through providers.
  public static OverlaysProvider provideMaprightLayerRepository(RepositoryModule instance,
      DispatcherProvider dispatcherProvider, NetworkInfoProvider networkInfoProvider,
      OverlaysService overlaysService, OverlayDao overlayDao,
      OverlayCategoryDao overlayCategoryDao, OverlayInfoIconDao overlayInfoIconDao,
      String[] usStates, String[] usStateAbbreviations) {
    // The arrays are forwarded as the same references, with no copy made here; a null from the
    // module method becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMaprightLayerRepository(dispatcherProvider, networkInfoProvider, overlaysService, overlayDao, overlayCategoryDao, overlayInfoIconDao, usStates, usStateAbbreviations));
  }
}
