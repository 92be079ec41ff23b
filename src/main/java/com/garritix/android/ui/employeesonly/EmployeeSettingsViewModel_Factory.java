/*
 * Creates EmployeeSettingsViewModel instances from four dependencies: a feature flag provider, an
 * analytics event router client, a DeveloperToolsRepository and a user preferences data source.
 * The factory keeps one provider per dependency. On each get() it reads all four in constructor
 * order and hands them to newInstance. The two create overloads accept either dagger.internal or
 * javax.inject providers, with the latter wrapped first, while newInstance offers direct
 * construction from ready values.
 */
package com.garritix.android.ui.employeesonly;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.datastore.datasources.UserPreferencesDataSource;
import com.garritix.featureflag.provider.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmployeeSettingsViewModel_Factory implements Factory<EmployeeSettingsViewModel> {
  private final Provider<FeatureFlagProvider> featureFlagRepositoryProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  private final Provider<DeveloperToolsRepository> developerToolsRepositoryProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  /**
   * Stores the four providers without calling them, so no dependency is created until get() runs.
   */
  public EmployeeSettingsViewModel_Factory(
      Provider<FeatureFlagProvider> featureFlagRepositoryProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DeveloperToolsRepository> developerToolsRepositoryProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
    this.developerToolsRepositoryProvider = developerToolsRepositoryProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  /**
   * Each call fetches one value from each of the four providers and constructs a new view model,
   * so two calls yield two distinct instances.
   */
  @Override
  public EmployeeSettingsViewModel get() {
    return newInstance(featureFlagRepositoryProvider.get(), analyticsEventRouterClientProvider.get(), developerToolsRepositoryProvider.get(), userPreferencesDataSourceProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to the
   * constructor.
   */
  public static EmployeeSettingsViewModel_Factory create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagRepositoryProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      javax.inject.Provider<DeveloperToolsRepository> developerToolsRepositoryProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new EmployeeSettingsViewModel_Factory(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider), Providers.asDaggerProvider(developerToolsRepositoryProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  /**
   * Takes dagger.internal providers and stores them unchanged.
   */
  public static EmployeeSettingsViewModel_Factory create(
      Provider<FeatureFlagProvider> featureFlagRepositoryProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider,
      Provider<DeveloperToolsRepository> developerToolsRepositoryProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new EmployeeSettingsViewModel_Factory(featureFlagRepositoryProvider, analyticsEventRouterClientProvider, developerToolsRepositoryProvider, userPreferencesDataSourceProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, letting callers build the
   * view model without any providers.
   */
  public static EmployeeSettingsViewModel newInstance(
      FeatureFlagProvider featureFlagRepository,
      AnalyticsEventRouterClient analyticsEventRouterClient,
      DeveloperToolsRepository developerToolsRepository,
      UserPreferencesDataSource userPreferencesDataSource) {
    return new EmployeeSettingsViewModel(featureFlagRepository, analyticsEventRouterClient, developerToolsRepository, userPreferencesDataSource);
  }
}
