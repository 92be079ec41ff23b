/*
 * Supplies GetFeatureFlagPayloadUseCase instances to Dagger from a single FeatureFlagProvider
 * dependency. The provider is stored when the factory is built and is not read until get() runs.
 * Each get() reads it again and builds a new use case through newInstance. Callers holding a
 * javax.inject provider use the first create overload, which wraps it as a Dagger provider.
 */
package com.garritix.featureflag.domain;

import com.garritix.featureflag.provider.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetFeatureFlagPayloadUseCase_Factory implements Factory<GetFeatureFlagPayloadUseCase> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public GetFeatureFlagPayloadUseCase_Factory(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GetFeatureFlagPayloadUseCase get() {
    return newInstance(featureFlagProvider.get());
  }

  public static GetFeatureFlagPayloadUseCase_Factory create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider) {
    return new GetFeatureFlagPayloadUseCase_Factory(Providers.asDaggerProvider(featureFlagProvider));
  }

  public static GetFeatureFlagPayloadUseCase_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new GetFeatureFlagPayloadUseCase_Factory(featureFlagProvider);
  }

  public static GetFeatureFlagPayloadUseCase newInstance(FeatureFlagProvider featureFlagProvider) {
    return new GetFeatureFlagPayloadUseCase(featureFlagProvider);
  }
}
