/*
 * Supplies the Boolean map value for PreSignUpViewModel by delegating to KeyModule.provide, which
 * returns true.
 */
package com.garritix.android.ui.presignup;

import dagger.internal.Factory;

public final class PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; this works because
    // the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreSignUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreSignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
