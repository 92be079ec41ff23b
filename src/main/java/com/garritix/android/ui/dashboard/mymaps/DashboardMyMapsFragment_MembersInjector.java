/*
 * Fills the shareMapUseCase field of a fragment that already exists. injectMembers resolves the
 * provider and passes the value to the static injectShareMapUseCase, which assigns the field
 * directly.
 */
package com.garritix.android.ui.dashboard.mymaps;

import com.garritix.android.domain.share.ShareMapUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DashboardMyMapsFragment_MembersInjector implements MembersInjector<DashboardMyMapsFragment> {
  private final Provider<ShareMapUseCase> shareMapUseCaseProvider;

  public DashboardMyMapsFragment_MembersInjector(
      Provider<ShareMapUseCase> shareMapUseCaseProvider) {
    this.shareMapUseCaseProvider = shareMapUseCaseProvider;
  }

  public static MembersInjector<DashboardMyMapsFragment> create(
      Provider<ShareMapUseCase> shareMapUseCaseProvider) {
    return new DashboardMyMapsFragment_MembersInjector(shareMapUseCaseProvider);
  }

  public static MembersInjector<DashboardMyMapsFragment> create(
      javax.inject.Provider<ShareMapUseCase> shareMapUseCaseProvider) {
    // Wraps the javax.inject provider so the injector stores only a dagger.internal.Provider.
    return new DashboardMyMapsFragment_MembersInjector(Providers.asDaggerProvider(shareMapUseCaseProvider));
  }

  @Override
  public void injectMembers(DashboardMyMapsFragment instance) {
    // Asks the provider again on each call, so injecting the same fragment twice can set a
    // different instance when the binding is unscoped.
    injectShareMapUseCase(instance, shareMapUseCaseProvider.get());
  }

  public static void injectShareMapUseCase(DashboardMyMapsFragment instance,
      ShareMapUseCase shareMapUseCase) {
    // Direct assignment from this class compiles only while the fragment's field is not private.
    instance.shareMapUseCase = shareMapUseCase;
  }
}
