/*
 * Holds SearchViewModel's fully qualified name as the lazy class key for BindsModule.
 */
package com.garritix.search.ui;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.search.ui.SearchViewModel";

  static SearchViewModel keepFieldType;
}
