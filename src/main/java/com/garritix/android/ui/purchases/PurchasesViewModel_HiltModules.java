/*
 * Registers PurchasesViewModel with Hilt through two Dagger map entries keyed lazily by its class:
 * the view model itself under ViewModel, and a true flag in a Boolean map.
 */
package com.garritix.android.ui.purchases;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchasesViewModel_HiltModules {
  private PurchasesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry reuses the existing PurchasesViewModel binding and adds no factory of its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PurchasesViewModel.class)
    public abstract ViewModel binds(PurchasesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchasesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
