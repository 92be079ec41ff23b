/*
 * Builds PurchasePremiumViewModel instances for Dagger from a products provider and a purchase
 * provider. Either create overload stores the providers. Each get() reads both and passes the
 * values to newInstance, which calls the constructor; newInstance can be used directly when both
 * use cases are already built.
 */
package com.garritix.android.ui.purchases.upgrade;

import com.garritix.android.domain.purchases.GetProductsUseCase;
import com.garritix.android.domain.purchases.PurchaseProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PurchasePremiumViewModel_Factory implements Factory<PurchasePremiumViewModel> {
  /**
   * Only stored here and not read until get(), so building the factory resolves nothing.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider;

  public PurchasePremiumViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.purchaseProductUseCaseProvider = purchaseProductUseCaseProvider;
  }

  @Override
  public PurchasePremiumViewModel get() {
    // Arguments go in constructor order, products first, and each call produces a new view model.
    return newInstance(getProductsUseCaseProvider.get(), purchaseProductUseCaseProvider.get());
  }

  public static PurchasePremiumViewModel_Factory create(
      javax.inject.Provider<GetProductsUseCase> getProductsUseCaseProvider,
      javax.inject.Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider) {
    // Wraps both javax.inject.Providers as Dagger Providers, so the two overloads build the same
    // kind of factory.
    return new PurchasePremiumViewModel_Factory(Providers.asDaggerProvider(getProductsUseCaseProvider), Providers.asDaggerProvider(purchaseProductUseCaseProvider));
  }

  public static PurchasePremiumViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<PurchaseProductUseCase> purchaseProductUseCaseProvider) {
    return new PurchasePremiumViewModel_Factory(getProductsUseCaseProvider, purchaseProductUseCaseProvider);
  }

  public static PurchasePremiumViewModel newInstance(GetProductsUseCase getProductsUseCase,
      PurchaseProductUseCase purchaseProductUseCase) {
    return new PurchasePremiumViewModel(getProductsUseCase, purchaseProductUseCase);
  }
}
