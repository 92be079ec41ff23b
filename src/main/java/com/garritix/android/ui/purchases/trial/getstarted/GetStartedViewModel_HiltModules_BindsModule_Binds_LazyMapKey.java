package com.garritix.android.ui.purchases.trial.getstarted;

/**
 * A class to expose {@link GetStartedViewModel} to the lazy map generated to get access to
 * qualified keys.
 */
public final class GetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of GetStartedViewModel. It must be updated whenever the class is renamed
   * or moved.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.purchases.trial.getstarted.GetStartedViewModel";

  /**
   * Typed field that keeps GetStartedViewModel referenced next to its string key.
   */
  @SuppressWarnings("unused")
  static GetStartedViewModel keepFieldType;
}
