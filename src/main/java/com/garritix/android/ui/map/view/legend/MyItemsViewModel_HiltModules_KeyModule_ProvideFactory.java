/*
 * Supplies the Boolean entry that KeyModule contributes for MyItemsViewModel, which is always
 * true. create() returns one shared instance held in a nested holder class, which is initialised
 * on first access. Both get() and provide() forward to KeyModule.provide().
 */
package com.garritix.android.ui.map.view.legend;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyItemsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
