/*
 * Supplies the AnalyticsEventDatabase by handing a Context to
 * AnalyticsDataModule.provideAnalyticsEventDatabase. The EventDao factory in this document
 * consumes the same database type. create stores the module and the provider, and get resolves the
 * Context at call time.
 */
package com.garritix.analyticsRouter.di;

import android.content.Context;

import com.garritix.analyticsRouter.eventhandlers.landid.data.AnalyticsEventDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory implements Factory<AnalyticsEventDatabase> {
  private final AnalyticsDataModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory(AnalyticsDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsEventDatabase get() {
    // The Context is fetched again on every get, so the module method runs once per call.
    return provideAnalyticsEventDatabase(module, contextProvider.get());
  }

  public static AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory create(
      AnalyticsDataModule module, javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory create(
      AnalyticsDataModule module, Provider<Context> contextProvider) {
    return new AnalyticsDataModule_ProvideAnalyticsEventDatabaseFactory(module, contextProvider);
  }

  public static AnalyticsEventDatabase provideAnalyticsEventDatabase(
      AnalyticsDataModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null database therefore fails here rather than later, in code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventDatabase(context));
  }
}
