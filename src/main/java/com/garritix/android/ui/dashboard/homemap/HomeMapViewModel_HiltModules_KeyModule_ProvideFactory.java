/*
 * Factory that yields the KeyModule's boolean as a boxed Boolean, and both get and provide
 * delegate to KeyModule.provide. create always returns one shared instance, built on first use
 * through the holder class. The JVM runs that holder's initialization only once and in a
 * thread-safe way.
 */
package com.garritix.android.ui.dashboard.homemap;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeMapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
