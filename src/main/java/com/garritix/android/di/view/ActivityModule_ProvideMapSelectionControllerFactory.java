/*
 * Hands out the MapSelectionController returned by ActivityModule.provideMapSelectionController,
 * which takes no inputs. Each get() calls the module again, so instances are shared only if
 * something above this factory caches them.
 */
package com.garritix.android.di.view;

import com.garritix.android.domain.map.selection.core.MapSelectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMapSelectionControllerFactory implements Factory<MapSelectionController> {
  private final ActivityModule module;

  public ActivityModule_ProvideMapSelectionControllerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MapSelectionController get() {
    return provideMapSelectionController(module);
  }

  public static ActivityModule_ProvideMapSelectionControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMapSelectionControllerFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static MapSelectionController provideMapSelectionController(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapSelectionController());
  }
}
