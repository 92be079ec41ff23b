/*
 * Builds an OfflineVMDelegate by passing seven dependencies to
 * DelegateModule.provideOfflineVMDelegate: use cases for deleting offline data, downloading a map,
 * showing a connection message, getting a map and saving downloaded map info, plus a
 * DispatcherProvider and an OfflineManagerProvider. Each dependency sits behind its own provider
 * and is resolved only when get() runs. The constructor, both create overloads, get() and the
 * static method all keep the same argument order, which matches the module method's parameters.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.dashboard.DeleteOfflineDataUseCase;
import com.garritix.android.domain.map.edit.GetMapUseCase;
import com.garritix.android.domain.map.offline.DownloadMapUseCase;
import com.garritix.android.domain.map.offline.SaveDownloadedMapInfoUseCase;
import com.garritix.android.domain.map.offline.ShowConnectionMessageUseCase;
import com.garritix.android.repository.network.OfflineManagerProvider;
import com.garritix.android.ui.map.delegates.OfflineVMDelegate;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Every field has a distinct Provider type, so passing the arguments in the wrong order fails to
 * compile rather than wiring the wrong dependency.
 */
public final class DelegateModule_ProvideOfflineVMDelegateFactory implements Factory<OfflineVMDelegate> {
  private final DelegateModule module;

  private final Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider;

  private final Provider<DownloadMapUseCase> downloadMapUseCaseProvider;

  private final Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<GetMapUseCase> getMapUseCaseProvider;

  private final Provider<OfflineManagerProvider> offlineManagerProviderProvider;

  private final Provider<SaveDownloadedMapInfoUseCase> saveDownloadedMapInfoUseCaseProvider;

  /**
   * Stores the module and seven providers and calls none of them, so creating the factory creates
   * no use case.
   */
  public DelegateModule_ProvideOfflineVMDelegateFactory(DelegateModule module, Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider, Provider<DownloadMapUseCase> downloadMapUseCaseProvider, Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<GetMapUseCase> getMapUseCaseProvider, Provider<OfflineManagerProvider> offlineManagerProviderProvider, Provider<SaveDownloadedMapInfoUseCase> saveDownloadedMapInfoUseCaseProvider) {
    this.module = module;
    this.deleteOfflineDataUseCaseProvider = deleteOfflineDataUseCaseProvider;
    this.downloadMapUseCaseProvider = downloadMapUseCaseProvider;
    this.showConnectionMessageUseCaseProvider = showConnectionMessageUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.getMapUseCaseProvider = getMapUseCaseProvider;
    this.offlineManagerProviderProvider = offlineManagerProviderProvider;
    this.saveDownloadedMapInfoUseCaseProvider = saveDownloadedMapInfoUseCaseProvider;
  }

  /**
   * Resolves the seven providers in argument order and then calls the module. If one provider
   * throws, the exception propagates, the module is not called, and any providers before it have
   * already been resolved. For example, a failure in the fifth provider, getMapUseCaseProvider,
   * comes after the first four have been resolved.
   */
  @Override
  public OfflineVMDelegate get() {
    return provideOfflineVMDelegate(module, deleteOfflineDataUseCaseProvider.get(), downloadMapUseCaseProvider.get(), showConnectionMessageUseCaseProvider.get(), dispatcherProviderProvider.get(), getMapUseCaseProvider.get(), offlineManagerProviderProvider.get(), saveDownloadedMapInfoUseCaseProvider.get());
  }

  /**
   * Wraps each of the seven javax.inject providers with Providers.asDaggerProvider before
   * constructing the factory, so the fields keep the dagger.internal.Provider type.
   */
  public static DelegateModule_ProvideOfflineVMDelegateFactory create(DelegateModule module, javax.inject.Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider, javax.inject.Provider<DownloadMapUseCase> downloadMapUseCaseProvider, javax.inject.Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider, javax.inject.Provider<DispatcherProvider> dispatcherProviderProvider, javax.inject.Provider<GetMapUseCase> getMapUseCaseProvider, javax.inject.Provider<OfflineManagerProvider> offlineManagerProviderProvider, javax.inject.Provider<SaveDownloadedMapInfoUseCase> saveDownloadedMapInfoUseCaseProvider) {
    return new DelegateModule_ProvideOfflineVMDelegateFactory(module, Providers.asDaggerProvider(deleteOfflineDataUseCaseProvider), Providers.asDaggerProvider(downloadMapUseCaseProvider), Providers.asDaggerProvider(showConnectionMessageUseCaseProvider), Providers.asDaggerProvider(dispatcherProviderProvider), Providers.asDaggerProvider(getMapUseCaseProvider), Providers.asDaggerProvider(offlineManagerProviderProvider), Providers.asDaggerProvider(saveDownloadedMapInfoUseCaseProvider));
  }

  /**
   * Passes dagger providers through unchanged, and otherwise behaves the same as the javax.inject
   * overload.
   */
  public static DelegateModule_ProvideOfflineVMDelegateFactory create(DelegateModule module, Provider<DeleteOfflineDataUseCase> deleteOfflineDataUseCaseProvider, Provider<DownloadMapUseCase> downloadMapUseCaseProvider, Provider<ShowConnectionMessageUseCase> showConnectionMessageUseCaseProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<GetMapUseCase> getMapUseCaseProvider, Provider<OfflineManagerProvider> offlineManagerProviderProvider, Provider<SaveDownloadedMapInfoUseCase> saveDownloadedMapInfoUseCaseProvider) {
    return new DelegateModule_ProvideOfflineVMDelegateFactory(module, deleteOfflineDataUseCaseProvider, downloadMapUseCaseProvider, showConnectionMessageUseCaseProvider, dispatcherProviderProvider, getMapUseCaseProvider, offlineManagerProviderProvider, saveDownloadedMapInfoUseCaseProvider);
  }

  /**
   * Callers that already hold all seven dependencies can use this method directly. If the module
   * returns null, it throws a NullPointerException instead of returning a null delegate.
   */
  public static OfflineVMDelegate provideOfflineVMDelegate(DelegateModule instance, DeleteOfflineDataUseCase deleteOfflineDataUseCase, DownloadMapUseCase downloadMapUseCase, ShowConnectionMessageUseCase showConnectionMessageUseCase, DispatcherProvider dispatcherProvider, GetMapUseCase getMapUseCase, OfflineManagerProvider offlineManagerProvider, SaveDownloadedMapInfoUseCase saveDownloadedMapInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineVMDelegate(deleteOfflineDataUseCase, downloadMapUseCase, showConnectionMessageUseCase, dispatcherProvider, getMapUseCase, offlineManagerProvider, saveDownloadedMapInfoUseCase));
  }
}
