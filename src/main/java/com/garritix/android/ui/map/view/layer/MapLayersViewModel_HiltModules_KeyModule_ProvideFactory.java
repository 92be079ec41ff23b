/*
 * Supplies the Boolean entry that KeyModule contributes for MapLayersViewModel, which is always
 * true. create() hands out one shared instance kept in a nested holder class, so that instance is
 * built on first use. get() and provide() both delegate to KeyModule.provide().
 */
package com.garritix.android.ui.map.view.layer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapLayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapLayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapLayersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapLayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapLayersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
