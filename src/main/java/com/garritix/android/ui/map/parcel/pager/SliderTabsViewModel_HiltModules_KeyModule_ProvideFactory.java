/*
 * Supplies the true marker for SliderTabsViewModel's key by delegating to KeyModule.provide, so a
 * change there flows through here.
 */
package com.garritix.android.ui.map.parcel.pager;

import dagger.internal.Factory;

public final class SliderTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing turns the primitive result into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static SliderTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SliderTabsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory, which is created on first access to this holder.
   */
  private static final class InstanceHolder {
    static final SliderTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SliderTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
