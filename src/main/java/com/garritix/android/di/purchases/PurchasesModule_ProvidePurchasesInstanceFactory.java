/*
 * Supplies the RevenueCat Purchases object by calling PurchasesModule.providePurchasesInstance,
 * which takes no arguments.
 */
package com.garritix.android.di.purchases;

import com.revenuecat.purchases.Purchases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasesModule_ProvidePurchasesInstanceFactory implements Factory<Purchases> {
  private final PurchasesModule module;

  public PurchasesModule_ProvidePurchasesInstanceFactory(PurchasesModule module) {
    this.module = module;
  }

  @Override
  public Purchases get() {
    return providePurchasesInstance(module);
  }

  public static PurchasesModule_ProvidePurchasesInstanceFactory create(PurchasesModule module) {
    return new PurchasesModule_ProvidePurchasesInstanceFactory(module);
  }

  public static Purchases providePurchasesInstance(PurchasesModule instance) {
    // The module is called on each get() without caching. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesInstance());
  }
}
