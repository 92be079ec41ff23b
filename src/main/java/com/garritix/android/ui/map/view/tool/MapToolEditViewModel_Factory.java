/*
 * Builds MapToolEditViewModel instances for Dagger: the factory keeps one EditToolManager
 * provider, and each get call asks it for a manager and passes that to the constructor through
 * newInstance.
 */
package com.garritix.android.ui.map.view.tool;

import com.garritix.android.domain.map.edit.EditToolManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapToolEditViewModel_Factory implements Factory<MapToolEditViewModel> {
  private final Provider<EditToolManager> editToolManagerProvider;

  public MapToolEditViewModel_Factory(Provider<EditToolManager> editToolManagerProvider) {
    this.editToolManagerProvider = editToolManagerProvider;
  }

  @Override
  public MapToolEditViewModel get() {
    // A new view model is built on every call, while whether the manager is shared depends on the
    // provider passed in.
    return newInstance(editToolManagerProvider.get());
  }

  public static MapToolEditViewModel_Factory create(
      javax.inject.Provider<EditToolManager> editToolManagerProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider field.
    return new MapToolEditViewModel_Factory(Providers.asDaggerProvider(editToolManagerProvider));
  }

  public static MapToolEditViewModel_Factory create(
      Provider<EditToolManager> editToolManagerProvider) {
    return new MapToolEditViewModel_Factory(editToolManagerProvider);
  }

  /**
   * Builds directly from an already resolved manager, the same path get uses.
   */
  public static MapToolEditViewModel newInstance(EditToolManager editToolManager) {
    return new MapToolEditViewModel(editToolManager);
  }
}
