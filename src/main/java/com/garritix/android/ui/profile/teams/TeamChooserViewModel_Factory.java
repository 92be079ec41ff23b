/*
 * Builds TeamChooserViewModel instances for Dagger from ten dependency providers. The constructor
 * stores one provider per dependency. get() asks each provider for a value at call time and passes
 * the values, in constructor order, to newInstance, which calls the view model constructor. Two
 * create overloads build the factory from either javax.inject or Dagger providers. The
 * javax.inject ones are wrapped first, so both paths end in the same constructor. The factory
 * keeps no state between calls, and every get() returns a newly constructed view model.
 */
package com.garritix.android.ui.profile.teams;

import com.garritix.android.domain.dashboard.GetDashboardItemsUseCase;
import com.garritix.android.domain.subscription.GetLocalSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.GetLocalUserSubscriptionUseCase;
import com.garritix.android.domain.subscription.GetUserTeamsUseCase;
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase;
import com.garritix.android.domain.subscription.SaveSubscriptionPlanUseCase;
import com.garritix.android.domain.subscription.SaveUserSubscriptionUseCase;
import com.garritix.android.provider.CacheProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamChooserViewModel_Factory implements Factory<TeamChooserViewModel> {
  // Providers are held rather than values, so each dependency is resolved only when get() runs,
  // not when the factory is built.
  private final Provider<CacheProvider> cacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider;

  private final Provider<GetLocalUserSubscriptionUseCase> getLocalUserSubscriptionUseCaseProvider;

  private final Provider<GetLocalSubscriptionPlanUseCase> getLocalSubscriptionPlanUseCaseProvider;

  private final Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider;

  private final Provider<SaveSubscriptionPlanUseCase> saveSubscriptionPlanUseCaseProvider;

  private final Provider<SaveUserSubscriptionUseCase> saveUserSubscriptionUseCaseProvider;

  private final Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  // Stores the ten providers without calling any of them, so building the factory builds no
  // dependency. A null provider is kept here and only fails, with a NullPointerException, when
  // get() dereferences it.
  public TeamChooserViewModel_Factory(Provider<CacheProvider> cacheProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      Provider<GetLocalUserSubscriptionUseCase> getLocalUserSubscriptionUseCaseProvider,
      Provider<GetLocalSubscriptionPlanUseCase> getLocalSubscriptionPlanUseCaseProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<SaveSubscriptionPlanUseCase> saveSubscriptionPlanUseCaseProvider,
      Provider<SaveUserSubscriptionUseCase> saveUserSubscriptionUseCaseProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider) {
    this.cacheProvider = cacheProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserTeamsUseCaseProvider = getUserTeamsUseCaseProvider;
    this.getLocalUserSubscriptionUseCaseProvider = getLocalUserSubscriptionUseCaseProvider;
    this.getLocalSubscriptionPlanUseCaseProvider = getLocalSubscriptionPlanUseCaseProvider;
    this.manageCurrentTeamUseCaseProvider = manageCurrentTeamUseCaseProvider;
    this.saveSubscriptionPlanUseCaseProvider = saveSubscriptionPlanUseCaseProvider;
    this.saveUserSubscriptionUseCaseProvider = saveUserSubscriptionUseCaseProvider;
    this.getDashboardItemsUseCaseProvider = getDashboardItemsUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public TeamChooserViewModel get() {
    return newInstance(cacheProvider.get(), dispatcherProvider.get(), getUserTeamsUseCaseProvider.get(), getLocalUserSubscriptionUseCaseProvider.get(), getLocalSubscriptionPlanUseCaseProvider.get(), manageCurrentTeamUseCaseProvider.get(), saveSubscriptionPlanUseCaseProvider.get(), saveUserSubscriptionUseCaseProvider.get(), getDashboardItemsUseCaseProvider.get(), networkInfoProvider.get());
  }

  // Entry point for callers holding javax.inject providers. Each one is converted with
  // Providers.asDaggerProvider before it reaches the constructor, because the fields are typed as
  // Dagger providers.
  public static TeamChooserViewModel_Factory create(
      javax.inject.Provider<CacheProvider> cacheProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      javax.inject.Provider<GetLocalUserSubscriptionUseCase> getLocalUserSubscriptionUseCaseProvider,
      javax.inject.Provider<GetLocalSubscriptionPlanUseCase> getLocalSubscriptionPlanUseCaseProvider,
      javax.inject.Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      javax.inject.Provider<SaveSubscriptionPlanUseCase> saveSubscriptionPlanUseCaseProvider,
      javax.inject.Provider<SaveUserSubscriptionUseCase> saveUserSubscriptionUseCaseProvider,
      javax.inject.Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider) {
    // Wrapping keeps the argument order unchanged, so each converted provider lands in the field
    // of its own dependency.
    return new TeamChooserViewModel_Factory(Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getUserTeamsUseCaseProvider), Providers.asDaggerProvider(getLocalUserSubscriptionUseCaseProvider), Providers.asDaggerProvider(getLocalSubscriptionPlanUseCaseProvider), Providers.asDaggerProvider(manageCurrentTeamUseCaseProvider), Providers.asDaggerProvider(saveSubscriptionPlanUseCaseProvider), Providers.asDaggerProvider(saveUserSubscriptionUseCaseProvider), Providers.asDaggerProvider(getDashboardItemsUseCaseProvider), Providers.asDaggerProvider(networkInfoProvider));
  }

  // Overload for callers that already hold Dagger providers, passing them straight to the
  // constructor with no wrapping.
  public static TeamChooserViewModel_Factory create(Provider<CacheProvider> cacheProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      Provider<GetLocalUserSubscriptionUseCase> getLocalUserSubscriptionUseCaseProvider,
      Provider<GetLocalSubscriptionPlanUseCase> getLocalSubscriptionPlanUseCaseProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<SaveSubscriptionPlanUseCase> saveSubscriptionPlanUseCaseProvider,
      Provider<SaveUserSubscriptionUseCase> saveUserSubscriptionUseCaseProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider) {
    return new TeamChooserViewModel_Factory(cacheProvider, dispatcherProvider, getUserTeamsUseCaseProvider, getLocalUserSubscriptionUseCaseProvider, getLocalSubscriptionPlanUseCaseProvider, manageCurrentTeamUseCaseProvider, saveSubscriptionPlanUseCaseProvider, saveUserSubscriptionUseCaseProvider, getDashboardItemsUseCaseProvider, networkInfoProvider);
  }

  // Static, so code that already holds resolved dependencies can build the view model without a
  // factory or providers. get() routes through it, so both paths share one constructor call.
  public static TeamChooserViewModel newInstance(CacheProvider cacheProvider,
      DispatcherProvider dispatcherProvider, GetUserTeamsUseCase getUserTeamsUseCase,
      GetLocalUserSubscriptionUseCase getLocalUserSubscriptionUseCase,
      GetLocalSubscriptionPlanUseCase getLocalSubscriptionPlanUseCase,
      ManageCurrentTeamUseCase manageCurrentTeamUseCase,
      SaveSubscriptionPlanUseCase saveSubscriptionPlanUseCase,
      SaveUserSubscriptionUseCase saveUserSubscriptionUseCase,
      GetDashboardItemsUseCase getDashboardItemsUseCase, NetworkInfoProvider networkInfoProvider) {
    return new TeamChooserViewModel(cacheProvider, dispatcherProvider, getUserTeamsUseCase, getLocalUserSubscriptionUseCase, getLocalSubscriptionPlanUseCase, manageCurrentTeamUseCase, saveSubscriptionPlanUseCase, saveUserSubscriptionUseCase, getDashboardItemsUseCase, networkInfoProvider);
  }
}
