/*
 * Registers MeasureViewModel in two class-keyed Dagger multibinding maps. BindsModule maps the key
 * to the injected view model typed as ViewModel, and KeyModule maps the same key to true.
 */
package com.garritix.measure.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MeasureViewModel_HiltModules {
    private MeasureViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(MeasureViewModel.class)
        public abstract ViewModel binds(MeasureViewModel vm);

        private BindsModule() {
        }
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(MeasureViewModel.class)
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
