/*
 * Hands GetVariantFeatureFlagUseCase objects to Dagger, each built from a single
 * FeatureFlagProvider. get() reads the stored provider and calls newInstance, so every call
 * produces a new use case. The create overloads accept either a Dagger or a javax.inject provider
 * and wrap the javax.inject one.
 */
package com.garritix.featureflag.domain;

import com.garritix.featureflag.provider.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVariantFeatureFlagUseCase_Factory implements Factory<GetVariantFeatureFlagUseCase> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public GetVariantFeatureFlagUseCase_Factory(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GetVariantFeatureFlagUseCase get() {
    return newInstance(featureFlagProvider.get());
  }

  public static GetVariantFeatureFlagUseCase_Factory create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider) {
    return new GetVariantFeatureFlagUseCase_Factory(Providers.asDaggerProvider(featureFlagProvider));
  }

  public static GetVariantFeatureFlagUseCase_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new GetVariantFeatureFlagUseCase_Factory(featureFlagProvider);
  }

  /**
   * Static, so code that already has a FeatureFlagProvider can build the use case directly without
   * going through the factory or its provider.
   */
  public static GetVariantFeatureFlagUseCase newInstance(FeatureFlagProvider featureFlagProvider) {
    return new GetVariantFeatureFlagUseCase(featureFlagProvider);
  }
}
