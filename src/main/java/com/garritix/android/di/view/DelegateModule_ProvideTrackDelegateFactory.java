/*
 * Builds a TrackVMDelegate by giving a TrackUseCase, a DisplayToolInstancesUseCase, a
 * DispatcherProvider and a Gson instance to DelegateModule.provideTrackDelegate. The four are held
 * as providers and resolved only when get() runs. get() forwards them in that order to the static
 * method, which refuses a null result.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.map.tour.TrackUseCase;
import com.garritix.android.ui.map.delegates.TrackVMDelegate;
import com.garritix.common.provider.DispatcherProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no delegate itself, only the module and the providers used to build one on demand.
 */
public final class DelegateModule_ProvideTrackDelegateFactory implements Factory<TrackVMDelegate> {
  private final DelegateModule module;

  private final Provider<TrackUseCase> trackUseCaseProvider;

  private final Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the references without calling any provider, so a null provider would fail only at the
   * first get().
   */
  public DelegateModule_ProvideTrackDelegateFactory(DelegateModule module, Provider<TrackUseCase> trackUseCaseProvider, Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.trackUseCaseProvider = trackUseCaseProvider;
    this.displayToolInstancesUseCaseProvider = displayToolInstancesUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves the track use case, the tool-instances use case, the dispatcher and Gson in that
   * order, then asks the module for a delegate. Nothing is cached, so each call reaches the module
   * again.
   */
  @Override
  public TrackVMDelegate get() {
    return provideTrackDelegate(module, trackUseCaseProvider.get(), displayToolInstancesUseCaseProvider.get(), dispatcherProviderProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the four javax.inject providers so they fit the dagger.internal.Provider fields.
   */
  public static DelegateModule_ProvideTrackDelegateFactory create(DelegateModule module, javax.inject.Provider<TrackUseCase> trackUseCaseProvider, javax.inject.Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new DelegateModule_ProvideTrackDelegateFactory(module, Providers.asDaggerProvider(trackUseCaseProvider), Providers.asDaggerProvider(displayToolInstancesUseCaseProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(gsonProvider));
  }

  /**
   * Passes dagger providers straight to the constructor.
   */
  public static DelegateModule_ProvideTrackDelegateFactory create(DelegateModule module, Provider<TrackUseCase> trackUseCaseProvider, Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Gson> gsonProvider) {
    return new DelegateModule_ProvideTrackDelegateFactory(module, trackUseCaseProvider, displayToolInstancesUseCaseProvider, dispatcherProviderProvider, gsonProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a TrackVMDelegate.
   */
  public static TrackVMDelegate provideTrackDelegate(DelegateModule instance, TrackUseCase trackUseCase, DisplayToolInstancesUseCase displayToolInstancesUseCase, DispatcherProvider dispatcherProvider, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackDelegate(trackUseCase, displayToolInstancesUseCase, dispatcherProvider, gson));
  }
}
