/*
 * Builds ProfileDetailViewModel instances for Dagger. The factory holds one provider for each
 * constructor dependency. On each get call it pulls a value from both providers and passes them to
 * the constructor through newInstance. The two create overloads differ only in the provider type
 * they accept: the javax.inject variant first wraps its arguments with Providers.asDaggerProvider,
 * and the other stores them unchanged.
 */
package com.garritix.android.ui.profile.details;

import com.garritix.android.domain.user.RefreshUserAndPlanUseCase;
import com.garritix.android.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileDetailViewModel_Factory implements Factory<ProfileDetailViewModel> {
  private final Provider<UserProvider> userProvider;

  private final Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider;

  public ProfileDetailViewModel_Factory(Provider<UserProvider> userProvider,
      Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider) {
    this.userProvider = userProvider;
    this.refreshUserAndPlanUseCaseProvider = refreshUserAndPlanUseCaseProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a
    // UserProvider or use case depends on how those providers are scoped.
    return newInstance(userProvider.get(), refreshUserAndPlanUseCaseProvider.get());
  }

  public static ProfileDetailViewModel_Factory create(
      javax.inject.Provider<UserProvider> userProvider,
      javax.inject.Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider) {
    return new ProfileDetailViewModel_Factory(Providers.asDaggerProvider(userProvider), Providers.asDaggerProvider(refreshUserAndPlanUseCaseProvider));
  }

  public static ProfileDetailViewModel_Factory create(Provider<UserProvider> userProvider,
      Provider<RefreshUserAndPlanUseCase> refreshUserAndPlanUseCaseProvider) {
    return new ProfileDetailViewModel_Factory(userProvider, refreshUserAndPlanUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, without
   * going through providers.
   */
  public static ProfileDetailViewModel newInstance(UserProvider userProvider,
      RefreshUserAndPlanUseCase refreshUserAndPlanUseCase) {
    return new ProfileDetailViewModel(userProvider, refreshUserAndPlanUseCase);
  }
}
