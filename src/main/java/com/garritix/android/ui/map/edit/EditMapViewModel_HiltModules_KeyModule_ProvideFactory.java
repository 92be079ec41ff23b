/*
 * Supplies the KeyModule value true through the Factory interface. Every caller shares one
 * stateless instance held in a nested holder class.
 */
package com.garritix.android.ui.map.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditMapViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded on the first create() call. The JVM's class initialization builds
  // the single instance then, without explicit locking.
  private static final class InstanceHolder {
    static final EditMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
