/*
 * Holds the class-name string used as the lazy map key for the EditMapViewModel key entry.
 */
package com.garritix.android.ui.map.edit;

@SuppressWarnings("KotlinInternal")
public final class EditMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garritix.android.ui.map.edit.EditMapViewModel";

  static EditMapViewModel keepFieldType;
}
