/*
 * Builds a SubscriptionVMDelegate from five dependencies: use cases that fetch and save a
 * subscription plan, fetch and save the user subscription and get user entitlements, plus a
 * DispatcherProvider and BuildInfo. All five are held as providers and resolved only inside get(),
 * which passes them in a fixed order to DelegateModule.provideSubscriptionVMDelegate through the
 * static method. That method turns a null module result into an exception.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.subscription.FetchAndSaveSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.FetchAndSaveUserSubscriptionUseCase;
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate;
import com.garritix.common.models.BuildInfo;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The field types differ from one another, so the compiler catches any mix-up in argument order
 * between the constructor, create and the module method.
 */
public final class DelegateModule_ProvideSubscriptionVMDelegateFactory implements Factory<SubscriptionVMDelegate> {
  private final DelegateModule module;

  private final Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider;

  private final Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider;

  private final Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Assigns the module and five providers without resolving any of them.
   */
  public DelegateModule_ProvideSubscriptionVMDelegateFactory(DelegateModule module, Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider, Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider, Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.fetchAndSaveSubscriptionPlanUseCaseProvider = fetchAndSaveSubscriptionPlanUseCaseProvider;
    this.fetchAndSaveUserSubscriptionUseCaseProvider = fetchAndSaveUserSubscriptionUseCaseProvider;
    this.getUserEntitlementsUseCaseProvider = getUserEntitlementsUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * Resolves the providers in order: plan use case, user subscription use case, entitlements use
   * case, dispatcher, then BuildInfo. It then builds a new delegate, so two calls give two module
   * calls. An exception from any provider stops the sequence before the module runs.
   */
  @Override
  public SubscriptionVMDelegate get() {
    return provideSubscriptionVMDelegate(module, fetchAndSaveSubscriptionPlanUseCaseProvider.get(), fetchAndSaveUserSubscriptionUseCaseProvider.get(), getUserEntitlementsUseCaseProvider.get(), dispatcherProviderProvider.get(), buildInfoProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider to match the
   * dagger.internal.Provider fields.
   */
  public static DelegateModule_ProvideSubscriptionVMDelegateFactory create(DelegateModule module, javax.inject.Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider, javax.inject.Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider, javax.inject.Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<BuildInfo> buildInfoProvider) {
    return new DelegateModule_ProvideSubscriptionVMDelegateFactory(module, Providers.asDaggerProvider(fetchAndSaveSubscriptionPlanUseCaseProvider), Providers.asDaggerProvider(fetchAndSaveUserSubscriptionUseCaseProvider), Providers.asDaggerProvider(getUserEntitlementsUseCaseProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(buildInfoProvider));
  }

  /**
   * Keeps the dagger providers unchanged and otherwise builds the factory the same way as the
   * overload above.
   */
  public static DelegateModule_ProvideSubscriptionVMDelegateFactory create(DelegateModule module, Provider<FetchAndSaveSubscriptionPlanUseCase> fetchAndSaveSubscriptionPlanUseCaseProvider, Provider<FetchAndSaveUserSubscriptionUseCase> fetchAndSaveUserSubscriptionUseCaseProvider, Provider<GetUserEntitlementsUseCase> getUserEntitlementsUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<BuildInfo> buildInfoProvider) {
    return new DelegateModule_ProvideSubscriptionVMDelegateFactory(module, fetchAndSaveSubscriptionPlanUseCaseProvider, fetchAndSaveUserSubscriptionUseCaseProvider, getUserEntitlementsUseCaseProvider, dispatcherProviderProvider, buildInfoProvider);
  }

  /**
   * Usable without a factory instance when all five values are already resolved. It throws a
   * NullPointerException if the module returns null.
   */
  public static SubscriptionVMDelegate provideSubscriptionVMDelegate(DelegateModule instance, FetchAndSaveSubscriptionPlanUseCase fetchAndSaveSubscriptionPlanUseCase, FetchAndSaveUserSubscriptionUseCase fetchAndSaveUserSubscriptionUseCase, GetUserEntitlementsUseCase getUserEntitlementsUseCase, DispatcherProvider dispatcherProvider, BuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionVMDelegate(fetchAndSaveSubscriptionPlanUseCase, fetchAndSaveUserSubscriptionUseCase, getUserEntitlementsUseCase, dispatcherProvider, buildInfo));
  }
}
