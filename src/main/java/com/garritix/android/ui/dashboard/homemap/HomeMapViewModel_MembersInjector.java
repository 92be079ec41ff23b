/*
 * Fills the eight dependency fields of a HomeMapViewModel, setting each one through a static
 * setter of BaseMapViewModel_MembersInjector rather than through setters of its own. The providers
 * are stored at construction, either as Dagger providers or as javax.inject providers adapted with
 * Providers.asDaggerProvider. injectMembers then draws one value from each provider and writes it
 * into the instance. HomeMapViewModel must therefore be accepted by those base setters, and this
 * injector sets no member declared only on HomeMapViewModel.
 */
package com.garritix.android.ui.dashboard.homemap;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.android.domain.settings.GetSettingsUseCase;
import com.garritix.android.ui.map.base.BaseMapViewModel_MembersInjector;
import com.garritix.common.provider.DispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeMapViewModel_MembersInjector implements MembersInjector<HomeMapViewModel> {
  // There is one provider per base-class dependency, and the fields are declared in the same order
  // in which injectMembers writes them.
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetMapUseCase> getMapUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  // Unlike the fields around it, this one supplies a DispatcherProvider itself, so its name refers
  // to the injected type and not to a wrapper.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider;

  // Keeps the providers unresolved; a null one fails only with a NullPointerException when
  // injectMembers calls its get().
  public HomeMapViewModel_MembersInjector(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetMapUseCase> getMapUseCaseProvider,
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

  // Factory for callers holding Dagger providers; it gives the same result as the constructor.
  public static MembersInjector<HomeMapViewModel> create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetMapUseCase> getMapUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveMapUseCase> saveMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    return new HomeMapViewModel_MembersInjector(analyticsEventRouterClientProvider, featureSelectionUseCaseProvider, signOutUseCaseProvider, getMapUseCaseProvider, getSettingsUseCaseProvider, saveMapUseCaseProvider, dispatcherProvider, getShouldFetchFromServiceUseCaseProvider);
  }

  // javax.inject overload: it wraps each argument with Providers.asDaggerProvider before building
  // the injector, so both create methods produce the same stored field types.
  public static MembersInjector<HomeMapViewModel> create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<FeatureSelectionUseCase> featureSelectionUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<GetMapUseCase> getMapUseCaseProvider,
      javax.inject.Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      javax.inject.Provider<SaveMapUseCase> saveMapUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider) {
    return new HomeMapViewModel_MembersInjector(Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(featureSelectionUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(getMapUseCaseProvider), Providers.asDaggerProvider(getSettingsUseCaseProvider), Providers.asDaggerProvider(saveMapUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getShouldFetchFromServiceUseCaseProvider));
  }

  // Injects only base-class members, in a fixed order; if a provider throws, the fields written
  // before it stay set and the later ones are left untouched.
  @Override
  public void injectMembers(HomeMapViewModel instance) {
    // Delegating to the base injector keeps each field write defined in one place, so a change to
    // a base field's name or type needs only that injector updated.
    BaseMapViewModel_MembersInjector.injectAnalyticsEventRouterClient(instance, analyticsEventRouterClientProvider.get());
    BaseMapViewModel_MembersInjector.injectFeatureSelectionUseCase(instance, featureSelectionUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectSignOutUseCase(instance, signOutUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectGetMapUseCase(instance, getMapUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectGetSettingsUseCase(instance, getSettingsUseCaseProvider.get());
    BaseMapViewModel_MembersInjector.injectSaveMapUseCase(instance, saveMapUseCaseProvider.get());
    // The provider named dispatcherProvider is read here like any other, and its get() result is
    // the DispatcherProvider stored on the instance.
    BaseMapViewModel_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    // This is the last write; once it returns, all eight base fields hold values taken from this
    // injector's providers.
    BaseMapViewModel_MembersInjector.injectGetShouldFetchFromServiceUseCase(instance, getShouldFetchFromServiceUseCaseProvider.get());
  }
}
