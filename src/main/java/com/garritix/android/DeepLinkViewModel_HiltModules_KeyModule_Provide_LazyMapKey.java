/*
 * Stores DeepLinkViewModel's qualified class name as a string key, plus a static field of that
 * type.
 */
package com.garritix.android;

public final class DeepLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.garritix.android.DeepLinkViewModel";

  static DeepLinkViewModel keepFieldType;
}
