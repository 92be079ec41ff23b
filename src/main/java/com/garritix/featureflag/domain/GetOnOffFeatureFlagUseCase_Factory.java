/*
 * Creates GetOnOffFeatureFlagUseCase objects for Dagger from one FeatureFlagProvider dependency.
 */
package com.garritix.featureflag.domain;

import com.garritix.featureflag.provider.FeatureFlagProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetOnOffFeatureFlagUseCase_Factory implements Factory<GetOnOffFeatureFlagUseCase> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public GetOnOffFeatureFlagUseCase_Factory(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GetOnOffFeatureFlagUseCase get() {
    // Reads the provider on every call rather than once at construction, so each call yields a new
    // use case built around whatever the provider returns at that moment.
    return newInstance(featureFlagProvider.get());
  }

  public static GetOnOffFeatureFlagUseCase_Factory create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, so both create overloads end up
    // building the same kind of factory.
    return new GetOnOffFeatureFlagUseCase_Factory(Providers.asDaggerProvider(featureFlagProvider));
  }

  public static GetOnOffFeatureFlagUseCase_Factory create(
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new GetOnOffFeatureFlagUseCase_Factory(featureFlagProvider);
  }

  public static GetOnOffFeatureFlagUseCase newInstance(FeatureFlagProvider featureFlagProvider) {
    return new GetOnOffFeatureFlagUseCase(featureFlagProvider);
  }
}
