/*
 * Supplies the WorkManager Configuration to Dagger by collecting five WorkerFactory instances and
 * passing them to WorkerModule.provideWorkManagerConfiguration. Each factory comes from its own
 * provider, held in a field. get reads all five in the fixed order analytics, assets, map sync,
 * recent search, orphan photo migration, and hands them over in that same order. The static
 * provideWorkManagerConfiguration makes the actual call and rejects a null result, so callers can
 * also build the Configuration from factories they already hold.
 */
package com.garritix.sync.work.di;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WorkerModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  /**
   * All five fields share the type Provider<WorkerFactory>, so only parameter position tells them
   * apart; swapping two arguments in a constructor or create call still compiles but routes the
   * wrong factory to the module.
   */
  private final Provider<WorkerFactory> analyticsWorkerFactoryProvider;

  private final Provider<WorkerFactory> assetsWorkerFactoryProvider;

  private final Provider<WorkerFactory> mapSyncWorkerFactoryProvider;

  private final Provider<WorkerFactory> recentSearchWorkerFactoryProvider;

  private final Provider<WorkerFactory> migrateOrphanPhotosFactoryProvider;

  public WorkerModule_ProvideWorkManagerConfigurationFactory(
      Provider<WorkerFactory> analyticsWorkerFactoryProvider,
      Provider<WorkerFactory> assetsWorkerFactoryProvider,
      Provider<WorkerFactory> mapSyncWorkerFactoryProvider,
      Provider<WorkerFactory> recentSearchWorkerFactoryProvider,
      Provider<WorkerFactory> migrateOrphanPhotosFactoryProvider) {
    this.analyticsWorkerFactoryProvider = analyticsWorkerFactoryProvider;
    this.assetsWorkerFactoryProvider = assetsWorkerFactoryProvider;
    this.mapSyncWorkerFactoryProvider = mapSyncWorkerFactoryProvider;
    this.recentSearchWorkerFactoryProvider = recentSearchWorkerFactoryProvider;
    this.migrateOrphanPhotosFactoryProvider = migrateOrphanPhotosFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Providers are queried on every call rather than once at construction, so no Configuration or
    // worker factory is cached in this class.
    return provideWorkManagerConfiguration(analyticsWorkerFactoryProvider.get(), assetsWorkerFactoryProvider.get(), mapSyncWorkerFactoryProvider.get(), recentSearchWorkerFactoryProvider.get(), migrateOrphanPhotosFactoryProvider.get());
  }

  public static WorkerModule_ProvideWorkManagerConfigurationFactory create(
      javax.inject.Provider<WorkerFactory> analyticsWorkerFactoryProvider,
      javax.inject.Provider<WorkerFactory> assetsWorkerFactoryProvider,
      javax.inject.Provider<WorkerFactory> mapSyncWorkerFactoryProvider,
      javax.inject.Provider<WorkerFactory> recentSearchWorkerFactoryProvider,
      javax.inject.Provider<WorkerFactory> migrateOrphanPhotosFactoryProvider) {
    // Wraps each javax.inject provider separately, keeping the same argument order as the
    // Dagger-typed overload below.
    return new WorkerModule_ProvideWorkManagerConfigurationFactory(Providers.asDaggerProvider(analyticsWorkerFactoryProvider), Providers.asDaggerProvider(assetsWorkerFactoryProvider), Providers.asDaggerProvider(mapSyncWorkerFactoryProvider), Providers.asDaggerProvider(recentSearchWorkerFactoryProvider), Providers.asDaggerProvider(migrateOrphanPhotosFactoryProvider));
  }

  public static WorkerModule_ProvideWorkManagerConfigurationFactory create(
      Provider<WorkerFactory> analyticsWorkerFactoryProvider,
      Provider<WorkerFactory> assetsWorkerFactoryProvider,
      Provider<WorkerFactory> mapSyncWorkerFactoryProvider,
      Provider<WorkerFactory> recentSearchWorkerFactoryProvider,
      Provider<WorkerFactory> migrateOrphanPhotosFactoryProvider) {
    return new WorkerModule_ProvideWorkManagerConfigurationFactory(analyticsWorkerFactoryProvider, assetsWorkerFactoryProvider, mapSyncWorkerFactoryProvider, recentSearchWorkerFactoryProvider, migrateOrphanPhotosFactoryProvider);
  }

  public static Configuration provideWorkManagerConfiguration(WorkerFactory analyticsWorkerFactory,
      WorkerFactory assetsWorkerFactory, WorkerFactory mapSyncWorkerFactory,
      WorkerFactory recentSearchWorkerFactory, WorkerFactory migrateOrphanPhotosFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands Dagger a null Configuration.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideWorkManagerConfiguration(analyticsWorkerFactory, assetsWorkerFactory, mapSyncWorkerFactory, recentSearchWorkerFactory, migrateOrphanPhotosFactory));
  }
}
