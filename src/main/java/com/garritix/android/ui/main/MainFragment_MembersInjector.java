/*
 * Sets the cacheProvider field of an already built MainFragment from a held provider.
 * injectMembers fetches one CacheProvider per call and passes it to the static
 * injectCacheProvider, which callers can also use directly with an instance they already have. The
 * second create overload adapts a javax.inject provider first.
 */
package com.garritix.android.ui.main;

import com.garritix.android.provider.CacheProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<CacheProvider> cacheProvider;

  public MainFragment_MembersInjector(Provider<CacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<CacheProvider> cacheProvider) {
    return new MainFragment_MembersInjector(cacheProvider);
  }

  public static MembersInjector<MainFragment> create(
      javax.inject.Provider<CacheProvider> cacheProvider) {
    return new MainFragment_MembersInjector(Providers.asDaggerProvider(cacheProvider));
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectCacheProvider(instance, cacheProvider.get());
  }

  public static void injectCacheProvider(MainFragment instance, CacheProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }
}
