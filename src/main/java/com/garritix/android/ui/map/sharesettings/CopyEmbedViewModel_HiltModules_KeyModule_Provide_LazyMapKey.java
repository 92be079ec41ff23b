/*
 * Holds the CopyEmbedViewModel key name for the KeyModule entry, with a field typed to the class
 * so that the class stays referenced.
 */
package com.garritix.android.ui.map.sharesettings;

public final class CopyEmbedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.sharesettings.CopyEmbedViewModel";

  static CopyEmbedViewModel keepFieldType;
}
