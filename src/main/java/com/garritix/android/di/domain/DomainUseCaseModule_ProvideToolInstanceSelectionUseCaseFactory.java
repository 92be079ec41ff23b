/*
 * Supplies FeatureSelectionUseCase objects by delegating to
 * DomainUseCaseModule.provideToolInstanceSelectionUseCase. The factory keeps the module and two
 * dependency providers. Each get() reads the dispatcher and the pixel density ratio and passes
 * them through the static provide method, which rejects a null result.
 */
package com.garritix.android.di.domain;

import com.garritix.android.domain.map.selection.actions.tool.FeatureSelectionUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory implements Factory<FeatureSelectionUseCase> {
  private final DomainUseCaseModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The value is a boxed Integer that is auto-unboxed to int when passed on, so a null from this
   * provider throws NullPointerException inside get() before the module is called.
   */
  private final Provider<Integer> pixelDensityRatioProvider;

  public DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory(DomainUseCaseModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Integer> pixelDensityRatioProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.pixelDensityRatioProvider = pixelDensityRatioProvider;
  }

  @Override
  public FeatureSelectionUseCase get() {
    // Nothing is cached here. Every call reads both providers again and calls the module method
    // again.
    return provideToolInstanceSelectionUseCase(module, dispatcherProvider.get(), pixelDensityRatioProvider.get());
  }

  public static DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory create(
      DomainUseCaseModule module, javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<Integer> pixelDensityRatioProvider) {
    // This overload adapts javax.inject providers with Providers.asDaggerProvider, so the
    // constructor only ever stores dagger.internal.Provider instances.
    return new DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory(module, Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(pixelDensityRatioProvider));
  }

  public static DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory create(
      DomainUseCaseModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<Integer> pixelDensityRatioProvider) {
    return new DomainUseCaseModule_ProvideToolInstanceSelectionUseCaseFactory(module, dispatcherProvider, pixelDensityRatioProvider);
  }

  public static FeatureSelectionUseCase provideToolInstanceSelectionUseCase(
      DomainUseCaseModule instance, DispatcherProvider dispatcherProvider, int pixelDensityRatio) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolInstanceSelectionUseCase(dispatcherProvider, pixelDensityRatio));
  }
}
