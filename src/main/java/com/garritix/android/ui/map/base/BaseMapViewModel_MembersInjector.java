/*
 * Sets eight fields on a BaseMapViewModel that already exists, rather than passing them to its
 * constructor, so this injector cannot have set any of them while that constructor runs. Each
 * dependency is held as its own provider. injectMembers resolves them in a fixed order and hands
 * each value to a matching static setter, which callers may also use alone with a ready value. The
 * two create overloads build the same injector, one wrapping javax.inject providers with
 * Providers.asDaggerProvider first. The setters write the fields directly, so those fields must be
 * visible within this package.
 */
package com.garritix.android.ui.map.base;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseMapViewModel_MembersInjector implements MembersInjector<BaseMapViewModel> {
  /**
   * Eight final provider fields, one per injected member, fixed at construction; each is asked for
   * a value only inside injectMembers.
   */
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetMapUseCase> getMapUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the injector does not create any
   * dependency.
   */
  public BaseMapViewModel_MembersInjector(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.featureSelectionUseCaseProvider = featureSelectionUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getMapUseCaseProvider = getMapUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getShouldFetchFromServiceUseCaseProvider = getShouldFetchFromServiceUseCaseProvider;
  }

  /**
   * Same as the constructor; takes dagger.internal providers as they are.
   */
  public static MembersInjector<BaseMapViewModel> create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    return new BaseMapViewModel_MembersInjector(analyticsEventRouterClientProvider, featureSelectionUseCaseProvider, signOutUseCaseProvider, getMapUseCaseProvider, getSettingsUseCaseProvider, saveMapUseCaseProvider, dispatcherProvider, getShouldFetchFromServiceUseCaseProvider);
  }

  public static MembersInjector<BaseMapViewModel> create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetMapUseCase> getMapUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<SaveMapUseCase> saveMapUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    // Adapts each javax.inject provider in the same order as the constructor's parameters, so both
    // create overloads yield injectors that behave alike.
    return new BaseMapViewModel_MembersInjector(Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(featureSelectionUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getMapUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(saveMapUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getShouldFetchFromServiceUseCaseProvider));
  }

  /**
   * Takes an instance built elsewhere; with a null instance the first setter throws a
   * NullPointerException after one provider has already been resolved.
   */
  @Override
  public void injectMembers(BaseMapViewModel instance) {
    // Resolves and assigns one field at a time in this order; if a provider throws, fields before
    // it are already written and later ones keep their old values, so the instance is left partly
    // injected.
    injectAnalyticsEventRouterClient(instance, analyticsEventRouterClientProvider.get());
    injectFeatureSelectionUseCase(instance, featureSelectionUseCaseProvider.get());
    injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    injectGetMapUseCase(instance, getMapUseCaseProvider.get());
    injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    injectSaveMapUseCase(instance, saveMapUseCaseProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    // Calling injectMembers again on the same instance resolves every provider again and
    // overwrites all eight fields.
    injectGetShouldFetchFromServiceUseCase(instance, getShouldFetchFromServiceUseCaseProvider.get());
  }

  /**
   * Each static setter does one plain field write with no null check, so passing null clears that
   * dependency on the instance.
   */
  public static void injectAnalyticsEventRouterClient(BaseMapViewModel instance,
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    instance.analyticsEventRouterClient = analyticsEventRouterClient;
  }

  public static void injectFeatureSelectionUseCase(BaseMapViewModel instance,
      FeatureSelectionUseCase featureSelectionUseCase) {
    instance.featureSelectionUseCase = featureSelectionUseCase;
  }

  public static void injectSignOutUseCase(BaseMapViewModel instance, SignOutUseCase signOutUseCase) {
    instance.signOutUseCase = signOutUseCase;
  }

  public static void injectGetMapUseCase(BaseMapViewModel instance, GetMapUseCase getMapUseCase) {
    instance.getMapUseCase = getMapUseCase;
  }

  public static void injectGetSettingsUseCase(BaseMapViewModel instance,
      GetSettingsUseCase getSettingsUseCase) {
    instance.getSettingsUseCase = getSettingsUseCase;
  }

  public static void injectSaveMapUseCase(BaseMapViewModel instance,
      SaveMapUseCase saveMapUseCase) {
    instance.saveMapUseCase = saveMapUseCase;
  }

  /**
   * The dispatcher is assigned after the use cases; since the assignments are independent, this
   * order only matters for which fields are set when a provider fails midway.
   */
  public static void injectDispatcherProvider(BaseMapViewModel instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectGetShouldFetchFromServiceUseCase(BaseMapViewModel instance,
      GetShouldFetchFromServiceUseCase getShouldFetchFromServiceUseCase) {
    instance.getShouldFetchFromServiceUseCase = getShouldFetchFromServiceUseCase;
  }
}
