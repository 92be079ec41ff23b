/*
 * Produces a WorkManager from WorkerModule.provideWorkManager, reading the Context and
 * Configuration from its two providers. The two create overloads accept either javax.inject or
 * Dagger providers; the javax.inject ones are wrapped with Providers.asDaggerProvider. The static
 * provideWorkManager can be called without building the factory.
 */
package com.garritix.sync.work.di;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the WorkManager, initialized with the Configuration from WorkerModule.
 */
public final class WorkerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public WorkerModule_ProvideWorkManagerFactory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WorkManager get() {
    // Both providers are read again on every get, and the factory stores no WorkManager of its
    // own.
    return provideWorkManager(contextProvider.get(), configurationProvider.get());
  }

  public static WorkerModule_ProvideWorkManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Configuration> configurationProvider) {
    return new WorkerModule_ProvideWorkManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(configurationProvider));
  }

  public static WorkerModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new WorkerModule_ProvideWorkManagerFactory(contextProvider, configurationProvider);
  }

  public static WorkManager provideWorkManager(Context context, Configuration configuration) {
    // checkNotNullFromProvides throws if the module returns null, so no caller receives a null
    // WorkManager.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideWorkManager(context, configuration));
  }
}
