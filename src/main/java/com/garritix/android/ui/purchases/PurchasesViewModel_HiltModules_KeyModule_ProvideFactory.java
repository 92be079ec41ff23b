/*
 * Serves the constant true from KeyModule.provide as a Dagger Factory through one shared instance.
 */
package com.garritix.android.ui.purchases;

import dagger.internal.Factory;

public final class PurchasesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchasesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchasesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creating the singleton waits until create() first runs, and JVM class initialization makes
   * that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final PurchasesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
