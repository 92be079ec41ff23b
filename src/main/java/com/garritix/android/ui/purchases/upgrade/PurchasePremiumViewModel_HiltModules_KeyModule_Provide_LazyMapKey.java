package com.garritix.android.ui.purchases.upgrade;

/**
 * A class to expose {@link PurchasePremiumViewModel} to the lazy map generated to get access
 * to qualified keys.
 */
public final class PurchasePremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of PurchasePremiumViewModel. It must be updated whenever the class is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel";

  /**
   * Typed field that keeps PurchasePremiumViewModel referenced next to its string key.
   */
  @SuppressWarnings("unused")
  static PurchasePremiumViewModel keepFieldType;
}
