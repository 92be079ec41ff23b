/*
 * Builds DashboardViewModel instances for Dagger from ten dependency providers. A factory comes
 * from one of two create overloads, which differ only in whether the providers are javax.inject
 * ones that first need adapting through Providers.asDaggerProvider; the constructor then stores
 * them unchanged. Each get call asks every provider for a value and passes the ten results to
 * newInstance, which calls the view model constructor directly. Nothing is cached here, so whether
 * two view models share a dependency is decided by the providers passed in, not by this factory.
 */
package com.garritix.android.ui.dashboard;

import com.garritix.android.domain.map.common.GetPinsUseCase;
import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase;
import com.garritix.android.domain.subscription.GetUserTeamsUseCase;
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase;
import com.garritix.android.domain.user.GetUserUseCase;
import com.garritix.android.domain.user.RefreshUserAndPlanUseCase;
import com.garritix.android.ui.map.delegates.SubscriptionVMDelegate;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Each provider field is held for the factory's lifetime and queried afresh on every get call,
   * not read once at construction.
   */
  private final Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetPinsUseCase> getPinsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  private final Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider;

  private final Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider;

  private final Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider;

  private final Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider;

  /**
   * Stores the providers without checking them for null; a null provider only shows up later, as a
   * failure when get calls it.
   */
  public DashboardViewModel_Factory(
      Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPinsUseCase> getPinsUseCaseProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider) {
    this.autoSwitchTeamUseCaseProvider = autoSwitchTeamUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getPinsUseCaseProvider = getPinsUseCaseProvider;
    this.getUserProvider = getUserProvider;
    this.getUserTeamsUseCaseProvider = getUserTeamsUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.refreshUserAndPlanUseCaseProvider = refreshUserAndPlanUseCaseProvider;
    this.manageCurrentTeamUseCaseProvider = manageCurrentTeamUseCaseProvider;
    this.getOnOffFeatureFlagUseCaseProvider = getOnOffFeatureFlagUseCaseProvider;
    this.subscriptionVMDelegateProvider = subscriptionVMDelegateProvider;
  }

  /**
   * Resolves the providers once per call, left to right in constructor parameter order. Each
   * returned view model gets whatever instances those providers hand out at that moment. An
   * exception from any provider ends the call before the view model is built, so no partly built
   * instance escapes.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(autoSwitchTeamUseCaseProvider.get(), dispatcherProvider.get(), getPinsUseCaseProvider.get(), getUserProvider.get(), getUserTeamsUseCaseProvider.get(), networkInfoProvider.get(), refreshUserAndPlanUseCaseProvider.get(), manageCurrentTeamUseCaseProvider.get(), getOnOffFeatureFlagUseCaseProvider.get(), subscriptionVMDelegateProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the stored
   * fields have the dagger.internal.Provider type that get reads.
   */
  public static DashboardViewModel_Factory create(
      javax.inject.Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetPinsUseCase> getPinsUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> getUserProvider,
      javax.inject.Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider,
      javax.inject.Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      javax.inject.Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider) {
    // Each argument is wrapped on its own and keeps its position, so the Nth provider passed in
    // fills the Nth constructor parameter.
    return new DashboardViewModel_Factory(Providers.asDaggerProvider(autoSwitchTeamUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getPinsUseCaseProvider), Providers.asDaggerProvider(getUserProvider), Providers.asDaggerProvider(getUserTeamsUseCaseProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(refreshUserAndPlanUseCaseProvider), Providers.asDaggerProvider(manageCurrentTeamUseCaseProvider), Providers.asDaggerProvider(getOnOffFeatureFlagUseCaseProvider), Providers.asDaggerProvider(subscriptionVMDelegateProvider));
  }

  /**
   * Overload for callers already holding dagger.internal.Provider values; they reach the
   * constructor as they are, with no wrapping.
   */
  public static DashboardViewModel_Factory create(
      Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPinsUseCase> getPinsUseCaseProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider,
      Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<GetOnOffFeatureFlagUseCase> getOnOffFeatureFlagUseCaseProvider,
      Provider<SubscriptionVMDelegate> subscriptionVMDelegateProvider) {
    return new DashboardViewModel_Factory(autoSwitchTeamUseCaseProvider, dispatcherProvider, getPinsUseCaseProvider, getUserProvider, getUserTeamsUseCaseProvider, networkInfoProvider, refreshUserAndPlanUseCaseProvider, manageCurrentTeamUseCaseProvider, getOnOffFeatureFlagUseCaseProvider, subscriptionVMDelegateProvider);
  }

  /**
   * Builds the view model directly from resolved values, so code that already holds the
   * dependencies can skip the providers altogether. The arguments map one for one, in the same
   * order, onto the DashboardViewModel constructor. For example, get simply feeds each provider's
   * current value into this method.
   */
  public static DashboardViewModel newInstance(AutoSwitchTeamUseCase autoSwitchTeamUseCase,
      DispatcherProvider dispatcherProvider, GetPinsUseCase getPinsUseCase, GetUserUseCase getUser,
      GetUserTeamsUseCase getUserTeamsUseCase, NetworkInfoProvider networkInfoProvider,
      RefreshUserAndPlanUseCase refreshUserAndPlanUseCase,
      ManageCurrentTeamUseCase manageCurrentTeamUseCase,
      GetOnOffFeatureFlagUseCase getOnOffFeatureFlagUseCase,
      SubscriptionVMDelegate subscriptionVMDelegate) {
    return new DashboardViewModel(autoSwitchTeamUseCase, dispatcherProvider, getPinsUseCase, getUser, getUserTeamsUseCase, networkInfoProvider, refreshUserAndPlanUseCase, manageCurrentTeamUseCase, getOnOffFeatureFlagUseCase, subscriptionVMDelegate);
  }
}
