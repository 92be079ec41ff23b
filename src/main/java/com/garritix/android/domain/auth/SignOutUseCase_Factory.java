/*
 * Builds SignOutUseCase objects for Dagger from nine providers. These cover a dispatcher provider,
 * user and cache providers, a database-cleaning use case, feature flags, an analytics event router
 * client, a user overlays manager, user preferences and deletion of all recent search results. The
 * constructor only stores the providers. Each get() resolves all nine and hands them to
 * newInstance, which invokes the SignOutUseCase constructor in that order. One create overload
 * wraps javax.inject providers, the other takes Dagger providers as they are, and newInstance lets
 * code with resolved values build the use case directly.
 */
package com.garritix.android.domain.auth;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase;
import com.garritix.android.domain.map.common.UserOverlaysManager;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.search.domain.usecases.DeleteAllRecentSearchResultsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The only state is nine final provider references, so the factory keeps nothing between get()
 * calls. Each call returns a new SignOutUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  // The field holds a provider of DispatcherProvider, so get() calls dispatcherProvider.get() to
  // obtain the DispatcherProvider itself. That resolved object is what the use case receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserProvider> userProvider;

  // Typed CacheProvider, the same type SaveAuthUserDataUseCase_Factory injects. Whether both use
  // cases see one cache instance depends on how that binding is scoped.
  private final Provider<CacheProvider> cacheRepositoryProvider;

  private final Provider<CleanDatabaseInSignOutUseCase> cleanDatabaseInSignOutUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<UserOverlaysManager> userOverlaysManagerProvider;

  // UserPreferencesDataSource is also injected into SaveAuthUserDataUseCase. Sharing between the
  // two again follows the provider's scoping, not this factory.
  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentSearchResultsProvider;

  public SignOutUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserProvider> userProvider, Provider<CacheProvider> cacheRepositoryProvider,
      Provider<CleanDatabaseInSignOutUseCase> cleanDatabaseInSignOutUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<UserOverlaysManager> userOverlaysManagerProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentSearchResultsProvider) {
    // This only stores the provider and queries none of them. A dependency that cannot be provided
    // therefore surfaces at get(), not when the factory is built.
    this.dispatcherProvider = dispatcherProvider;
    this.userProvider = userProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.cleanDatabaseInSignOutUseCaseProvider = cleanDatabaseInSignOutUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.userOverlaysManagerProvider = userOverlaysManagerProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.deleteAllRecentSearchResultsProvider = deleteAllRecentSearchResultsProvider;
  }

  @Override
  public SignOutUseCase get() {
    // The providers are resolved left to right on every call. If one throws, the later ones are
    // never asked and no SignOutUseCase is built. Nothing is cached, so repeated calls query every
    // provider again.
    return newInstance(dispatcherProvider.get(), userProvider.get(), cacheRepositoryProvider.get(), cleanDatabaseInSignOutUseCaseProvider.get(), featureFlagUseCaseProvider.get(), analyticsEventRouterClientProvider.get(), userOverlaysManagerProvider.get(), userPreferencesDataSourceProvider.get(), deleteAllRecentSearchResultsProvider.get());
  }

  public static SignOutUseCase_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<UserProvider> userProvider,
      javax.inject.Provider<CacheProvider> cacheRepositoryProvider,
      javax.inject.Provider<CleanDatabaseInSignOutUseCase> cleanDatabaseInSignOutUseCaseProvider,
      javax.inject.Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<UserOverlaysManager> userOverlaysManagerProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentSearchResultsProvider) {
    // Each javax.inject.Provider is wrapped through Providers.asDaggerProvider, keeping all nine
    // positions, so that the constructor receives Dagger's provider type.
    return new SignOutUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(userProvider), Providers.asDaggerProvider(cacheRepositoryProvider), Providers.asDaggerProvider(cleanDatabaseInSignOutUseCaseProvider), Providers.asDaggerProvider(featureFlagUseCaseProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(userOverlaysManagerProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(deleteAllRecentSearchResultsProvider));
  }

  public static SignOutUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserProvider> userProvider, Provider<CacheProvider> cacheRepositoryProvider,
      Provider<CleanDatabaseInSignOutUseCase> cleanDatabaseInSignOutUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<UserOverlaysManager> userOverlaysManagerProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<DeleteAllRecentSearchResultsUseCase> deleteAllRecentSearchResultsProvider) {
    // This overload is for callers already holding Dagger providers, and it forwards the nine
    // providers unwrapped in the same order.
    return new SignOutUseCase_Factory(dispatcherProvider, userProvider, cacheRepositoryProvider, cleanDatabaseInSignOutUseCaseProvider, featureFlagUseCaseProvider, analyticsEventRouterClientProvider, userOverlaysManagerProvider, userPreferencesDataSourceProvider, deleteAllRecentSearchResultsProvider);
  }

  public static SignOutUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserProvider userProvider, CacheProvider cacheRepository,
      CleanDatabaseInSignOutUseCase cleanDatabaseInSignOutUseCase,
      FeatureFlagUseCase featureFlagUseCase,
      AnalyticsEventRouterClient analyticsEventRouterClient,
      UserOverlaysManager userOverlaysManager,
      UserPreferencesDataSource userPreferencesDataSource,
      DeleteAllRecentSearchResultsUseCase deleteAllRecentSearchResults) {
    // The argument order must match the SignOutUseCase constructor one for one, because get()
    // relies on this method to place each resolved value positionally.
    return new SignOutUseCase(dispatcherProvider, userProvider, cacheRepository, cleanDatabaseInSignOutUseCase, featureFlagUseCase, analyticsEventRouterClient, userOverlaysManager, userPreferencesDataSource, deleteAllRecentSearchResults);
  }
}
