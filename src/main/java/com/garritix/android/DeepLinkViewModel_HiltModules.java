/*
 * Declares two modules keyed by DeepLinkViewModel's class: one binds the view model into a map of
 * ViewModel objects, and the other puts true into a map of booleans under the same key.
 */
package com.garritix.android;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeepLinkViewModel_HiltModules {
  private DeepLinkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model under its class key with no provider method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeepLinkViewModel.class)
    public abstract ViewModel binds(DeepLinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeepLinkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
