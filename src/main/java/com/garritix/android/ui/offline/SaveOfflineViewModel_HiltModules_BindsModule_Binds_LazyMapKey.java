/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule entry.
 */
package com.garritix.android.ui.offline;

public final class SaveOfflineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.offline.SaveOfflineViewModel";

  static SaveOfflineViewModel keepFieldType;
}
