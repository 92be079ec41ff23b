/*
 * Supplies FetchPointParcelInfoUseCase objects by passing a ParcelsProvider, a NetworkInfoProvider
 * and a SettingsProvider into DomainUseCaseModule's provideFetchParcelInfoUseCase. The factory and
 * its static method carry that module method's name, even though the type produced is
 * FetchPointParcelInfoUseCase. The component creates the factory once with a source per
 * dependency. get() takes one value from each source and passes them through the static provide
 * method, which adds a null check on the result.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase;
import com.garritix.android.provider.ParcelsProvider;
import com.garritix.android.provider.SettingsProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds FetchPointParcelInfoUseCase from its three dependencies, all fetched anew on every get().
 * It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory implements Factory<FetchPointParcelInfoUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<ParcelsProvider> parcelsProviderProvider;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  public DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory(DomainUseCaseModule module,
      Provider<ParcelsProvider> parcelsProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<SettingsProvider> settingsProviderProvider) {
    // Sources are stored as given, with no null check; a null one fails at the first get().
    this.module = module;
    this.parcelsProviderProvider = parcelsProviderProvider;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public FetchPointParcelInfoUseCase get() {
    // Sources are queried left to right, parcels, network info, settings; an exception from one
    // stops the rest and the module call.
    return provideFetchParcelInfoUseCase(module, parcelsProviderProvider.get(), networkInfoProviderProvider.get(), settingsProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<ParcelsProvider> parcelsProviderProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider,
      javax.inject.Provider<SettingsProvider> settingsProviderProvider) {
    // Wraps each javax.inject.Provider in Dagger's Provider type, then uses the same constructor
    // as the overload below.
    return new DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory(module, Providers.asDaggerProvider(parcelsProviderProvider), Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(settingsProviderProvider));
  }

  public static DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory create(
      DomainUseCaseModule module, Provider<ParcelsProvider> parcelsProviderProvider,
      Provider<NetworkInfoProvider> networkInfoProviderProvider,
      Provider<SettingsProvider> settingsProviderProvider) {
    return new DomainUseCaseModule_ProvideFetchParcelInfoUseCaseFactory(module, parcelsProviderProvider, networkInfoProviderProvider, settingsProviderProvider);
  }

  public static FetchPointParcelInfoUseCase provideFetchParcelInfoUseCase(
      DomainUseCaseModule instance, ParcelsProvider parcelsProvider,
      NetworkInfoProvider networkInfoProvider, SettingsProvider settingsProvider) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchParcelInfoUseCase(parcelsProvider, networkInfoProvider, settingsProvider));
  }
}
