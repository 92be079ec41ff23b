/*
 * Supplies the Boolean map value for DeleteAccountViewModel by delegating to KeyModule.provide,
 * which always returns true.
 */
package com.garritix.android.ui.profile.account;

import dagger.internal.Factory;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, created on first access when InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeleteAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
