/*
 * Holds the same class-name key string for KeyModule's lazy map entry.
 */
package com.garritix.search.ui;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.search.ui.SearchViewModel";

  static SearchViewModel keepFieldType;
}
