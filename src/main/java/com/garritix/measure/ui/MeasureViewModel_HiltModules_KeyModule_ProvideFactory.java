/*
 * Exposes KeyModule's boolean as a Factory. create returns one shared instance kept in a nested
 * holder class, and the JVM initializes that holder on first access to INSTANCE.
 */
package com.garritix.measure.ui;

import dagger.internal.Factory;

public final class MeasureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MeasureViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MeasureViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final MeasureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeasureViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
