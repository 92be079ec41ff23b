/*
 * Supplies a MapPhotoGetter by calling the AndroidModule's provideMapPhotoGetter on each get(),
 * with no dependencies, and it rejects a null result.
 */
package com.garritix.android.di.view;

import com.garritix.android.ui.map.view.photo.common.MapPhotoGetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideMapPhotoGetterFactory implements Factory<MapPhotoGetter> {
  private final AndroidModule module;

  public AndroidModule_ProvideMapPhotoGetterFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public MapPhotoGetter get() {
    return provideMapPhotoGetter(module);
  }

  public static AndroidModule_ProvideMapPhotoGetterFactory create(AndroidModule module) {
    return new AndroidModule_ProvideMapPhotoGetterFactory(module);
  }

  public static MapPhotoGetter provideMapPhotoGetter(AndroidModule instance) {
    // Throws if the module returns null, so no injection site receives a null MapPhotoGetter.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPhotoGetter());
  }
}
