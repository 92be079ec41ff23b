/*
 * Holds the same class name string, here used as the key for KeyModule's map entry.
 */
package com.garritix.measure.ui;

public final class MeasureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.garritix.measure.ui.MeasureViewModel";

    static MeasureViewModel keepFieldType;
}
