/*
 * Supplies the true marker for ParcelSelectionViewModel's key by delegating to KeyModule.provide,
 * so a change there flows through here.
 */
package com.garritix.android.ui.map.parcel.pager;

import dagger.internal.Factory;

public final class ParcelSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing turns the primitive result into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParcelSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParcelSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory, which is created on first access to this holder.
   */
  private static final class InstanceHolder {
    static final ParcelSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParcelSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
