/*
 * Builds RecentSearchCleanupScheduler objects for Dagger from a Context provider. The provider is
 * stored at construction and queried again in each get call, so the Context is fetched only when a
 * scheduler is actually requested.
 */
package com.garritix.search.work;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RecentSearchCleanupScheduler_Factory implements Factory<RecentSearchCleanupScheduler> {
  private final Provider<Context> contextProvider;

  public RecentSearchCleanupScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchCleanupScheduler get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Overload for javax.inject providers: it wraps the argument with Providers.asDaggerProvider so
   * the stored field has Dagger's Provider type.
   */
  public static RecentSearchCleanupScheduler_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new RecentSearchCleanupScheduler_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static RecentSearchCleanupScheduler_Factory create(Provider<Context> contextProvider) {
    return new RecentSearchCleanupScheduler_Factory(contextProvider);
  }

  public static RecentSearchCleanupScheduler newInstance(Context context) {
    return new RecentSearchCleanupScheduler(context);
  }
}
