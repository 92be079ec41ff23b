/*
 * Builds SearchViewModel instances for Dagger from thirteen dependencies: the search and
 * recent-result use cases, a SavedStateHandle, user preferences, two feature flag use cases, a
 * navigator, analytics sending, an event helper and user capabilities. The factory keeps one
 * provider per dependency. get resolves every provider and hands the values to newInstance, which
 * calls the view model constructor with them. The two create overloads accept javax.inject or
 * dagger.internal providers and produce equivalent factories, the first after adapting each
 * provider.
 */
package com.garritix.search.ui;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.common.repository.UserCapabilitiesProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.featureflag.domain.GetFeatureFlagPayloadUseCase;
import com.garritix.featureflag.domain.GetOnOffFeatureFlagUseCase;
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase;
import com.garritix.search.domain.usecases.DeleteSingleSearchResultUseCase;
import com.garritix.search.domain.usecases.GetRecentSearchResultsUseCase;
import com.garritix.search.domain.usecases.SaveRecentSearchResultUseCase;
import com.garritix.search.domain.usecases.SearchUseCase;
import com.garritix.search.utils.SearchEventHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Field names differ from the matching newInstance parameters; for example,
  // performSearchProvider feeds performSearch and sendProvider feeds send. The position in the
  // argument list, not the name, decides which constructor slot each value fills.
  private final Provider<SearchUseCase> performSearchProvider;

  // Resolved like every other dependency at get time, so each view model receives whatever
  // SavedStateHandle this provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Four recent-result use cases follow: get, save, delete one and delete all. Their factories in
  // this document each take a RecentSearchResultsProvider.
  private final Provider<GetRecentSearchResultsUseCase> getRecentResultsProvider;

  private final Provider<SaveRecentSearchResultUseCase> saveRecentResultProvider;

  private final Provider<DeleteSingleSearchResultUseCase> deleteSingleRecentResultProvider;

  private final Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentResultsProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<GetFeatureFlagPayloadUseCase> getFeatureFlagPayloadUseCaseProvider;

  // SearchNavigator_Factory returns a new navigator on each get. Unless the provider passed here
  // caches its value, every view model gets its own navigator.
  private final Provider<SearchNavigator> navigatorProvider;

  // sendProvider yields the SendAnalyticsEventUseCase and searchEventProvider yields the
  // SearchEventHelper. They are separate dependencies and are resolved separately.
  private final Provider<SendAnalyticsEventUseCase> sendProvider;

  private final Provider<SearchEventHelper> searchEventProvider;

  // Two feature flag dependencies reach the view model: GetFeatureFlagPayloadUseCase through
  // getFeatureFlagPayloadUseCaseProvider, and GetOnOffFeatureFlagUseCase through this one.
  private final Provider<GetOnOffFeatureFlagUseCase> onOffFeatureFlagProvider;

  // This is the thirteenth and last dependency. Adding a dependency means adding, at the same
  // position, a field, a constructor parameter, an argument in both create overloads, a call in
  // get and a newInstance parameter.
  private final Provider<UserCapabilitiesProvider> userCapabilitiesProvider;

  // Stores the providers without calling them, so building the factory triggers no dependency
  // construction.
  public SearchViewModel_Factory(Provider<SearchUseCase> performSearchProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecentSearchResultsUseCase> getRecentResultsProvider,
      Provider<SaveRecentSearchResultUseCase> saveRecentResultProvider,
      Provider<DeleteSingleSearchResultUseCase> deleteSingleRecentResultProvider,
      Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentResultsProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<GetFeatureFlagPayloadUseCase> getFeatureFlagPayloadUseCaseProvider,
      Provider<SearchNavigator> navigatorProvider, Provider<SendAnalyticsEventUseCase> sendProvider,
      Provider<SearchEventHelper> searchEventProvider,
      Provider<GetOnOffFeatureFlagUseCase> onOffFeatureFlagProvider,
      Provider<UserCapabilitiesProvider> userCapabilitiesProvider) {
    this.performSearchProvider = performSearchProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRecentResultsProvider = getRecentResultsProvider;
    this.saveRecentResultProvider = saveRecentResultProvider;
    this.deleteSingleRecentResultProvider = deleteSingleRecentResultProvider;
    this.deleteAllRecentResultsProvider = deleteAllRecentResultsProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.getFeatureFlagPayloadUseCaseProvider = getFeatureFlagPayloadUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.sendProvider = sendProvider;
    this.searchEventProvider = searchEventProvider;
    this.onOffFeatureFlagProvider = onOffFeatureFlagProvider;
    this.userCapabilitiesProvider = userCapabilitiesProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are called in declaration order, from the search use case first to user
    // capabilities last. A provider that throws stops the chain, so later providers are not called
    // and no view model is created.
    return newInstance(performSearchProvider.get(), savedStateHandleProvider.get(), getRecentResultsProvider.get(), saveRecentResultProvider.get(), deleteSingleRecentResultProvider.get(), deleteAllRecentResultsProvider.get(), userPreferencesDataSourceProvider.get(), getFeatureFlagPayloadUseCaseProvider.get(), navigatorProvider.get(), sendProvider.get(), searchEventProvider.get(), onOffFeatureFlagProvider.get(), userCapabilitiesProvider.get());
  }

  public static SearchViewModel_Factory create(
      javax.inject.Provider<SearchUseCase> performSearchProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetRecentSearchResultsUseCase> getRecentResultsProvider,
      javax.inject.Provider<SaveRecentSearchResultUseCase> saveRecentResultProvider,
      javax.inject.Provider<DeleteSingleSearchResultUseCase> deleteSingleRecentResultProvider,
      javax.inject.Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentResultsProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<GetFeatureFlagPayloadUseCase> getFeatureFlagPayloadUseCaseProvider,
      javax.inject.Provider<SearchNavigator> navigatorProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendProvider,
      javax.inject.Provider<SearchEventHelper> searchEventProvider,
      javax.inject.Provider<GetOnOffFeatureFlagUseCase> onOffFeatureFlagProvider,
      javax.inject.Provider<UserCapabilitiesProvider> userCapabilitiesProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, in parameter order,
    // before it reaches the constructor.
    return new SearchViewModel_Factory(Providers.asDaggerProvider(performSearchProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(getRecentResultsProvider), Providers.asDaggerProvider(saveRecentResultProvider), Providers.asDaggerProvider(deleteSingleRecentResultProvider), Providers.asDaggerProvider(deleteAllRecentResultsProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(getFeatureFlagPayloadUseCaseProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(sendProvider), Providers.asDaggerProvider(searchEventProvider), Providers.asDaggerProvider(onOffFeatureFlagProvider), Providers.asDaggerProvider(userCapabilitiesProvider));
  }

  public static SearchViewModel_Factory create(Provider<SearchUseCase> performSearchProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecentSearchResultsUseCase> getRecentResultsProvider,
      Provider<SaveRecentSearchResultUseCase> saveRecentResultProvider,
      Provider<DeleteSingleSearchResultUseCase> deleteSingleRecentResultProvider,
      Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentResultsProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<GetFeatureFlagPayloadUseCase> getFeatureFlagPayloadUseCaseProvider,
      Provider<SearchNavigator> navigatorProvider, Provider<SendAnalyticsEventUseCase> sendProvider,
      Provider<SearchEventHelper> searchEventProvider,
      Provider<GetOnOffFeatureFlagUseCase> onOffFeatureFlagProvider,
      Provider<UserCapabilitiesProvider> userCapabilitiesProvider) {
    // Passes the dagger.internal providers straight to the constructor without wrapping.
    return new SearchViewModel_Factory(performSearchProvider, savedStateHandleProvider, getRecentResultsProvider, saveRecentResultProvider, deleteSingleRecentResultProvider, deleteAllRecentResultsProvider, userPreferencesDataSourceProvider, getFeatureFlagPayloadUseCaseProvider, navigatorProvider, sendProvider, searchEventProvider, onOffFeatureFlagProvider, userCapabilitiesProvider);
  }

  public static SearchViewModel newInstance(SearchUseCase performSearch,
      SavedStateHandle savedStateHandle, GetRecentSearchResultsUseCase getRecentResults,
      SaveRecentSearchResultUseCase saveRecentResult,
      DeleteSingleSearchResultUseCase deleteSingleRecentResult,
      DeleteAllRecentSearchResultsUseCase deleteAllRecentResults,
      UserPreferencesDataSource userPreferencesDataSource,
      GetFeatureFlagPayloadUseCase getFeatureFlagPayloadUseCase, SearchNavigator navigator,
      SendAnalyticsEventUseCase send, SearchEventHelper searchEvent,
      GetOnOffFeatureFlagUseCase onOffFeatureFlag, UserCapabilitiesProvider userCapabilities) {
    // Creates a new view model on every call, passing the thirteen values in the constructor's
    // order. It can also be called directly when all dependencies are already at hand.
    return new SearchViewModel(performSearch, savedStateHandle, getRecentResults, saveRecentResult, deleteSingleRecentResult, deleteAllRecentResults, userPreferencesDataSource, getFeatureFlagPayloadUseCase, navigator, send, searchEvent, onOffFeatureFlag, userCapabilities);
  }
}
