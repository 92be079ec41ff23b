/*
 * Fills the shareMapUseCase field of an already constructed DashboardShareMapFragment.
 * injectMembers pulls one value from the stored provider and hands it to the static
 * injectShareMapUseCase, which assigns the field directly.
 */
package com.garritix.android.ui.dashboard.share;

import com.garritix.android.domain.share.ShareMapUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardShareMapFragment_MembersInjector implements MembersInjector<DashboardShareMapFragment> {
  private final Provider<ShareMapUseCase> shareMapUseCaseProvider;

  public DashboardShareMapFragment_MembersInjector(
      Provider<ShareMapUseCase> shareMapUseCaseProvider) {
    this.shareMapUseCaseProvider = shareMapUseCaseProvider;
  }

  public static MembersInjector<DashboardShareMapFragment> create(
      Provider<ShareMapUseCase> shareMapUseCaseProvider) {
    return new DashboardShareMapFragment_MembersInjector(shareMapUseCaseProvider);
  }

  // This javax.inject overload wraps the provider before storing it.
  public static MembersInjector<DashboardShareMapFragment> create(
      javax.inject.Provider<ShareMapUseCase> shareMapUseCaseProvider) {
    return new DashboardShareMapFragment_MembersInjector(Providers.asDaggerProvider(shareMapUseCaseProvider));
  }

  @Override
  public void injectMembers(DashboardShareMapFragment instance) {
    // The provider is queried on every call, so injecting the same fragment again overwrites the
    // field with whatever the provider returns at that time.
    injectShareMapUseCase(instance, shareMapUseCaseProvider.get());
  }

  // The field is assigned directly from this class, so it must stay accessible from this package
  // rather than private.
  public static void injectShareMapUseCase(DashboardShareMapFragment instance,
      ShareMapUseCase shareMapUseCase) {
    instance.shareMapUseCase = shareMapUseCase;
  }
}
