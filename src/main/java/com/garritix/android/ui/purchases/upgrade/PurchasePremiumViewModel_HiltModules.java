/*
 * Registers PurchasePremiumViewModel with Hilt through two Dagger map entries keyed lazily by its
 * class: the view model itself under ViewModel, and a true flag in a Boolean map.
 */
package com.garritix.android.ui.purchases.upgrade;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchasePremiumViewModel_HiltModules {
  private PurchasePremiumViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry reuses the existing PurchasePremiumViewModel binding and adds no factory of
     * its own.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PurchasePremiumViewModel.class)
    public abstract ViewModel binds(PurchasePremiumViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchasePremiumViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
