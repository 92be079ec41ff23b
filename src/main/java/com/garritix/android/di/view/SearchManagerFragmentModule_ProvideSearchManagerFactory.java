/*
 * Builds a SearchManager from the Fragment its provider returns. The module is reached through
 * SearchManagerFragmentModule.INSTANCE rather than passed in, so the factory stores only the
 * fragment provider. Each get() resolves the fragment again and calls the module; a null
 * SearchManager makes checkNotNullFromProvides throw.
 */
package com.garritix.android.di.view;

import androidx.fragment.app.Fragment;
import com.garritix.android.ui.search.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchManagerFragmentModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final Provider<Fragment> fragmentProvider;

  public SearchManagerFragmentModule_ProvideSearchManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SearchManager get() {
    return provideSearchManager(fragmentProvider.get());
  }

  public static SearchManagerFragmentModule_ProvideSearchManagerFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new SearchManagerFragmentModule_ProvideSearchManagerFactory(Providers.asDaggerProvider(fragmentProvider));
  }

  public static SearchManagerFragmentModule_ProvideSearchManagerFactory create(Provider<Fragment> fragmentProvider) {
    return new SearchManagerFragmentModule_ProvideSearchManagerFactory(fragmentProvider);
  }

  public static SearchManager provideSearchManager(Fragment fragment) {
    // The module comes from its static INSTANCE field, which is why neither create nor the
    // constructor takes a module argument.
    return Preconditions.checkNotNullFromProvides(SearchManagerFragmentModule.INSTANCE.provideSearchManager(fragment));
  }
}
