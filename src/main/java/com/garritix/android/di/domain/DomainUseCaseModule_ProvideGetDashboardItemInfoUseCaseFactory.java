/*
 * Supplies GetDashboardItemInfoUseCase objects by passing a DashboardProvider into
 * DomainUseCaseModule. The component creates the factory once with the module and a
 * DashboardProvider source. Every get() draws from that source and goes through the static provide
 * method, which callers already holding a DashboardProvider can use directly.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.dashboard.GetDashboardItemInfoUseCase;
import com.garritix.android.provider.DashboardProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GetDashboardItemInfoUseCase from one DashboardProvider. Each get() calls the module
 * again with a newly fetched DashboardProvider.
 */
public final class DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory implements Factory<GetDashboardItemInfoUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<DashboardProvider> dashboardProviderProvider;

  public DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory(DomainUseCaseModule module,
      Provider<DashboardProvider> dashboardProviderProvider) {
    // Neither argument is null-checked, so a null source only fails once get() runs.
    this.module = module;
    this.dashboardProviderProvider = dashboardProviderProvider;
  }

  @Override
  public GetDashboardItemInfoUseCase get() {
    // An exception from the source stops get() before the module is called.
    return provideGetDashboardItemInfoUseCase(module, dashboardProviderProvider.get());
  }

  public static DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<DashboardProvider> dashboardProviderProvider) {
    // Adapts the javax.inject.Provider to Dagger's Provider so both overloads share the
    // constructor.
    return new DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory(module, Providers.asDaggerProvider(dashboardProviderProvider));
  }

  public static DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory create(
      DomainUseCaseModule module, Provider<DashboardProvider> dashboardProviderProvider) {
    return new DomainUseCaseModule_ProvideGetDashboardItemInfoUseCaseFactory(module, dashboardProviderProvider);
  }

  public static GetDashboardItemInfoUseCase provideGetDashboardItemInfoUseCase(
      DomainUseCaseModule instance, DashboardProvider dashboardProvider) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDashboardItemInfoUseCase(dashboardProvider));
  }
}
