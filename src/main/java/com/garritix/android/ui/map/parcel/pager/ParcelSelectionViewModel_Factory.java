/*
 * Builds ParcelSelectionViewModel objects from seven providers: a fit-to-geometry manager, a user
 * overlays manager, a dispatcher provider, three use cases and an integer peek height for the
 * parcel card. The constructor only stores the providers. Each get() resolves all seven afresh and
 * passes the values to newInstance, which calls the view model's constructor, so every call yields
 * a new view model. The two create overloads differ only in the kind of provider they accept.
 * Sharing between view models depends on the providers passed in.
 */
package com.garritix.android.ui.map.parcel.pager;

import com.garritix.android.domain.layer.ActivateOverlaysInMapUseCase;
import com.garritix.android.domain.layer.ToggleLayerVisibilityUseCase;
import com.garritix.android.domain.map.common.FitToGeometryManager;
import com.garritix.android.domain.map.common.GetParcelDataAndOverlaysForPointUseCase;
import com.garritix.android.domain.map.common.UserOverlaysManager;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ParcelSelectionViewModel_Factory implements Factory<ParcelSelectionViewModel> {
  private final Provider<FitToGeometryManager> fitToGeometryManagerProvider;

  private final Provider<UserOverlaysManager> userOverlaysManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider;

  private final Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider;

  private final Provider<GetParcelDataAndOverlaysForPointUseCase> getParcelDataAndOverlaysForPointUseCaseProvider;

  /**
   * The peek height arrives boxed as an Integer and is unboxed to int when get() calls
   * newInstance. A provider that returns null therefore throws NullPointerException at that call,
   * before any view model exists; a provider that yields 0 passes 0 through unchanged.
   */
  private final Provider<Integer> parcelCardPeekHeightProvider;

  /**
   * No provider is called here, so a missing or failing dependency only surfaces on the first
   * get().
   */
  public ParcelSelectionViewModel_Factory(
      Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      Provider<UserOverlaysManager> userOverlaysManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider,
      Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider,
      Provider<GetParcelDataAndOverlaysForPointUseCase> getParcelDataAndOverlaysForPointUseCaseProvider,
      Provider<Integer> parcelCardPeekHeightProvider) {
    this.fitToGeometryManagerProvider = fitToGeometryManagerProvider;
    this.userOverlaysManagerProvider = userOverlaysManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activateOverlaysInMapUseCaseProvider = activateOverlaysInMapUseCaseProvider;
    this.toggleLayerVisibilityUseCaseProvider = toggleLayerVisibilityUseCaseProvider;
    this.getParcelDataAndOverlaysForPointUseCaseProvider = getParcelDataAndOverlaysForPointUseCaseProvider;
    this.parcelCardPeekHeightProvider = parcelCardPeekHeightProvider;
  }

  /**
   * Arguments follow the ParcelSelectionViewModel constructor's parameter order. Adding, removing
   * or reordering a constructor parameter needs the same change here, in the constructor, in
   * newInstance and in both create overloads.
   */
  @Override
  public ParcelSelectionViewModel get() {
    return newInstance(fitToGeometryManagerProvider.get(), userOverlaysManagerProvider.get(), dispatcherProvider.get(), activateOverlaysInMapUseCaseProvider.get(), toggleLayerVisibilityUseCaseProvider.get(), getParcelDataAndOverlaysForPointUseCaseProvider.get(), parcelCardPeekHeightProvider.get());
  }

  /**
   * Wraps each of the seven javax.inject providers with Providers.asDaggerProvider, in the same
   * order, before storing them.
   */
  public static ParcelSelectionViewModel_Factory create(
      javax.inject.Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      javax.inject.Provider<UserOverlaysManager> userOverlaysManagerProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider,
      javax.inject.Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider,
      javax.inject.Provider<GetParcelDataAndOverlaysForPointUseCase> getParcelDataAndOverlaysForPointUseCaseProvider,
      javax.inject.Provider<Integer> parcelCardPeekHeightProvider) {
    return new ParcelSelectionViewModel_Factory(Providers.asDaggerProvider(fitToGeometryManagerProvider), Providers.asDaggerProvider(userOverlaysManagerProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(activateOverlaysInMapUseCaseProvider), Providers.asDaggerProvider(toggleLayerVisibilityUseCaseProvider), Providers.asDaggerProvider(getParcelDataAndOverlaysForPointUseCaseProvider), Providers.asDaggerProvider(parcelCardPeekHeightProvider));
  }

  /**
   * Stores the dagger.internal providers exactly as given, with no wrapping.
   */
  public static ParcelSelectionViewModel_Factory create(
      Provider<FitToGeometryManager> fitToGeometryManagerProvider,
      Provider<UserOverlaysManager> userOverlaysManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivateOverlaysInMapUseCase> activateOverlaysInMapUseCaseProvider,
      Provider<ToggleLayerVisibilityUseCase> toggleLayerVisibilityUseCaseProvider,
      Provider<GetParcelDataAndOverlaysForPointUseCase> getParcelDataAndOverlaysForPointUseCaseProvider,
      Provider<Integer> parcelCardPeekHeightProvider) {
    return new ParcelSelectionViewModel_Factory(fitToGeometryManagerProvider, userOverlaysManagerProvider, dispatcherProvider, activateOverlaysInMapUseCaseProvider, toggleLayerVisibilityUseCaseProvider, getParcelDataAndOverlaysForPointUseCaseProvider, parcelCardPeekHeightProvider);
  }

  /**
   * Takes the peek height as a plain int, so boxing and unboxing happen only on the provider path
   * through get().
   */
  public static ParcelSelectionViewModel newInstance(FitToGeometryManager fitToGeometryManager,
      UserOverlaysManager userOverlaysManager, DispatcherProvider dispatcherProvider,
      ActivateOverlaysInMapUseCase activateOverlaysInMapUseCase,
      ToggleLayerVisibilityUseCase toggleLayerVisibilityUseCase,
      GetParcelDataAndOverlaysForPointUseCase getParcelDataAndOverlaysForPointUseCase,
      int parcelCardPeekHeight) {
    return new ParcelSelectionViewModel(fitToGeometryManager, userOverlaysManager, dispatcherProvider, activateOverlaysInMapUseCase, toggleLayerVisibilityUseCase, getParcelDataAndOverlaysForPointUseCase, parcelCardPeekHeight);
  }
}
