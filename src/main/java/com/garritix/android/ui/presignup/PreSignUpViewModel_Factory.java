/*
 * Builds PreSignUpViewModel objects from five dependency providers. The constructor or either
 * create overload stores the providers. get then pulls one value from each provider and passes the
 * values to newInstance, which calls the ViewModel constructor. Nothing is cached, so every get
 * call yields a fresh ViewModel built from whatever the providers return at that moment.
 * newInstance can also be called directly when the five values are already at hand.
 */
package com.garritix.android.ui.presignup;

import com.garritix.android.domain.auth.SingleSignOnUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.common.models.BuildInfo;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreSignUpViewModel_Factory implements Factory<PreSignUpViewModel> {
  /**
   * Each provider field is final and set once by the constructor; get reads all five on every
   * call.
   */
  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  private final Provider<SingleSignOnUseCase> singleSignOnUseCaseProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  public PreSignUpViewModel_Factory(
      Provider<BuildInfo> buildInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<SingleSignOnUseCase> singleSignOnUseCaseProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
    this.singleSignOnUseCaseProvider = singleSignOnUseCaseProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
  }

  @Override
  public PreSignUpViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in declared order: build
    // info, dispatcher, share visibility, single sign-on, then user preferences. A provider that
    // throws stops construction before the later ones are asked.
    return newInstance(buildInfoProvider.get(), dispatcherProvider.get(), shareVisibilityUseCaseProvider.get(), singleSignOnUseCaseProvider.get(), userPreferencesDataSourceProvider.get());
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor receives the Dagger provider type.
   */
  public static PreSignUpViewModel_Factory create(
      javax.inject.Provider<BuildInfo> buildInfoProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      javax.inject.Provider<SingleSignOnUseCase> singleSignOnUseCaseProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new PreSignUpViewModel_Factory(Providers.asDaggerProvider(buildInfoProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(shareVisibilityUseCaseProvider), Providers.asDaggerProvider(singleSignOnUseCaseProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider));
  }

  /**
   * Takes Dagger providers and hands them to the constructor unchanged.
   */
  public static PreSignUpViewModel_Factory create(
      Provider<BuildInfo> buildInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<SingleSignOnUseCase> singleSignOnUseCaseProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider) {
    return new PreSignUpViewModel_Factory(buildInfoProvider, dispatcherProvider, shareVisibilityUseCaseProvider, singleSignOnUseCaseProvider, userPreferencesDataSourceProvider);
  }

  /**
   * Passes its arguments straight to the PreSignUpViewModel constructor in the same order, with no
   * null checks here.
   */
  public static PreSignUpViewModel newInstance(BuildInfo buildInfo,
      DispatcherProvider dispatcherProvider, ShareVisibilityUseCase shareVisibilityUseCase,
      SingleSignOnUseCase singleSignOnUseCase,
      UserPreferencesDataSource userPreferencesDataSource) {
    return new PreSignUpViewModel(buildInfo, dispatcherProvider, shareVisibilityUseCase, singleSignOnUseCase, userPreferencesDataSource);
  }
}
