/*
 * Fills the six dependency fields of a HomeMapFragment from providers stored when the injector is
 * built. A component builds the injector through either create overload, and the javax.inject
 * overload first wraps each provider into Dagger's own type. The component then calls
 * injectMembers on a fragment instance. That call pulls one value from each provider and passes it
 * to a static setter, which writes it straight into the fragment's field, so those fields must be
 * visible from this package. Other code can also call the static setters to set a single field
 * without building the injector.
 */
package com.garritix.android.ui.dashboard.homemap;

import android.content.SharedPreferences;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.ui.map.delegates.LayersUIDelegate;
import com.garritix.android.ui.search.SearchManager;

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
public final class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {
  // Each provider is asked once per injectMembers call, and its binding's scope, set up elsewhere,
  // decides whether get() returns a new object or a shared one.
  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider;

  private final Provider<LayersUIDelegate> layersUIDelegateProvider;

  // Stores the providers without calling them, so nothing is resolved until injectMembers runs; a
  // null provider fails only later, with a NullPointerException at its get() call.
  public HomeMapFragment_MembersInjector(Provider<SearchManager> searchManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider,
      Provider<LayersUIDelegate> layersUIDelegateProvider) {
    this.searchManagerProvider = searchManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.getIsCurrentUserEmployeeUseCaseProvider = getIsCurrentUserEmployeeUseCaseProvider;
    this.layersUIDelegateProvider = layersUIDelegateProvider;
  }

  // Factory for callers that already hold Dagger providers; it gives the same result as calling
  // the constructor.
  public static MembersInjector<HomeMapFragment> create(Provider<SearchManager> searchManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider,
      Provider<LayersUIDelegate> layersUIDelegateProvider) {
    return new HomeMapFragment_MembersInjector(searchManagerProvider, sharedPreferencesProvider, shareVisibilityUseCaseProvider, sendAnalyticsEventUseCaseProvider, getIsCurrentUserEmployeeUseCaseProvider, layersUIDelegateProvider);
  }

  // Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider, so
  // the stored fields have one provider type whichever overload built the injector.
  public static MembersInjector<HomeMapFragment> create(
      javax.inject.Provider<SearchManager> searchManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider,
      javax.inject.Provider<LayersUIDelegate> layersUIDelegateProvider) {
    return new HomeMapFragment_MembersInjector(Providers.asDaggerProvider(searchManagerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(shareVisibilityUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(getIsCurrentUserEmployeeUseCaseProvider), Providers.asDaggerProvider(layersUIDelegateProvider));
  }

  // Sets the fields in the order they are declared; if any provider's get() throws, the fields
  // written before it stay assigned and the later fields keep whatever they held before.
  @Override
  public void injectMembers(HomeMapFragment instance) {
    injectSearchManager(instance, searchManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectShareVisibilityUseCase(instance, shareVisibilityUseCaseProvider.get());
    injectSendAnalyticsEventUseCase(instance, sendAnalyticsEventUseCaseProvider.get());
    injectGetIsCurrentUserEmployeeUseCase(instance, getIsCurrentUserEmployeeUseCaseProvider.get());
    injectLayersUIDelegate(instance, layersUIDelegateProvider.get());
  }

  // A plain field write with no check, so a null searchManager is stored as null; the same holds
  // for every setter below.
  public static void injectSearchManager(HomeMapFragment instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectSharedPreferences(HomeMapFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectShareVisibilityUseCase(HomeMapFragment instance,
      ShareVisibilityUseCase shareVisibilityUseCase) {
    instance.shareVisibilityUseCase = shareVisibilityUseCase;
  }

  public static void injectSendAnalyticsEventUseCase(HomeMapFragment instance,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase) {
    instance.sendAnalyticsEventUseCase = sendAnalyticsEventUseCase;
  }

  public static void injectGetIsCurrentUserEmployeeUseCase(HomeMapFragment instance,
      GetIsCurrentUserEmployeeUseCase getIsCurrentUserEmployeeUseCase) {
    instance.getIsCurrentUserEmployeeUseCase = getIsCurrentUserEmployeeUseCase;
  }

  // injectMembers writes this field last, so it is set only after the other five writes have
  // succeeded.
  public static void injectLayersUIDelegate(HomeMapFragment instance,
      LayersUIDelegate layersUIDelegate) {
    instance.layersUIDelegate = layersUIDelegate;
  }
}
