/*
 * Builds a WorkerFactory by passing a RecentSearchDao and a DispatcherProvider to
 * AndroidModule.provideRecentSearchWorkerFactory. Both are held as providers, so neither is
 * created until get() runs. get() resolves them and defers to the static method, which rejects a
 * null result.
 */
package com.garritix.android.di.view;

import androidx.work.WorkerFactory;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.search.data.dao.RecentSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideRecentSearchWorkerFactoryFactory implements Factory<WorkerFactory> {
  private final AndroidModule module;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Only stores references and checks nothing, so a null provider would fail only at the first
   * get() call, when its get() is invoked.
   */
  public AndroidModule_ProvideRecentSearchWorkerFactoryFactory(AndroidModule module, Provider<RecentSearchDao> recentSearchDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Resolves the DAO first and the DispatcherProvider second, then obtains a new WorkerFactory
   * from the module on every call.
   */
  @Override
  public WorkerFactory get() {
    return provideRecentSearchWorkerFactory(module, recentSearchDaoProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, and the other overload takes
   * dagger providers and passes them straight through.
   */
  public static AndroidModule_ProvideRecentSearchWorkerFactoryFactory create(AndroidModule module, javax.inject.Provider<RecentSearchDao> recentSearchDaoProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AndroidModule_ProvideRecentSearchWorkerFactoryFactory(module, Providers.asDaggerProvider(recentSearchDaoProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  public static AndroidModule_ProvideRecentSearchWorkerFactoryFactory create(AndroidModule module, Provider<RecentSearchDao> recentSearchDaoProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AndroidModule_ProvideRecentSearchWorkerFactoryFactory(module, recentSearchDaoProvider, dispatcherProviderProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null for the worker factory.
   */
  public static WorkerFactory provideRecentSearchWorkerFactory(AndroidModule instance, RecentSearchDao recentSearchDao, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchWorkerFactory(recentSearchDao, dispatcherProvider));
  }
}
