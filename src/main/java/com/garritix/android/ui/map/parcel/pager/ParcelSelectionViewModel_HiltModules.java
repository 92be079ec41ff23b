/*
 * Registers ParcelSelectionViewModel under its class key in two maps: BindsModule adds it as a
 * ViewModel entry, and KeyModule adds true under the same key.
 */
package com.garritix.android.ui.map.parcel.pager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ParcelSelectionViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The binding has no body; it exposes the concrete view model as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ParcelSelectionViewModel.class)
    public abstract ViewModel binds(ParcelSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The true value only marks that this class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ParcelSelectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * The private constructor stops the outer holder class from being instantiated outside itself.
   */
  private ParcelSelectionViewModel_HiltModules() {}
}
