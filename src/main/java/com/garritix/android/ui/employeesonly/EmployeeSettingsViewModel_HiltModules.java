/*
 * Registers EmployeeSettingsViewModel in two class-keyed maps: BindsModule contributes the view
 * model itself as a ViewModel, and KeyModule contributes a true flag under the same lazy class
 * key. Both modules and the outer holder have private constructors, so none of them is
 * instantiated.
 */
package com.garritix.android.ui.employeesonly;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployeeSettingsViewModel_HiltModules {
  private EmployeeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel.class
    )
    public abstract ViewModel binds(EmployeeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        com.garritix.android.ui.employeesonly.EmployeeSettingsViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
