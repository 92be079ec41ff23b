/*
 * Dagger factory that builds a HomeMapSearchManager from a HomeMapFragment held behind a provider.
 * Callers get the factory from either create overload, then call get, which pulls the fragment and
 * passes it to newInstance.
 */
package com.garritix.android.ui.search;

import com.garritix.android.ui.dashboard.homemap.HomeMapFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * A {@link dagger.internal.Factory} for {@link HomeMapSearchManager}.
 */
public final class HomeMapSearchManager_Factory implements Factory<HomeMapSearchManager> {
  /**
   * Queried on every get call, and its fragment becomes the manager's only constructor argument.
   */
  private final Provider<HomeMapFragment> fragmentProvider;

  public HomeMapSearchManager_Factory(Provider<HomeMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeMapSearchManager get() {
    return newInstance(fragmentProvider.get());
  }

  public static HomeMapSearchManager_Factory create(
      javax.inject.Provider<HomeMapFragment> fragmentProvider) {
    // Wraps the javax.inject provider so the stored field has Dagger's Provider type.
    return new HomeMapSearchManager_Factory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static HomeMapSearchManager_Factory create(Provider<HomeMapFragment> fragmentProvider) {
    return new HomeMapSearchManager_Factory(fragmentProvider);
  }

  public static HomeMapSearchManager newInstance(HomeMapFragment fragment) {
    return new HomeMapSearchManager(fragment);
  }
}
