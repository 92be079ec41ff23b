/*
 * Returns the BuildInfo built by AndroidModule.provideBuildInformation, which takes no inputs.
 * Each get() calls the module again, so a fresh or shared object depends on the module, and a null
 * result raises NullPointerException.
 */
package com.garritix.android.di.view;

import com.garritix.common.models.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideBuildInformationFactory implements Factory<BuildInfo> {
  private final AndroidModule module;

  /**
   * Keeps only the module, since nothing else is needed.
   */
  public AndroidModule_ProvideBuildInformationFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public BuildInfo get() {
    return provideBuildInformation(module);
  }

  public static AndroidModule_ProvideBuildInformationFactory create(AndroidModule module) {
    return new AndroidModule_ProvideBuildInformationFactory(module);
  }

  public static BuildInfo provideBuildInformation(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildInformation());
  }
}
