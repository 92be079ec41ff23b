/*
 * Dagger factory that builds a SignUpViewModel from three dependencies: a user preferences data
 * source, a sign-up use case and a dispatcher provider. Each get call asks all three providers for
 * a value, in constructor order, and hands them to newInstance, which calls the constructor
 * directly. The two create overloads differ only in whether the providers are javax.inject ones
 * that need wrapping.
 */
package com.garritix.android.ui.singup;

import com.garritix.android.domain.auth.SignUpUseCase;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * A {@link dagger.internal.Factory} for {@link SignUpViewModel}.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SignUpViewModel_Factory(Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Argument order must match newInstance and the SignUpViewModel constructor; all three types
    // differ, so a reorder fails to compile rather than swapping values.
    return newInstance(userPreferencesDataSourceProvider.get(), signUpUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SignUpViewModel_Factory create(
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<SignUpUseCase> signUpUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Each javax.inject provider is wrapped separately with Providers.asDaggerProvider before
    // being stored.
    return new SignUpViewModel_Factory(Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(signUpUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SignUpViewModel_Factory create(
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SignUpViewModel_Factory(userPreferencesDataSourceProvider, signUpUseCaseProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, so a caller already holding all three dependencies can build the
   * view model directly.
   */
  public static SignUpViewModel newInstance(UserPreferencesDataSource userPreferencesDataSource,
      SignUpUseCase signUpUseCase, DispatcherProvider dispatcherProvider) {
    return new SignUpViewModel(userPreferencesDataSource, signUpUseCase, dispatcherProvider);
  }
}
