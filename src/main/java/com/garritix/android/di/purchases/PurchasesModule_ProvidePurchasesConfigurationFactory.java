/*
 * Supplies a RevenueCat PurchasesConfiguration built by
 * PurchasesModule.providePurchasesConfiguration from an Android Context. The factory stores the
 * module and a Context provider. Each get() reads the Context and runs the module method again.
 */
package com.garritix.android.di.purchases;

import android.content.Context;

import com.revenuecat.purchases.PurchasesConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PurchasesModule_ProvidePurchasesConfigurationFactory implements Factory<PurchasesConfiguration> {
  private final PurchasesModule module;

  /**
   * The Context is fetched lazily on each get() rather than captured at construction.
   */
  private final Provider<Context> contextProvider;

  public PurchasesModule_ProvidePurchasesConfigurationFactory(PurchasesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchasesConfiguration get() {
    // No caching happens here, so every call asks the module for a new configuration.
    return providePurchasesConfiguration(module, contextProvider.get());
  }

  public static PurchasesModule_ProvidePurchasesConfigurationFactory create(PurchasesModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new PurchasesModule_ProvidePurchasesConfigurationFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static PurchasesModule_ProvidePurchasesConfigurationFactory create(PurchasesModule module,
      Provider<Context> contextProvider) {
    return new PurchasesModule_ProvidePurchasesConfigurationFactory(module, contextProvider);
  }

  public static PurchasesConfiguration providePurchasesConfiguration(PurchasesModule instance,
      Context context) {
    // A null configuration from the module triggers NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesConfiguration(context));
  }
}
