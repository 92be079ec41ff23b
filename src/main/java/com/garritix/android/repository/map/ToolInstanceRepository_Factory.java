/*
 * Supplies ToolInstanceRepository objects from a FeatureAuditDao provider and a DispatcherProvider
 * provider. The constructor only stores them, and get() resolves both and passes the values to
 * newInstance, so every get() call yields a new repository.
 */
package com.garritix.android.repository.map;

import com.garritix.android.db.daos.FeatureAuditDao;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ToolInstanceRepository_Factory implements Factory<ToolInstanceRepository> {
  private final Provider<FeatureAuditDao> featureAuditDaoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ToolInstanceRepository_Factory(Provider<FeatureAuditDao> featureAuditDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.featureAuditDaoProvider = featureAuditDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ToolInstanceRepository get() {
    // The DAO is fetched before the dispatcher. If the DAO provider throws, the dispatcher
    // provider is never consulted and nothing is built.
    return newInstance(featureAuditDaoProvider.get(), dispatcherProvider.get());
  }

  public static ToolInstanceRepository_Factory create(
      Provider<FeatureAuditDao> featureAuditDaoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ToolInstanceRepository_Factory(featureAuditDaoProvider, dispatcherProvider);
  }

  public static ToolInstanceRepository_Factory create(
      javax.inject.Provider<FeatureAuditDao> featureAuditDaoProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Adapts both javax.inject.Provider arguments with Providers.asDaggerProvider, so a factory
    // built this way behaves exactly like one built from Dagger providers.
    return new ToolInstanceRepository_Factory(Providers.asDaggerProvider(featureAuditDaoProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ToolInstanceRepository newInstance(FeatureAuditDao featureAuditDao,
      DispatcherProvider dispatcherProvider) {
    return new ToolInstanceRepository(featureAuditDao, dispatcherProvider);
  }
}
