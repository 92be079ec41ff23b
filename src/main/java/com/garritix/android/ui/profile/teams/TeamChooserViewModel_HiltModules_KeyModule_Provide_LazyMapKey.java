/*
 * Pairs the view model's fully qualified class name with an unused field of its type.
 */
package com.garritix.android.ui.profile.teams;

public final class TeamChooserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static TeamChooserViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garritix.android.ui.profile.teams.TeamChooserViewModel";
}
