/*
 * Builds DeleteAccountViewModel objects from three providers: the dispatcher, the delete-user use
 * case and the sign-out use case. get reads each provider once per call and passes the values to
 * newInstance, so each call returns a new ViewModel.
 */
package com.garritix.android.ui.profile.account;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.user.DeleteUserUseCase;
import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public DeleteAccountViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Arguments are evaluated left to right, so the dispatcher is requested first and sign-out
    // last; if one provider throws, the later ones are not asked.
    return newInstance(dispatcherProvider.get(), deleteUserUseCaseProvider.get(), signOutUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before it reaches the
    // constructor.
    return new DeleteAccountViewModel_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(deleteUserUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider));
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    // Dagger providers are stored as given, without wrapping.
    return new DeleteAccountViewModel_Factory(dispatcherProvider, deleteUserUseCaseProvider, signOutUseCaseProvider);
  }

  public static DeleteAccountViewModel newInstance(DispatcherProvider dispatcherProvider,
      DeleteUserUseCase deleteUserUseCase, SignOutUseCase signOutUseCase) {
    // Forwards the three values unchanged to the constructor, with no null checks.
    return new DeleteAccountViewModel(dispatcherProvider, deleteUserUseCase, signOutUseCase);
  }
}
