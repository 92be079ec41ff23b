/*
 * Returns the version String from AndroidModule.provideAppVersion, which needs no inputs. Every
 * get() calls the module again, and a null result raises NullPointerException.
 */
package com.garritix.android.di.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideAppVersionFactory implements Factory<String> {
  private final AndroidModule module;

  /**
   * Keeps only the module, since no providers are needed.
   */
  public AndroidModule_ProvideAppVersionFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersion(module);
  }

  public static AndroidModule_ProvideAppVersionFactory create(AndroidModule module) {
    return new AndroidModule_ProvideAppVersionFactory(module);
  }

  public static String provideAppVersion(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
