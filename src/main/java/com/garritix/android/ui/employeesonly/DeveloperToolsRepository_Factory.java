/*
 * Builds DeveloperToolsRepository instances from a Context and a ToolInstanceProvider held as
 * providers. get() fetches both values and delegates to newInstance, which only calls the
 * constructor, so a caller already holding the two objects can skip the providers.
 */
package com.garritix.android.ui.employeesonly;

import android.content.Context;

import com.garritix.android.provider.ToolInstanceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperToolsRepository_Factory implements Factory<DeveloperToolsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ToolInstanceProvider> toolInstanceProvider;

  public DeveloperToolsRepository_Factory(Provider<Context> contextProvider,
      Provider<ToolInstanceProvider> toolInstanceProvider) {
    this.contextProvider = contextProvider;
    this.toolInstanceProvider = toolInstanceProvider;
  }

  /**
   * Both providers are queried on every call and a new repository is constructed each time, so two
   * calls yield two distinct instances.
   */
  @Override
  public DeveloperToolsRepository get() {
    return newInstance(contextProvider.get(), toolInstanceProvider.get());
  }

  /**
   * Wraps both javax.inject arguments so the fields keep the dagger.internal.Provider type.
   */
  public static DeveloperToolsRepository_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ToolInstanceProvider> toolInstanceProvider) {
    return new DeveloperToolsRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(toolInstanceProvider));
  }

  public static DeveloperToolsRepository_Factory create(Provider<Context> contextProvider,
      Provider<ToolInstanceProvider> toolInstanceProvider) {
    return new DeveloperToolsRepository_Factory(contextProvider, toolInstanceProvider);
  }

  public static DeveloperToolsRepository newInstance(Context context,
      ToolInstanceProvider toolInstanceProvider) {
    return new DeveloperToolsRepository(context, toolInstanceProvider);
  }
}
