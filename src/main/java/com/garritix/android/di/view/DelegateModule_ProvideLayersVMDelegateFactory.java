/*
 * Supplies LayersVMDelegate instances by asking seven providers for their use cases and
 * dispatcher, then passing the results to DelegateModule.provideLayersVMDelegate. The constructor
 * only stores the module and the providers, so no dependency is resolved until get() runs. Each
 * get() call resolves every provider again and calls the module method again, because this class
 * keeps no built delegate. The two static create overloads build the factory from either provider
 * type. The static provideLayersVMDelegate lets callers that already hold the dependencies skip
 * the providers while keeping the same null check.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase;
import com.garritix.android.domain.layer.CacheHomeMapLayerUseCase;
import com.garritix.android.domain.layer.GetBasemapsUseCase;
import com.garritix.android.domain.layer.GetOverlayCategoriesUseCase;
import com.garritix.android.domain.layer.GetOverlaysUseCase;
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase;
import com.garritix.android.ui.map.delegates.LayersVMDelegate;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvideLayersVMDelegateFactory implements Factory<LayersVMDelegate> {
  /**
   * Module instance whose provideLayersVMDelegate builds the delegate. It is not checked here, so
   * a null module only fails when get() calls through it.
   */
  private final DelegateModule module;

  private final Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider;

  private final Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider;

  private final Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider;

  private final Provider<GetOverlayCategoriesUseCase> getOverlayCategoriesUseCaseProvider;

  private final Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider;

  public DelegateModule_ProvideLayersVMDelegateFactory(DelegateModule module,
      Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider,
      Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider,
      Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider,
      Provider<GetOverlayCategoriesUseCase> getOverlayCategoriesUseCaseProvider,
      Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider) {
    // Only references are stored, with no null checks; a null provider surfaces as a
    // NullPointerException on the first get(), not here.
    this.module = module;
    this.toggleLayerVisibilityUseCaseProvider = toggleLayerVisibilityUseCaseProvider;
    this.getBasemapsUseCaseProvider = getBasemapsUseCaseProvider;
    this.getOverlaysUseCaseProvider = getOverlaysUseCaseProvider;
    this.getOverlayCategoriesUseCaseProvider = getOverlayCategoriesUseCaseProvider;
    this.cacheHomeMapLayerUseCaseProvider = cacheHomeMapLayerUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activateOverlaysInMapUseCaseProvider = activateOverlaysInMapUseCaseProvider;
  }

  @Override
  public LayersVMDelegate get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If
    // one throws, for example getBasemapsUseCaseProvider, the five providers after it are never
    // asked and no delegate is built.
    return provideLayersVMDelegate(module, toggleLayerVisibilityUseCaseProvider.get(), getBasemapsUseCaseProvider.get(), getOverlaysUseCaseProvider.get(), getOverlayCategoriesUseCaseProvider.get(), cacheHomeMapLayerUseCaseProvider.get(), dispatcherProvider.get(), activateOverlaysInMapUseCaseProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each of the seven is adapted with
   * Providers.asDaggerProvider so it fits the dagger.internal.Provider fields, and the module is
   * passed through as is.
   */
  public static DelegateModule_ProvideLayersVMDelegateFactory create(DelegateModule module,
      javax.inject.Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider,
      javax.inject.Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider,
      javax.inject.Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider,
      javax.inject.Provider<GetOverlayCategoriesUseCase> getOverlayCategoriesUseCaseProvider,
      javax.inject.Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider) {
    return new DelegateModule_ProvideLayersVMDelegateFactory(module, Providers.asDaggerProvider(toggleLayerVisibilityUseCaseProvider), Providers.asDaggerProvider(getBasemapsUseCaseProvider), Providers.asDaggerProvider(getOverlaysUseCaseProvider), Providers.asDaggerProvider(getOverlayCategoriesUseCaseProvider), Providers.asDaggerProvider(cacheHomeMapLayerUseCaseProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(activateOverlaysInMapUseCaseProvider));
  }

  /**
   * Overload taking dagger.internal.Provider values, which are stored directly without wrapping.
   */
  public static DelegateModule_ProvideLayersVMDelegateFactory create(DelegateModule module,
      Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider,
      Provider<GetBasemapsUseCase> getBasemapsUseCaseProvider,
      Provider<GetOverlaysUseCase> getOverlaysUseCaseProvider,
      Provider<GetOverlayCategoriesUseCase> getOverlayCategoriesUseCaseProvider,
      Provider<CacheHomeMapLayerUseCase> cacheHomeMapLayerUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider) {
    return new DelegateModule_ProvideLayersVMDelegateFactory(module, toggleLayerVisibilityUseCaseProvider, getBasemapsUseCaseProvider, getOverlaysUseCaseProvider, getOverlayCategoriesUseCaseProvider, cacheHomeMapLayerUseCaseProvider, dispatcherProvider, activateOverlaysInMapUseCaseProvider);
  }

  public static LayersVMDelegate provideLayersVMDelegate(DelegateModule instance,
      ToggleLayerVisibilityUseCase toggleLayerVisibilityUseCase,
      GetBasemapsUseCase getBasemapsUseCase, GetOverlaysUseCase getOverlaysUseCase,
      GetOverlayCategoriesUseCase getOverlayCategoriesUseCase,
      CacheHomeMapLayerUseCase cacheHomeMapLayerUseCase, DispatcherProvider dispatcherProvider,
      ActivateOverlaysInMapUseCase activateOverlaysInMapUseCase) {
    // checkNotNullFromProvides returns the module's result unchanged but throws a
    // NullPointerException when the provides method returns null, so a LayersVMDelegate from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLayersVMDelegate(toggleLayerVisibilityUseCase, getBasemapsUseCase, getOverlaysUseCase, getOverlayCategoriesUseCase, cacheHomeMapLayerUseCase, dispatcherProvider, activateOverlaysInMapUseCase));
  }
}
