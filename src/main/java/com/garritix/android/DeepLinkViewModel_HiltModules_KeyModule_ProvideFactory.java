/*
 * Supplies the key module's boolean through one shared factory, created when the holder class
 * first loads on create.
 */
package com.garritix.android;

import dagger.internal.Factory;

public final class DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true from KeyModule.provide into a Boolean.
    return provide();
  }

  public static DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeepLinkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
