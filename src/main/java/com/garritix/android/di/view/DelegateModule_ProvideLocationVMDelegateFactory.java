/*
 * Supplies LocationVMDelegate instances by resolving six dependencies and passing them to
 * DelegateModule.provideLocationVMDelegate: three location use cases, a LocationInfoProvider, a
 * DispatcherProvider and an AnalyticsEventRouterClient. The constructor only records the module
 * and the providers, so resolution is deferred to get(). Every get() resolves all six providers
 * anew and calls the module method again; nothing is cached here. Both get() and callers that pass
 * dependencies directly go through the static provideLocationVMDelegate, so its non-null check
 * covers both paths.
 */
package com.garritix.android.di.view;

import com.garritix.analyticsRouter.AnalyticsEventRouterClient;
import com.garritix.android.domain.map.location.GetCurrentUserLocationUseCase;
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase;
import com.garritix.android.domain.map.selection.location.LocationSelectionUseCase;
import com.garritix.android.provider.LocationInfoProvider;
import com.garritix.android.ui.map.delegates.LocationVMDelegate;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvideLocationVMDelegateFactory implements Factory<LocationVMDelegate> {
  /**
   * Receiver of the provides call; a null module fails only at get() time, when its method is
   * invoked.
   */
  private final DelegateModule module;

  private final Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider;

  private final Provider<LocationSelectionUseCase> locationSelectionUseCaseProvider;

  private final Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider;

  /**
   * Holds a provider of LocationInfoProvider, so calling get() on it yields the
   * LocationInfoProvider instance, not another provider.
   */
  private final Provider<LocationInfoProvider> locationInfoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider;

  public DelegateModule_ProvideLocationVMDelegateFactory(DelegateModule module,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<LocationSelectionUseCase> locationSelectionUseCaseProvider,
      Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      Provider<LocationInfoProvider> locationInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    // No validation happens here; a null provider first shows up as a NullPointerException inside
    // get().
    this.module = module;
    this.getCurrentUserLocationUseCaseProvider = getCurrentUserLocationUseCaseProvider;
    this.locationSelectionUseCaseProvider = locationSelectionUseCaseProvider;
    this.getAddressOnPointUseCaseProvider = getAddressOnPointUseCaseProvider;
    this.locationInfoProvider = locationInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsEventRouterClientProvider = analyticsEventRouterClientProvider;
  }

  @Override
  public LocationVMDelegate get() {
    // Providers are resolved left to right in the module method's parameter order. An exception
    // from, say, locationSelectionUseCaseProvider leaves the remaining four unasked and propagates
    // to the caller.
    return provideLocationVMDelegate(module, getCurrentUserLocationUseCaseProvider.get(), locationSelectionUseCaseProvider.get(), getAddressOnPointUseCaseProvider.get(), locationInfoProvider.get(), dispatcherProvider.get(), analyticsEventRouterClientProvider.get());
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
   * reaching the constructor.
   */
  public static DelegateModule_ProvideLocationVMDelegateFactory create(DelegateModule module,
      javax.inject.Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      javax.inject.Provider<LocationSelectionUseCase> locationSelectionUseCaseProvider,
      javax.inject.Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      javax.inject.Provider<LocationInfoProvider> locationInfoProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new DelegateModule_ProvideLocationVMDelegateFactory(module, Providers.asDaggerProvider(getCurrentUserLocationUseCaseProvider), Providers.asDaggerProvider(locationSelectionUseCaseProvider), Providers.asDaggerProvider(getAddressOnPointUseCaseProvider), Providers.asDaggerProvider(locationInfoProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(analyticsEventRouterClientProvider));
  }

  /**
   * Overload for dagger.internal.Provider values, which need no adaptation and are passed straight
   * through.
   */
  public static DelegateModule_ProvideLocationVMDelegateFactory create(DelegateModule module,
      Provider<GetCurrentUserLocationUseCase> getCurrentUserLocationUseCaseProvider,
      Provider<LocationSelectionUseCase> locationSelectionUseCaseProvider,
      Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      Provider<LocationInfoProvider> locationInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEventRouterClient> analyticsEventRouterClientProvider) {
    return new DelegateModule_ProvideLocationVMDelegateFactory(module, getCurrentUserLocationUseCaseProvider, locationSelectionUseCaseProvider, getAddressOnPointUseCaseProvider, locationInfoProvider, dispatcherProvider, analyticsEventRouterClientProvider);
  }

  public static LocationVMDelegate provideLocationVMDelegate(DelegateModule instance,
      GetCurrentUserLocationUseCase getCurrentUserLocationUseCase,
      LocationSelectionUseCase locationSelectionUseCase,
      GetAddressOnPointUseCase getAddressOnPointUseCase, LocationInfoProvider locationInfoProvider,
      DispatcherProvider dispatcherProvider,
      AnalyticsEventRouterClient analyticsEventRouterClient) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the delegate's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationVMDelegate(getCurrentUserLocationUseCase, locationSelectionUseCase, getAddressOnPointUseCase, locationInfoProvider, dispatcherProvider, analyticsEventRouterClient));
  }
}
