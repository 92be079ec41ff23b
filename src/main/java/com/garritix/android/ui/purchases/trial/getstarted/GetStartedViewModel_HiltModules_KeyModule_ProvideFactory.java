/*
 * Serves the constant true from KeyModule.provide as a Dagger Factory through one shared instance.
 */
package com.garritix.android.ui.purchases.trial.getstarted;

import dagger.internal.Factory;

public final class GetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetStartedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetStartedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creating the singleton waits until create() first runs, and JVM class initialization makes
   * that creation happen exactly once, even across threads.
   */
  private static final class InstanceHolder {
    static final GetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetStartedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
