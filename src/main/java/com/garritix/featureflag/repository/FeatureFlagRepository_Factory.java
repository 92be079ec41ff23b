/*
 * Creates FeatureFlagRepository objects for Dagger by combining a LocalFeatureManager and a
 * RemoteFeatureManager. Both are held as providers typed by their interfaces, so the graph's
 * bindings, not this code, decide which implementation arrives. get() reads the local provider
 * before the remote one and passes both to newInstance, which builds a new repository on each
 * call.
 */
package com.garritix.featureflag.repository;

import com.garritix.featureflag.local.LocalFeatureManager;
import com.garritix.featureflag.remote.RemoteFeatureManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeatureFlagRepository_Factory implements Factory<FeatureFlagRepository> {
  private final Provider<LocalFeatureManager> localFeatureManagerProvider;

  private final Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

  public FeatureFlagRepository_Factory(Provider<LocalFeatureManager> localFeatureManagerProvider,
      Provider<RemoteFeatureManager> remoteFeatureManagerProvider) {
    this.localFeatureManagerProvider = localFeatureManagerProvider;
    this.remoteFeatureManagerProvider = remoteFeatureManagerProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    return newInstance(localFeatureManagerProvider.get(), remoteFeatureManagerProvider.get());
  }

  public static FeatureFlagRepository_Factory create(
      javax.inject.Provider<LocalFeatureManager> localFeatureManagerProvider,
      javax.inject.Provider<RemoteFeatureManager> remoteFeatureManagerProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider, so this overload and
    // the next one build identical factories.
    return new FeatureFlagRepository_Factory(Providers.asDaggerProvider(localFeatureManagerProvider), Providers.asDaggerProvider(remoteFeatureManagerProvider));
  }

  public static FeatureFlagRepository_Factory create(
      Provider<LocalFeatureManager> localFeatureManagerProvider,
      Provider<RemoteFeatureManager> remoteFeatureManagerProvider) {
    return new FeatureFlagRepository_Factory(localFeatureManagerProvider, remoteFeatureManagerProvider);
  }

  /**
   * Usable without a factory when both managers are already in hand.
   */
  public static FeatureFlagRepository newInstance(LocalFeatureManager localFeatureManager,
      RemoteFeatureManager remoteFeatureManager) {
    return new FeatureFlagRepository(localFeatureManager, remoteFeatureManager);
  }
}
