/*
 * Factory for MapVMDelegate that holds the module plus five providers: the dispatcher, tool
 * instance display, map save, map delete and map style use cases. On each get() it resolves all
 * five and passes them to DelegateModule.providesMapVMDelegate, so the module method runs again on
 * every call. The javax.inject overload of create adapts its providers first, the other passes
 * them straight through, and both meet in the constructor.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.dashboard.DeleteMapUseCase;
import com.garritix.android.domain.layer.DisplayToolInstancesUseCase;
import com.garritix.android.domain.map.edit.GetMapStyleUseCase;
import com.garritix.android.domain.map.edit.SaveMapUseCase;
import com.garritix.android.ui.map.delegates.MapVMDelegate;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvidesMapVMDelegateFactory implements Factory<MapVMDelegate> {
  /**
   * Receiver for providesMapVMDelegate; the factory never builds the delegate itself.
   */
  private final DelegateModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider;

  private final Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private final Provider<DeleteMapUseCase> deleteMapUseCaseProvider;

  private final Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider;

  /**
   * The dispatcher provider comes first here because the parameters follow providesMapVMDelegate's
   * own order, which the static method below passes on unchanged.
   */
  public DelegateModule_ProvidesMapVMDelegateFactory(DelegateModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider, Provider<SaveMapUseCase> saveMapUseCaseProvider, Provider<DeleteMapUseCase> deleteMapUseCaseProvider, Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.displayToolInstancesUseCaseProvider = displayToolInstancesUseCaseProvider;
    this.saveMapUseCaseProvider = saveMapUseCaseProvider;
    this.deleteMapUseCaseProvider = deleteMapUseCaseProvider;
    this.getMapStyleUseCaseProvider = getMapStyleUseCaseProvider;
  }

  @Override
  public MapVMDelegate get() {
    // All five providers are asked left to right before the module runs, so a provider that throws
    // stops the build before providesMapVMDelegate is reached.
    return providesMapVMDelegate(module, dispatcherProviderProvider.get(), displayToolInstancesUseCaseProvider.get(), saveMapUseCaseProvider.get(), deleteMapUseCaseProvider.get(), getMapStyleUseCaseProvider.get());
  }

  /**
   * Wraps every javax.inject provider with Providers.asDaggerProvider, then delegates to the
   * constructor.
   */
  public static DelegateModule_ProvidesMapVMDelegateFactory create(DelegateModule module, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider, javax.inject.Provider<SaveMapUseCase> saveMapUseCaseProvider, javax.inject.Provider<DeleteMapUseCase> deleteMapUseCaseProvider, javax.inject.Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider) {
    return new DelegateModule_ProvidesMapVMDelegateFactory(module, Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(displayToolInstancesUseCaseProvider), Providers.asDaggerProvider(saveMapUseCaseProvider), Providers.asDaggerProvider(deleteMapUseCaseProvider), Providers.asDaggerProvider(getMapStyleUseCaseProvider));
  }

  /**
   * Takes Dagger's own Provider type as it is, so no wrapping is needed.
   */
  public static DelegateModule_ProvidesMapVMDelegateFactory create(DelegateModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<DisplayToolInstancesUseCase> displayToolInstancesUseCaseProvider, Provider<SaveMapUseCase> saveMapUseCaseProvider, Provider<DeleteMapUseCase> deleteMapUseCaseProvider, Provider<GetMapStyleUseCase> getMapStyleUseCaseProvider) {
    return new DelegateModule_ProvidesMapVMDelegateFactory(module, dispatcherProviderProvider, displayToolInstancesUseCaseProvider, saveMapUseCaseProvider, deleteMapUseCaseProvider, getMapStyleUseCaseProvider);
  }

  /**
   * Usable without a factory when the five objects are already at hand; a null from the module
   * raises a NullPointerException through checkNotNullFromProvides.
   */
  public static MapVMDelegate providesMapVMDelegate(DelegateModule instance, DispatcherProvider dispatcherProvider, DisplayToolInstancesUseCase displayToolInstancesUseCase, SaveMapUseCase saveMapUseCase, DeleteMapUseCase deleteMapUseCase, GetMapStyleUseCase getMapStyleUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesMapVMDelegate(dispatcherProvider, displayToolInstancesUseCase, saveMapUseCase, deleteMapUseCase, getMapStyleUseCase));
  }
}
