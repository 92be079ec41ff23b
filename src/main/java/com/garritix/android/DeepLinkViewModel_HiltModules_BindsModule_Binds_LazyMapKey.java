/*
 * Holds DeepLinkViewModel's qualified class name as a string, plus a static field of that type.
 */
package com.garritix.android;

public final class DeepLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.garritix.android.DeepLinkViewModel";

  static DeepLinkViewModel keepFieldType;
}
