/*
 * Builds ViewPinViewModel instances for Dagger. The factory captures five providers once, at
 * construction. Each get() call pulls a fresh value from every provider and passes them to
 * newInstance, which calls the view model constructor with the same argument order. The two create
 * overloads differ only in which Provider type they accept. Nothing is cached here, so whether two
 * view models share a dependency depends only on the scope of each binding.
 */
package com.garritix.android.ui.dashboard.homemap.pin;

import androidx.lifecycle.SavedStateHandle;

import com.garritix.android.domain.map.home.FetchPointParcelInfoUseCase;
import com.garritix.android.domain.map.selection.location.GetAddressOnPointUseCase;
import com.garritix.android.domain.network.GetShouldFetchFromServiceUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ViewPinViewModel_Factory implements Factory<ViewPinViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider;

  private final Provider<FetchPointParcelInfoUseCase> fetchPointParcelInfoUseCaseProvider;

  private final Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewPinViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      Provider<FetchPointParcelInfoUseCase> fetchPointParcelInfoUseCaseProvider,
      Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getShouldFetchFromServiceUseCaseProvider = getShouldFetchFromServiceUseCaseProvider;
    this.fetchPointParcelInfoUseCaseProvider = fetchPointParcelInfoUseCaseProvider;
    this.getAddressOnPointUseCaseProvider = getAddressOnPointUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewPinViewModel get() {
    // Resolves all five dependencies at call time, in constructor order; if any provider throws,
    // no view model is built.
    return newInstance(dispatcherProvider.get(), getShouldFetchFromServiceUseCaseProvider.get(), fetchPointParcelInfoUseCaseProvider.get(), getAddressOnPointUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ViewPinViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      javax.inject.Provider<FetchPointParcelInfoUseCase> fetchPointParcelInfoUseCaseProvider,
      javax.inject.Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the factory stores only
    // dagger.internal.Provider fields, in the same positions.
    return new ViewPinViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(getShouldFetchFromServiceUseCaseProvider), Providers.asDaggerProvider(fetchPointParcelInfoUseCaseProvider), Providers.asDaggerProvider(getAddressOnPointUseCaseProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static ViewPinViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetShouldFetchFromServiceUseCase> getShouldFetchFromServiceUseCaseProvider,
      Provider<FetchPointParcelInfoUseCase> fetchPointParcelInfoUseCaseProvider,
      Provider<GetAddressOnPointUseCase> getAddressOnPointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Uses dagger.internal providers as given, with no wrapping.
    return new ViewPinViewModel_Factory(dispatcherProvider, getShouldFetchFromServiceUseCaseProvider, fetchPointParcelInfoUseCaseProvider, getAddressOnPointUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static so a caller holding already-resolved values can build the view model without a factory;
   * the argument order must match the ViewPinViewModel constructor.
   */
  public static ViewPinViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetShouldFetchFromServiceUseCase getShouldFetchFromServiceUseCase,
      FetchPointParcelInfoUseCase fetchPointParcelInfoUseCase,
      GetAddressOnPointUseCase getAddressOnPointUseCase, SavedStateHandle savedStateHandle) {
    return new ViewPinViewModel(dispatcherProvider, getShouldFetchFromServiceUseCase, fetchPointParcelInfoUseCase, getAddressOnPointUseCase, savedStateHandle);
  }
}
