package com.garritix.android.ui.purchases;

/**
 * A class to expose {@link PurchasesViewModel} to the lazy map generated to get access to
 * qualified keys.
 */
public final class PurchasesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of PurchasesViewModel. It must be updated if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.purchases.PurchasesViewModel";

  /**
   * Typed field that keeps PurchasesViewModel referenced next to its string key.
   */
  @SuppressWarnings("unused")
  static PurchasesViewModel keepFieldType;
}
