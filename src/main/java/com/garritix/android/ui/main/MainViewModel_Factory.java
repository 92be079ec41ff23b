/*
 * Builds MainViewModel instances from seven dependencies, each held as its own provider and
 * resolved only when get runs. The two create overloads differ only in the provider type they
 * take: javax.inject providers are wrapped with Providers.asDaggerProvider, so the fields always
 * hold dagger.internal providers. get resolves every provider and hands the values to newInstance.
 * newInstance is the single place that calls the MainViewModel constructor, so the argument order
 * is fixed in one spot.
 */
package com.garritix.android.ui.main;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.featureFlag.FeatureFlagUseCase;
import com.garritix.android.domain.map.share.ShareVisibilityUseCase;
import com.garritix.android.domain.map.tour.TrackUseCase;
import com.garritix.android.domain.user.GetUserUseCase;
import com.garritix.android.provider.RemoteConfigProvider;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned; their order
   * matches the constructor and newInstance parameters.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<TrackUseCase> trackUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public MainViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<TrackUseCase> trackUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackUseCaseProvider = trackUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.shareVisibilityUseCaseProvider = shareVisibilityUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves all seven providers afresh and builds a new MainViewModel; whether the
    // same dependency object comes back on each call depends on the provider passed in, not on
    // this factory.
    return newInstance(dispatcherProvider.get(), getUserUseCaseProvider.get(), trackUseCaseProvider.get(), signOutUseCaseProvider.get(), featureFlagUseCaseProvider.get(), shareVisibilityUseCaseProvider.get(), remoteConfigProvider.get());
  }

  public static MainViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<TrackUseCase> trackUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      javax.inject.Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      javax.inject.Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Wraps each javax.inject provider one by one in the same order, so a caller holding standard
    // providers gets the same factory as the overload below.
    return new MainViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getUserUseCaseProvider), Providers.asDaggerProvider(trackUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(featureFlagUseCaseProvider), Providers.asDaggerProvider(shareVisibilityUseCaseProvider), Providers.asDaggerProvider(remoteConfigProvider));
  }

  public static MainViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<TrackUseCase> trackUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<ShareVisibilityUseCase> shareVisibilityUseCaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Passes the providers through unchanged; no dependency is resolved until get is called.
    return new MainViewModel_Factory(dispatcherProvider, getUserUseCaseProvider, trackUseCaseProvider, signOutUseCaseProvider, featureFlagUseCaseProvider, shareVisibilityUseCaseProvider, remoteConfigProvider);
  }

  public static MainViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetUserUseCase getUserUseCase, TrackUseCase trackUseCase, SignOutUseCase signOutUseCase,
      FeatureFlagUseCase featureFlagUseCase, ShareVisibilityUseCase shareVisibilityUseCase,
      RemoteConfigProvider remoteConfigProvider) {
    // Calls the constructor directly with ready values, so callers that already hold the
    // dependencies can skip the providers entirely.
    return new MainViewModel(dispatcherProvider, getUserUseCase, trackUseCase, signOutUseCase, featureFlagUseCase, shareVisibilityUseCase, remoteConfigProvider);
  }
}
