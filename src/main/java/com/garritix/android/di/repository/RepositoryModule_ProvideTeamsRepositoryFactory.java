/*
 * Supplies a TeamsProvider by resolving network info, the teams DAO, the teams service and a
 * dispatcher, then passing them to RepositoryModule.provideTeamsRepository. Each get() call
 * repeats the resolution and the module call. The static method applies the non-null rule to
 * whatever the module returns.
 */
package com.garritix.android.di.repository;

import com.garritix.android.db.daos.TeamsDao;
import com.garritix.android.repository.user.TeamsProvider;
import com.garritix.android.service.TeamsService;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps four dependency providers plus the module. The providers stay unresolved until get() is
 * called.
 */
public final class RepositoryModule_ProvideTeamsRepositoryFactory implements Factory<TeamsProvider> {
  private final RepositoryModule module;

  private final Provider<NetworkInfoProvider> networkInfoProviderProvider;

  private final Provider<TeamsDao> teamsDaoProvider;

  private final Provider<TeamsService> teamsServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Assignment only, so a provider that cannot yield a value fails later, inside get(), not here.
   */
  public RepositoryModule_ProvideTeamsRepositoryFactory(RepositoryModule module, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<TeamsDao> teamsDaoProvider, Provider<TeamsService> teamsServiceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.networkInfoProviderProvider = networkInfoProviderProvider;
    this.teamsDaoProvider = teamsDaoProvider;
    this.teamsServiceProvider = teamsServiceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public TeamsProvider get() {
    // Arguments are evaluated left to right, so network info is resolved first and the dispatcher
    // last. That matches the module method's parameter order.
    return provideTeamsRepository(module, networkInfoProviderProvider.get(), teamsDaoProvider.get(), teamsServiceProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider before construction, so both
   * provider kinds end in the same factory shape.
   */
  public static RepositoryModule_ProvideTeamsRepositoryFactory create(RepositoryModule module, javax.inject.Provider<NetworkInfoProvider> networkInfoProviderProvider, javax.inject.Provider<TeamsDao> teamsDaoProvider, javax.inject.Provider<TeamsService> teamsServiceProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RepositoryModule_ProvideTeamsRepositoryFactory(module, Providers.asDaggerProvider(networkInfoProviderProvider), Providers.asDaggerProvider(teamsDaoProvider), Providers.asDaggerProvider(teamsServiceProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  /**
   * Direct path for dagger.internal providers; no adaptation step.
   */
  public static RepositoryModule_ProvideTeamsRepositoryFactory create(RepositoryModule module, Provider<NetworkInfoProvider> networkInfoProviderProvider, Provider<TeamsDao> teamsDaoProvider, Provider<TeamsService> teamsServiceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new RepositoryModule_ProvideTeamsRepositoryFactory(module, networkInfoProviderProvider, teamsDaoProvider, teamsServiceProvider, dispatcherProviderProvider);
  }

  /**
   * Usable without a factory instance. A null result from the module raises a NullPointerException
   * through checkNotNullFromProvides, not a null TrackProvider-style value further down the graph.
   */
  public static TeamsProvider provideTeamsRepository(RepositoryModule instance, NetworkInfoProvider networkInfoProvider, TeamsDao teamsDao, TeamsService teamsService, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsRepository(networkInfoProvider, teamsDao, teamsService, dispatcherProvider));
  }
}
