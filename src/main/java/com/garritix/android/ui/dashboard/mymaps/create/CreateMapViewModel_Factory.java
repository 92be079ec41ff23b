/*
 * Builds CreateMapViewModel instances from ten providers: map creation, dispatchers, state lookup,
 * user lookup, sign-out, analytics, network info, two string arrays and a SavedStateHandle. Each
 * get call resolves every provider once, in declaration order, and forwards the results by
 * position through newInstance to the view model constructor. Two create overloads build the
 * factory, and one of them adapts javax.inject providers to Dagger's Provider type. Every get call
 * constructs a new view model, while whether its dependencies are shared depends on the providers.
 */
package com.garritix.android.ui.dashboard.mymaps.create;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.analyticsRouter.domain.SendAnalyticsEventUseCase;
import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.map.common.CreateMapUseCase;
import com.garritix.android.domain.map.state.GetStateUseCase;
import com.garritix.android.domain.user.GetUserUseCase;
import com.garritix.common.provider.DispatcherProvider;
import com.garritix.data.providers.NetworkInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CreateMapViewModel_Factory implements Factory<CreateMapViewModel> {
  private final Provider<CreateMapUseCase> createMapUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetStateUseCase> getStateUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider;

  private final Provider<NetworkInfoProvider> networkInfoProvider;

  /**
   * The two arrays have the same Java type, so only argument position tells them apart. Swapping
   * usStatesProvider and usStateAbbreviationsProvider in the constructor, either create or
   * newInstance would still compile, but each list would reach the view model in the other's
   * place.
   */
  private final Provider<String[]> usStatesProvider;

  private final Provider<String[]> usStateAbbreviationsProvider;

  /**
   * Listed last, matching the final parameter of the CreateMapViewModel constructor; like the
   * other providers, it is resolved again on every get.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateMapViewModel_Factory(Provider<CreateMapUseCase> createMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetStateUseCase> getStateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider, Provider<String[]> usStatesProvider,
      Provider<String[]> usStateAbbreviationsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.createMapUseCaseProvider = createMapUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getStateUseCaseProvider = getStateUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.sendAnalyticsEventUseCaseProvider = sendAnalyticsEventUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.usStatesProvider = usStatesProvider;
    this.usStateAbbreviationsProvider = usStateAbbreviationsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * All ten providers are resolved before anything is constructed, so if one throws, no view model
   * is built. The argument order mirrors newInstance exactly.
   */
  @Override
  public CreateMapViewModel get() {
    return newInstance(createMapUseCaseProvider.get(), dispatcherProvider.get(), getStateUseCaseProvider.get(), getUserUseCaseProvider.get(), signOutUseCaseProvider.get(), sendAnalyticsEventUseCaseProvider.get(), networkInfoProvider.get(), usStatesProvider.get(), usStateAbbreviationsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Entry point for javax.inject providers: each is wrapped by Providers.asDaggerProvider so the
   * stored fields share one type. Its parameter order is identical to the other overload's.
   */
  public static CreateMapViewModel_Factory create(
      javax.inject.Provider<CreateMapUseCase> createMapUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetStateUseCase> getStateUseCaseProvider,
      javax.inject.Provider<GetUserUseCase> getUserUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      javax.inject.Provider<NetworkInfoProvider> networkInfoProvider,
      javax.inject.Provider<String[]> usStatesProvider,
      javax.inject.Provider<String[]> usStateAbbreviationsProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateMapViewModel_Factory(Providers.asDaggerProvider(createMapUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getStateUseCaseProvider), Providers.asDaggerProvider(getUserUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(sendAnalyticsEventUseCaseProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(usStatesProvider), Providers.asDaggerProvider(usStateAbbreviationsProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  /**
   * Overload for providers that are already Dagger providers, which are passed through unwrapped.
   */
  public static CreateMapViewModel_Factory create(Provider<CreateMapUseCase> createMapUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetStateUseCase> getStateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<SendAnalyticsEventUseCase> sendAnalyticsEventUseCaseProvider,
      Provider<NetworkInfoProvider> networkInfoProvider, Provider<String[]> usStatesProvider,
      Provider<String[]> usStateAbbreviationsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateMapViewModel_Factory(createMapUseCaseProvider, dispatcherProvider, getStateUseCaseProvider, getUserUseCaseProvider, signOutUseCaseProvider, sendAnalyticsEventUseCaseProvider, networkInfoProvider, usStatesProvider, usStateAbbreviationsProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from resolved values, with no providers involved. Because
   * get delegates here, this is the one place that maps arguments onto the CreateMapViewModel
   * constructor.
   */
  public static CreateMapViewModel newInstance(CreateMapUseCase createMapUseCase,
      DispatcherProvider dispatcherProvider, GetStateUseCase getStateUseCase,
      GetUserUseCase getUserUseCase, SignOutUseCase signOutUseCase,
      SendAnalyticsEventUseCase sendAnalyticsEventUseCase, NetworkInfoProvider networkInfoProvider,
      String[] usStates, String[] usStateAbbreviations, SavedStateHandle savedStateHandle) {
    return new CreateMapViewModel(createMapUseCase, dispatcherProvider, getStateUseCase, getUserUseCase, signOutUseCase, sendAnalyticsEventUseCase, networkInfoProvider, usStates, usStateAbbreviations, savedStateHandle);
  }
}
