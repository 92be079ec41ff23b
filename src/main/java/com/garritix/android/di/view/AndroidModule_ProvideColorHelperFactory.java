/*
 * Supplies a ColorHelper by calling the AndroidModule's provideColorHelper on each get(), with no
 * other inputs needed. The result passes through a non-null check before it is returned.
 */
package com.garritix.android.di.view;

import com.garritix.android.model.tool.helpers.ColorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideColorHelperFactory implements Factory<ColorHelper> {
  private final AndroidModule module;

  public AndroidModule_ProvideColorHelperFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ColorHelper get() {
    return provideColorHelper(module);
  }

  public static AndroidModule_ProvideColorHelperFactory create(AndroidModule module) {
    return new AndroidModule_ProvideColorHelperFactory(module);
  }

  /**
   * Fails with an exception rather than handing a null ColorHelper to any injection site.
   */
  public static ColorHelper provideColorHelper(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorHelper());
  }
}
