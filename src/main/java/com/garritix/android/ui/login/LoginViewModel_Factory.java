/*
 * Creates LoginViewModel instances for Dagger from eight held providers, one per constructor
 * argument. A factory is built through either create overload, which only stores the providers.
 * Each get() resolves all eight and hands them to newInstance, which makes the only constructor
 * call. The argument order is fixed by LoginViewModel's constructor and is repeated in this
 * class's constructor, get(), both create overloads and newInstance, so a change to one of them
 * must be made in all of them.
 */
package com.garritix.android.ui.login;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.garritix.android.domain.auth.SignInUseCase;
import com.garritix.android.domain.subscription.AutoSwitchTeamUseCase;
import com.garritix.android.domain.subscription.GetUserTeamsUseCase;
import com.garritix.android.domain.subscription.ManageCurrentTeamUseCase;
import com.garritix.android.provider.SegmentProvider;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field supplies one LoginViewModel constructor argument, and the fields are declared in
   * the order the constructor takes them.
   */
  private final Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  private final Provider<SegmentProvider> segmentProvider;

  private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;

  /**
   * Stores the providers without resolving any of them, so no dependency is created until get()
   * runs.
   */
  public LoginViewModel_Factory(Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider, Provider<SegmentProvider> segmentProvider,
      Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    this.autoSwitchTeamUseCaseProvider = autoSwitchTeamUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserTeamsUseCaseProvider = getUserTeamsUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.manageCurrentTeamUseCaseProvider = manageCurrentTeamUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.segmentProvider = segmentProvider;
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolves all eight providers on each call, left to right in constructor order. If one
    // throws, no LoginViewModel is built and the providers after it are not asked.
    return newInstance(autoSwitchTeamUseCaseProvider.get(), dispatcherProvider.get(), getUserTeamsUseCaseProvider.get(), signInUseCaseProvider.get(), manageCurrentTeamUseCaseProvider.get(), networkInfoProvider.get(), segmentProvider.get(), firebaseDynamicLinksProvider.get());
  }

  /**
   * This overload is for callers holding javax.inject providers. Each one is wrapped with
   * Providers.asDaggerProvider before it reaches the constructor, so the stored fields are Dagger
   * providers whichever overload was used.
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      javax.inject.Provider<SignInUseCase> signInUseCaseProvider,
      javax.inject.Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<SegmentProvider> segmentProvider,
      javax.inject.Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(autoSwitchTeamUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getUserTeamsUseCaseProvider), Providers.asDaggerProvider(signInUseCaseProvider), Providers.asDaggerProvider(manageCurrentTeamUseCaseProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(segmentProvider), Providers.asDaggerProvider(firebaseDynamicLinksProvider));
  }

  /**
   * This overload is for callers that already hold Dagger providers, and it passes them straight
   * through without wrapping.
   */
  public static LoginViewModel_Factory create(
      Provider<AutoSwitchTeamUseCase> autoSwitchTeamUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUserTeamsUseCase> getUserTeamsUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ManageCurrentTeamUseCase> manageCurrentTeamUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider, Provider<SegmentProvider> segmentProvider,
      Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new LoginViewModel_Factory(autoSwitchTeamUseCaseProvider, dispatcherProvider, getUserTeamsUseCaseProvider, signInUseCaseProvider, manageCurrentTeamUseCaseProvider, networkInfoProvider, segmentProvider, firebaseDynamicLinksProvider);
  }

  /**
   * Builds the view model directly from objects that are already resolved, with no providers
   * involved. get() calls this method too, so a constructor change needs only this body and the
   * parameter lists updated, not a second construction site.
   */
  public static LoginViewModel newInstance(AutoSwitchTeamUseCase autoSwitchTeamUseCase,
      DispatcherProvider dispatcherProvider, GetUserTeamsUseCase getUserTeamsUseCase,
      SignInUseCase signInUseCase, ManageCurrentTeamUseCase manageCurrentTeamUseCase,
      NetworkInfoProvider networkInfoProvider, SegmentProvider segmentProvider,
      FirebaseDynamicLinks firebaseDynamicLinks) {
    return new LoginViewModel(autoSwitchTeamUseCase, dispatcherProvider, getUserTeamsUseCase, signInUseCase, manageCurrentTeamUseCase, networkInfoProvider, segmentProvider, firebaseDynamicLinks);
  }
}
