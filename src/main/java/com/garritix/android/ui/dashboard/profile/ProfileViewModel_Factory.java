/*
 * Builds ProfileViewModel instances for Dagger. Seven providers are stored at construction. Each
 * get() call pulls one value from every provider and passes them, in a fixed order, through
 * newInstance to the view model's constructor. The two create overloads differ only in whether the
 * incoming providers are javax.inject ones that must first be wrapped as Dagger providers. The
 * only state kept between calls is the stored providers, so whether a dependency is reused depends
 * on the provider supplied, not on this factory.
 */
package com.garritix.android.ui.dashboard.profile;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase;
import com.garritix.android.domain.user.GetIsCurrentUserEmployeeUseCase;
import com.garritix.android.provider.UserProvider;
import com.garritix.datastore.datasources.UserPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Providers are held instead of values, so each dependency is resolved at get() time and the
  // binding behind it decides whether an instance is reused.
  private final Provider<GetStateUseCase> getStateUseCaseProvider;

  private final Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider;

  private final Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider;

  private final Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<UserProvider> userProvider;

  // The array from this provider goes straight to the constructor with no copy and no check for
  // null or empty.
  private final Provider<String[]> usStatesProvider;

  public ProfileViewModel_Factory(Provider<GetStateUseCase> getStateUseCaseProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<UserProvider> userProvider,
      Provider<String[]> usStatesProvider) {
    this.getStateUseCaseProvider = getStateUseCaseProvider;
    this.userPreferencesDataSourceProvider = userPreferencesDataSourceProvider;
    this.manageCurrentTeamUseCaseProvider = manageCurrentTeamUseCaseProvider;
    this.getIsCurrentUserEmployeeUseCaseProvider = getIsCurrentUserEmployeeUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.userProvider = userProvider;
    this.usStatesProvider = usStatesProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each provider is called once per get(), so two get() calls yield two view models, each
    // holding whatever its providers returned at that moment.
    return newInstance(getStateUseCaseProvider.get(), userPreferencesDataSourceProvider.get(), manageCurrentTeamUseCaseProvider.get(), getIsCurrentUserEmployeeUseCaseProvider.get(), signOutUseCaseProvider.get(), userProvider.get(), usStatesProvider.get());
  }

  // Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider, so
  // the constructor only ever receives dagger.internal.Provider values.
  public static ProfileViewModel_Factory create(
      javax.inject.Provider<GetStateUseCase> getStateUseCaseProvider,
      javax.inject.Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      javax.inject.Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      javax.inject.Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<UserProvider> userProvider,
      javax.inject.Provider<String[]> usStatesProvider) {
    return new ProfileViewModel_Factory(Providers.asDaggerProvider(getStateUseCaseProvider), Providers.asDaggerProvider(userPreferencesDataSourceProvider), Providers.asDaggerProvider(manageCurrentTeamUseCaseProvider), Providers.asDaggerProvider(getIsCurrentUserEmployeeUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(userProvider), Providers.asDaggerProvider(usStatesProvider));
  }

  // Overload for providers already of Dagger's own type, which are passed through unchanged.
  public static ProfileViewModel_Factory create(Provider<GetStateUseCase> getStateUseCaseProvider,
      Provider<UserPreferencesDataSource> userPreferencesDataSourceProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<GetIsCurrentUserEmployeeUseCase> getIsCurrentUserEmployeeUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider, Provider<UserProvider> userProvider,
      Provider<String[]> usStatesProvider) {
    return new ProfileViewModel_Factory(getStateUseCaseProvider, userPreferencesDataSourceProvider, manageCurrentTeamUseCaseProvider, getIsCurrentUserEmployeeUseCaseProvider, signOutUseCaseProvider, userProvider, usStatesProvider);
  }

  // Builds the view model directly from resolved values with no providers involved, so callers
  // that already hold the dependencies can skip the factory.
  public static ProfileViewModel newInstance(GetStateUseCase getStateUseCase,
      UserPreferencesDataSource userPreferencesDataSource,
      ManageCurrentTeamUseCase manageCurrentTeamUseCase,
      GetIsCurrentUserEmployeeUseCase getIsCurrentUserEmployeeUseCase,
      SignOutUseCase signOutUseCase, UserProvider userProvider, String[] usStates) {
    return new ProfileViewModel(getStateUseCase, userPreferencesDataSource, manageCurrentTeamUseCase, getIsCurrentUserEmployeeUseCase, signOutUseCase, userProvider, usStates);
  }
}
