/*
 * Holds the MeasureViewModel class name as the key string for the binds-module map entry.
 */
package com.garritix.measure.ui;

public final class MeasureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.garritix.measure.ui.MeasureViewModel";

    static MeasureViewModel keepFieldType;
}
