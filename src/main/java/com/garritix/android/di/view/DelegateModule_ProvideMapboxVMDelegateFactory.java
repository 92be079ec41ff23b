/*
 * Supplies MapboxVMDelegate instances by resolving two 3D-related use cases and a Mapbox
 * MapInitOptions, then passing them to DelegateModule.provideMapboxVMDelegate. Each get() resolves
 * the three providers again and calls the module method again, and the static provide method
 * rejects a null result.
 */
package com.garritix.android.di.view;

import com.mapbox.maps.MapInitOptions;
import com.garritix.android.domain.map.common.Get3DParametersUseCase;
import com.garritix.android.domain.map.common.Show3DOnboardingUseCase;
import com.garritix.android.ui.map.delegates.mapbox.MapboxVMDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DelegateModule_ProvideMapboxVMDelegateFactory implements Factory<MapboxVMDelegate> {
  private final DelegateModule module;

  private final Provider<Get3DParametersUseCase> get3DParametersUseCaseProvider;

  private final Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider;

  /**
   * Provider of the Mapbox SDK's MapInitOptions, passed as the third and last argument of the
   * module method.
   */
  private final Provider<MapInitOptions> mapInitOptionsProvider;

  public DelegateModule_ProvideMapboxVMDelegateFactory(DelegateModule module,
      Provider<Get3DParametersUseCase> get3DParametersUseCaseProvider,
      Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider,
      Provider<MapInitOptions> mapInitOptionsProvider) {
    // Only references are kept; providers are first called in get(), where a null one surfaces as
    // a NullPointerException.
    this.module = module;
    this.get3DParametersUseCaseProvider = get3DParametersUseCaseProvider;
    this.show3DOnboardingUseCaseProvider = show3DOnboardingUseCaseProvider;
    this.mapInitOptionsProvider = mapInitOptionsProvider;
  }

  @Override
  public MapboxVMDelegate get() {
    // Providers are asked in the order get3DParameters, show3DOnboarding, mapInitOptions; an
    // exception from one leaves the later ones unasked.
    return provideMapboxVMDelegate(module, get3DParametersUseCaseProvider.get(), show3DOnboardingUseCaseProvider.get(), mapInitOptionsProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider; the other overload takes
   * dagger.internal.Provider values as they are.
   */
  public static DelegateModule_ProvideMapboxVMDelegateFactory create(DelegateModule module,
      javax.inject.Provider<Get3DParametersUseCase> get3DParametersUseCaseProvider,
      javax.inject.Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider,
      javax.inject.Provider<MapInitOptions> mapInitOptionsProvider) {
    return new DelegateModule_ProvideMapboxVMDelegateFactory(module, Providers.asDaggerProvider(get3DParametersUseCaseProvider), Providers.asDaggerProvider(show3DOnboardingUseCaseProvider), Providers.asDaggerProvider(mapInitOptionsProvider));
  }

  public static DelegateModule_ProvideMapboxVMDelegateFactory create(DelegateModule module,
      Provider<Get3DParametersUseCase> get3DParametersUseCaseProvider,
      Provider<Show3DOnboardingUseCase> show3DOnboardingUseCaseProvider,
      Provider<MapInitOptions> mapInitOptionsProvider) {
    return new DelegateModule_ProvideMapboxVMDelegateFactory(module, get3DParametersUseCaseProvider, show3DOnboardingUseCaseProvider, mapInitOptionsProvider);
  }

  public static MapboxVMDelegate provideMapboxVMDelegate(DelegateModule instance,
      Get3DParametersUseCase get3dParametersUseCase,
      Show3DOnboardingUseCase show3DOnboardingUseCase, MapInitOptions mapInitOptions) {
    // A null delegate from the module method is turned into a NullPointerException here rather
    // than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMapboxVMDelegate(get3dParametersUseCase, show3DOnboardingUseCase, mapInitOptions));
  }
}
