/*
 * Builds a FiltersVMDelegate by handing DelegateModule.providesFiltersVMDelegate the two filter
 * use cases and the dispatcher provider, each drawn from its own provider. The providers are
 * stored at construction and asked for values only when get() runs, so every get() resolves the
 * dependencies again and calls the module method again; nothing is cached here. Both create
 * overloads end in the same constructor. The static providesFiltersVMDelegate lets a caller that
 * already holds the three objects skip the providers.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.map.edit.GetMapFiltersUseCase;
import com.garritix.android.domain.map.share.GetSharedMapFiltersUseCase;
import com.garritix.android.ui.map.delegates.FiltersVMDelegate;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvidesFiltersVMDelegateFactory implements Factory<FiltersVMDelegate> {
  /**
   * The module whose providesFiltersVMDelegate does the actual construction; the factory only
   * gathers its arguments.
   */
  private final DelegateModule module;

  private final Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider;

  private final Provider<GetSharedMapFiltersUseCase> getSharedMapFiltersUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public DelegateModule_ProvidesFiltersVMDelegateFactory(DelegateModule module, Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider, Provider<GetSharedMapFiltersUseCase> getSharedMapFiltersUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.getMapFiltersUseCaseProvider = getMapFiltersUseCaseProvider;
    this.getSharedMapFiltersUseCaseProvider = getSharedMapFiltersUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public FiltersVMDelegate get() {
    // Java evaluates arguments left to right, so the map filter use case is resolved first, then
    // the shared one, then the dispatcher provider.
    return providesFiltersVMDelegate(module, getMapFiltersUseCaseProvider.get(), getSharedMapFiltersUseCaseProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * For callers holding plain javax.inject providers: Providers.asDaggerProvider wraps each one,
   * so the fields always hold Dagger's own Provider type.
   */
  public static DelegateModule_ProvidesFiltersVMDelegateFactory create(DelegateModule module, javax.inject.Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider, javax.inject.Provider<GetSharedMapFiltersUseCase> getSharedMapFiltersUseCaseProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new DelegateModule_ProvidesFiltersVMDelegateFactory(module, Providers.asDaggerProvider(getMapFiltersUseCaseProvider), Providers.asDaggerProvider(getSharedMapFiltersUseCaseProvider), Providers.asDaggerProvider(dispatcherProviderProvider));
  }

  public static DelegateModule_ProvidesFiltersVMDelegateFactory create(DelegateModule module, Provider<GetMapFiltersUseCase> getMapFiltersUseCaseProvider, Provider<GetSharedMapFiltersUseCase> getSharedMapFiltersUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new DelegateModule_ProvidesFiltersVMDelegateFactory(module, getMapFiltersUseCaseProvider, getSharedMapFiltersUseCaseProvider, dispatcherProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never returns a null delegate.
   */
  public static FiltersVMDelegate providesFiltersVMDelegate(DelegateModule instance, GetMapFiltersUseCase getMapFiltersUseCase, GetSharedMapFiltersUseCase getSharedMapFiltersUseCase, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesFiltersVMDelegate(getMapFiltersUseCase, getSharedMapFiltersUseCase, dispatcherProvider));
  }
}
