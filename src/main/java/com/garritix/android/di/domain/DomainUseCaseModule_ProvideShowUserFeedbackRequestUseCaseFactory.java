/*
 * Connects DomainUseCaseModule.provideShowUserFeedbackRequestUseCase to a Factory. get() asks each
 * stored provider once, in field order, and passes the four results with the stored module to the
 * static helper. That helper calls the module and rejects null. The javax.inject create overload
 * wraps all four providers before building; the dagger overload passes them straight through.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase;
import com.garritix.android.domain.userfeedback.ShowUserFeedbackRequestUseCase;
import com.garritix.android.provider.DashboardProvider;
import com.garritix.android.repository.userfeedback.UserFeedbackProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds ShowUserFeedbackRequestUseCase from its four dependencies, all fetched anew on every
 * get(). It holds no built instance of its own.
 */
public final class DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory implements Factory<ShowUserFeedbackRequestUseCase> {
  /**
   * The module that performs construction; it is shared by every get().
   */
  private final DomainUseCaseModule module;

  /**
   * Supplies the DashboardProvider that the module receives as its dashboardRepository argument.
   */
  private final Provider<DashboardProvider> dashboardRepositoryProvider;

  private final Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider;

  private final Provider<UserFeedbackProvider> userFeedbackProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until get() runs.
   */
  public DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory(
      DomainUseCaseModule module, Provider<DashboardProvider> dashboardRepositoryProvider,
      Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider,
      Provider<UserFeedbackProvider> userFeedbackProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.fetchAndSaveUserSubscriptionUseCaseProvider = fetchAndSaveUserSubscriptionUseCaseProvider;
    this.userFeedbackProviderProvider = userFeedbackProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ShowUserFeedbackRequestUseCase get() {
    // Arguments are evaluated left to right: dashboard, subscription use case, feedback provider,
    // then dispatcher. A provider that throws stops the rest, and the module is never called.
    return provideShowUserFeedbackRequestUseCase(module, dashboardRepositoryProvider.get(), fetchAndSaveUserSubscriptionUseCaseProvider.get(), userFeedbackProviderProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped by
   * Providers.asDaggerProvider and passed to the constructor in parameter order.
   */
  public static DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory create(
      DomainUseCaseModule module,
      javax.inject.Provider<DashboardProvider> dashboardRepositoryProvider,
      javax.inject.Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider,
      javax.inject.Provider<UserFeedbackProvider> userFeedbackProviderProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory(module, Providers.asDaggerProvider(dashboardRepositoryProvider), Providers.asDaggerProvider(fetchAndSaveUserSubscriptionUseCaseProvider), Providers.asDaggerProvider(userFeedbackProviderProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  /**
   * Overload for dagger Provider arguments, which are stored without wrapping.
   */
  public static DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory create(
      DomainUseCaseModule module, Provider<DashboardProvider> dashboardRepositoryProvider,
      Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider,
      Provider<UserFeedbackProvider> userFeedbackProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new DomainUseCaseModule_ProvideShowUserFeedbackRequestUseCaseFactory(module, dashboardRepositoryProvider, fetchAndSaveUserSubscriptionUseCaseProvider, userFeedbackProviderProvider, dispatcherProviderProvider);
  }

  /**
   * Static entry point used by get(). Parameter order must match the module method, because the
   * arguments are forwarded by position.
   */
  public static ShowUserFeedbackRequestUseCase provideShowUserFeedbackRequestUseCase(
      DomainUseCaseModule instance, DashboardProvider dashboardRepository,
      FetchAndSaveUserSubscriptionUseCase fetchAndSaveUserSubscriptionUseCase,
      UserFeedbackProvider userFeedbackProvider, DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShowUserFeedbackRequestUseCase(dashboardRepository, fetchAndSaveUserSubscriptionUseCase, userFeedbackProvider, dispatcherProvider));
  }
}
