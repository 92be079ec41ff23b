/*
 * Builds PurchasesViewModel instances for Dagger from four providers: products, sign-out, purchase
 * and user capabilities. A factory is made once through either create overload and keeps the
 * providers. Each later get() asks every provider for a value and hands the four values to
 * newInstance, which calls the constructor. newInstance can also be called directly when the
 * dependencies are already built.
 */
package com.garritix.android.ui.purchases;

import com.garritix.android.domain.auth.SignOutUseCase;
import com.garritix.android.domain.purchases.GetProductsUseCase;
import com.garritix.android.domain.purchases.PurchaseProductUseCase;
import com.garritix.common.repository.UserCapabilitiesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PurchasesViewModel_Factory implements Factory<PurchasesViewModel> {
  /**
   * The four providers are only stored here and are not read until get() runs, so building the
   * factory resolves no dependency.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider;

  private final Provider<UserCapabilitiesProvider> userCapabilitiesProvider;

  public PurchasesViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider,
      Provider<UserCapabilitiesProvider> userCapabilitiesProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.purchaseProductUseCaseProvider = purchaseProductUseCaseProvider;
    this.userCapabilitiesProvider = userCapabilitiesProvider;
  }

  @Override
  public PurchasesViewModel get() {
    // Providers are read in the constructor's parameter order. Each call returns a new view model;
    // whether the dependencies are shared depends on the scope of the providers passed in.
    return newInstance(getProductsUseCaseProvider.get(), signOutUseCaseProvider.get(), purchaseProductUseCaseProvider.get(), userCapabilitiesProvider.get());
  }

  public static PurchasesViewModel_Factory create(
      javax.inject.Provider<GetProductsUseCase> getProductsUseCaseProvider,
      javax.inject.Provider<SignOutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider,
      javax.inject.Provider<UserCapabilitiesProvider> userCapabilitiesProvider) {
    // Wraps each javax.inject.Provider as a Dagger Provider, so both overloads end in the same
    // constructor.
    return new PurchasesViewModel_Factory(Providers.asDaggerProvider(getProductsUseCaseProvider), Providers.asDaggerProvider(signOutUseCaseProvider), Providers.asDaggerProvider(purchaseProductUseCaseProvider), Providers.asDaggerProvider(userCapabilitiesProvider));
  }

  public static PurchasesViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider,
      Provider<UserCapabilitiesProvider> userCapabilitiesProvider) {
    return new PurchasesViewModel_Factory(getProductsUseCaseProvider, signOutUseCaseProvider, purchaseProductUseCaseProvider, userCapabilitiesProvider);
  }

  public static PurchasesViewModel newInstance(GetProductsUseCase getProductsUseCase,
      SignOutUseCase signOutUseCase, PurchaseProductUseCase purchaseProductUseCase,
      UserCapabilitiesProvider userCapabilities) {
    return new PurchasesViewModel(getProductsUseCase, signOutUseCase, purchaseProductUseCase, userCapabilities);
  }
}
