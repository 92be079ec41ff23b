/*
 * Builds SaveAuthUserDataUseCase objects for Dagger from four providers: an analytics event router
 * client, a cache provider, a user preferences data source and a user provider. The constructor
 * only stores the providers. get() resolves all four and passes them to newInstance, which is the
 * single place that calls the use case constructor. The two create overloads are the wiring entry
 * points: one adapts javax.inject providers and the other takes Dagger's own provider type.
 */
package com.garritix.android.domain.auth;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.provider.CacheProvider;
import com.garritix.android.provider.UserProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The only state is four final provider references. Every get() call returns a new
 * SaveAuthUserDataUseCase, because newInstance always uses new. Whether the dependencies are
 * shared between calls depends only on how their providers are scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SaveAuthUserDataUseCase_Factory implements Factory<SaveAuthUserDataUseCase> {
  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<CacheProvider> cacheProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<UserProvider> userProvider;

  public SaveAuthUserDataUseCase_Factory(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<CacheProvider> cacheProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<UserProvider> userProvider) {
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.cacheProvider = cacheProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public SaveAuthUserDataUseCase get() {
    // Java evaluates arguments left to right, so the order is analytics client, then cache, then
    // preferences, then user. If one provider throws, the later providers are never asked and no
    // use case is built.
    return newInstance(analyticsEventRouterClientProvider.get(), cacheProvider.get(), userPreferencesDataSourceProvider.get(), userProvider.get());
  }

  public static SaveAuthUserDataUseCase_Factory create(
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<CacheProvider> cacheProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<UserProvider> userProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so that the one
    // constructor, which takes dagger.internal.Provider, can hold it. Argument positions are
    // unchanged.
    return new SaveAuthUserDataUseCase_Factory(Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(userProvider));
  }

  public static SaveAuthUserDataUseCase_Factory create(
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<CacheProvider> cacheProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<UserProvider> userProvider) {
    // This overload is for callers that already hold Dagger's provider type, and it passes them
    // through without wrapping.
    return new SaveAuthUserDataUseCase_Factory(analyticsEventRouterClientProvider, cacheProvider, userPreferencesDataSourceProvider, userProvider);
  }

  // This lets code that already has resolved values build the use case without providers. Its
  // argument order must match the SaveAuthUserDataUseCase constructor one for one.
  public static SaveAuthUserDataUseCase newInstance(AnalyticsEventRouterClient analyticsEventRouterClient,
      CacheProvider cacheProvider, UserPreferencesDataSource userPreferencesDataSource,
      UserProvider userProvider) {
    return new SaveAuthUserDataUseCase(analyticsEventRouterClient, cacheProvider, userPreferencesDataSource, userProvider);
  }
}
